// Stand-in for Forge's ForgeEventFactory: only what this mod uses.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    /** Whether the entity may change blocks: the level's mob griefing rule. */
    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        // Ignores the entity and posts no event; Forge lets listeners override the rule.
        return level.isMobGriefing();
    }
}
