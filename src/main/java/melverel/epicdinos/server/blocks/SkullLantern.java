/*
 * Light-giving counterpart of SkullBlock with the same facing logic: a horizontal FACING that
 * defaults to NORTH and is set on placement, plus a fixed light output.
 */
package melverel.epicdinos.server.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import org.jetbrains.annotations.NotNull;

public class SkullLantern extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public SkullLantern(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    /**
     * Registering FACING here lets states hold the value that the constructor and placement write.
     */
    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> pBuilder) {

        pBuilder.m_61104_(FACING);
    }
@Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
    return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
}
/**
 * Returns 15, the top of Minecraft's light range, for every state and position, so the lantern's
 * facing never changes how bright it is.
 */
public int getLightEmission(@NotNull BlockState state, BlockGetter level, BlockPos pos) {
        return 15;
}
}
