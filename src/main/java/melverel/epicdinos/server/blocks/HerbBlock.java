/*
 * Single-block plant that passes its properties straight to BushBlock and inherits all of its
 * behaviour.
 */
package melverel.epicdinos.server.blocks;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class HerbBlock extends BushBlock {
    public HerbBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
