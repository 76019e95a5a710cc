// Stand-in for Minecraft's Rabbit: only what this mod uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Not an Animal here, unlike Minecraft's Rabbit.
 */
public abstract class Rabbit extends PathfinderMob {
    protected Rabbit(EntityType<? extends Rabbit> type, Level level) {
        super(type, level);
    }
}
