// Stand-in for Minecraft's Wolf: only what this mod uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Not a TamableAnimal here, unlike Minecraft's Wolf.
 */
public abstract class Wolf extends PathfinderMob {
    protected Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }
}
