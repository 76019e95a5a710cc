/*
 * Block whose state stores a horizontal FACING. The constructor makes NORTH the value a plain
 * state starts with, and placement sets FACING from the placing context.
 */
package melverel.epicdinos.server.blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import org.jetbrains.annotations.NotNull;

public class SkullBlock extends Block{
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public SkullBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    /**
     * FACING has to be added to the state definition here, because both the constructor and
     * m_5573_ write it into states built from that definition.
     */
    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> pBuilder) {

        pBuilder.m_61104_(FACING);
    }
    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // The direction from m_8125_ goes through m_122424_ before it is stored, so the saved
        // facing is that result, not the raw context direction.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }
}
