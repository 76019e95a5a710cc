/*
 * Lets a damaged Omni eat a HerbBlock or TallHerbBlock it stands on. m_8036_ refuses at full
 * health and otherwise checks the block at the Omni's m_20183_ position. m_8056_ sends event byte
 * 10 and stops navigation. m_8037_ re-checks that block on each call before eating it.
 */
package melverel.epicdinos.server.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.server.blocks.HerbBlock;
import melverel.epicdinos.server.blocks.TallHerbBlock;

public class GoalOmniEatHerbs extends Goal {
    private final Omni omni;
    private final Level level;

    public GoalOmniEatHerbs(@NotNull Omni omniIn) {
        this.omni = omniIn;
        this.level = omniIn.f_19853_;
        m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        // Full health means m_21223_ equals m_21233_; any lower value lets the block test decide.
        if (this.omni.m_21223_() == this.omni.m_21233_())
            return false;
        BlockPos pos = this.omni.m_20183_();
        BlockState state = this.level.m_8055_(pos);
        return state.m_60734_() instanceof HerbBlock || state.m_60734_() instanceof TallHerbBlock;
    }

    @Override
    public void m_8056_() {
        this.level.m_7605_(this.omni, (byte) 10);
        this.omni.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        BlockPos pos = this.omni.m_20183_();
        BlockState state = this.level.m_8055_(pos);
        if (state.m_60734_() instanceof HerbBlock || state.m_60734_() instanceof TallHerbBlock) {
            // Eating only happens when mob griefing is permitted for this Omni; otherwise the
            // block and health stay unchanged.
            if (ForgeEventFactory.getMobGriefingEvent(this.level, this.omni)) {
                this.omni.setEatTicks(40);
                this.level.m_46961_(pos, false);
                // Heals by 5 capped at m_21233_, so 18 of 20 becomes 20.
                this.omni.m_21153_(Math.min(this.omni.m_21223_() + 5, this.omni.m_21233_()));
                this.omni.m_8035_();
            }
        }
    }
}
