// Stand-in for Minecraft's Frog: only what this mod uses.
package net.minecraft.world.entity.animal.frog;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Not an Animal here, unlike Minecraft's Frog.
 */
public abstract class Frog extends PathfinderMob {
    protected Frog(EntityType<? extends Frog> type, Level level) {
        super(type, level);
    }
}
