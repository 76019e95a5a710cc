// Stand-in for Minecraft's LootContext: only what this mod uses.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.Level;

public class LootContext {
    public static class Builder {
        private final Level level;

        public Builder(Level level) {
            this.level = level;
        }
    }
}
