// Stand-in for Minecraft's Cow: only what this mod uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Not an Animal here, unlike Minecraft's Cow.
 */
public abstract class Cow extends PathfinderMob {
    protected Cow(EntityType<? extends Cow> type, Level level) {
        super(type, level);
    }
}
