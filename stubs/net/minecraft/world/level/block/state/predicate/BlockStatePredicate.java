// Stand-in for Minecraft's BlockStatePredicate: only what this mod uses.
package net.minecraft.world.level.block.state.predicate;

import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Matches states of one block. */
public class BlockStatePredicate implements Predicate<BlockState> {
    private final Block block;

    private BlockStatePredicate(Block block) {
        this.block = block;
    }

    public static BlockStatePredicate m_61287_(Block block) {
        return new BlockStatePredicate(block);
    }

    @Override
    public boolean test(BlockState state) {
        return state != null && state.m_60734_() == block;
    }
}
