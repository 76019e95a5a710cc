// Stand-in for Forge's IForgeBlock: only what this mod uses.
package net.minecraftforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public interface IForgeBlock {
    /** Light the block gives off at a position; blocks give none unless they override this. */
    default int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        // Forge returns the state's own light level; this stub returns 0.
        return 0;
    }
}
