// Stand-in for Minecraft's BlockBehaviour: only what this mod uses.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

public abstract class BlockBehaviour {
    private final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public enum OffsetType {
        NONE, XZ
    }

    /** What a block is made of and how it behaves; holds what the setters were given. */
    public static class Properties {
        private final Material material;
        private final MaterialColor color;
        private boolean hasCollision = true;
        private boolean canOcclude = true;
        private boolean requiresCorrectToolForDrops;
        private float destroyTime;
        private float explosionResistance;
        private SoundType soundType;
        private OffsetType offsetType = OffsetType.NONE;

        private Properties(Material material, MaterialColor color) {
            this.material = material;
            this.color = color;
        }

        public static Properties m_60939_(Material material) {
            // The map colour stays null in this stub, unlike Minecraft, which takes the material's
            // own colour.
            return new Properties(material, null);
        }

        public static Properties m_60944_(Material material, MaterialColor color) {
            return new Properties(material, color);
        }

        public Properties m_60910_() {
            // Only collision is turned off here, while Minecraft's version also clears canOcclude.
            hasCollision = false;
            return this;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public Properties m_60999_() {
            requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        /** Breaks at once: no destroy time, no resistance. */
        public Properties m_60966_() {
            return m_60913_(0.0F, 0.0F);
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_222979_(OffsetType offsetType) {
            this.offsetType = offsetType;
            return this;
        }
    }
}
