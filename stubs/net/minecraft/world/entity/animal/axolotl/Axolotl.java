// Stand-in for Minecraft's Axolotl: only what this mod uses.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Not an Animal here, unlike Minecraft's Axolotl.
 */
public abstract class Axolotl extends PathfinderMob {
    protected Axolotl(EntityType<? extends Axolotl> type, Level level) {
        super(type, level);
    }
}
