// Stand-in for Minecraft's Sheep: only what this mod uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Not an Animal here, unlike Minecraft's Sheep.
 */
public abstract class Sheep extends PathfinderMob {
    protected Sheep(EntityType<? extends Sheep> type, Level level) {
        super(type, level);
    }
}
