// Stand-in for Minecraft's BlockPlaceContext: only what this mod uses.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

/** A block being placed; holds the horizontal direction the placer faces. */
public class BlockPlaceContext {
    private final Direction horizontalDirection;

    public BlockPlaceContext(Direction horizontalDirection) {
        this.horizontalDirection = horizontalDirection;
    }

    public Direction m_8125_() {
        return horizontalDirection;
    }
}
