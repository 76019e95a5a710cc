// Stand-in for Minecraft's Pig: only what this mod uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Not an Animal here, unlike Minecraft's Pig.
 */
public abstract class Pig extends PathfinderMob {
    protected Pig(EntityType<? extends Pig> type, Level level) {
        super(type, level);
    }
}
