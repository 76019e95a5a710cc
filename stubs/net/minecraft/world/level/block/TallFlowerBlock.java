// Stand-in for Minecraft's TallFlowerBlock: only what this mod uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A two-block-tall plant (its halves are not rebuilt). */
public class TallFlowerBlock extends BushBlock {
    public TallFlowerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
