// Stand-in for Minecraft's BlockPathTypes: only what this mod uses.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WALKABLE(0.0F), WATER(8.0F), WATER_BORDER(8.0F), DAMAGE_FIRE(8.0F), DAMAGE_CACTUS(8.0F), DAMAGE_OTHER(8.0F);

    private final float malus;

    BlockPathTypes(float malus) {
        this.malus = malus;
    }

    public float m_77124_() {
        return malus;
    }
}
