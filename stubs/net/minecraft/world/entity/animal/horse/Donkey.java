// Stand-in for Minecraft's Donkey: only what this mod uses.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Skips AbstractChestedHorse, which Minecraft's Donkey extends.
 */
public abstract class Donkey extends AbstractHorse {
    protected Donkey(EntityType<? extends Donkey> type, Level level) {
        super(type, level);
    }
}
