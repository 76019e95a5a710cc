// Stand-in for Minecraft's Chicken: only what this mod uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Not an Animal here, unlike Minecraft's Chicken.
 */
public abstract class Chicken extends PathfinderMob {
    protected Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }
}
