// Stand-in for Minecraft's Goat: only what this mod uses.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Not an Animal here, unlike Minecraft's Goat.
 */
public abstract class Goat extends PathfinderMob {
    protected Goat(EntityType<? extends Goat> type, Level level) {
        super(type, level);
    }
}
