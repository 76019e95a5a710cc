/*
 * Two-block-tall plant that passes its properties straight to TallFlowerBlock and inherits its
 * handling of the upper and lower halves.
 */
package melverel.epicdinos.server.blocks;

import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TallHerbBlock extends TallFlowerBlock {
    public TallHerbBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

}
