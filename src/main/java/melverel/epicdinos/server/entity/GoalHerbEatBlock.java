/*
 * Lets a damaged Herb eat the plant block it stands on to regain health. m_8036_ refuses at full
 * health, when m_21223_ equals m_21233_, and otherwise accepts when the block at the herb's
 * m_20183_ position matches its favourite block or is a HerbBlock or TallHerbBlock. m_8056_ sends
 * event byte 10 and stops navigation. Each m_8037_ call re-reads that block and, when mob griefing
 * is allowed, sets eat ticks, removes the block and heals.
 */
package melverel.epicdinos.server.entity;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.server.blocks.HerbBlock;
import melverel.epicdinos.server.blocks.TallHerbBlock;

public class GoalHerbEatBlock extends Goal {
    /**
     * Built once in the constructor from getFavoriteBlock, so later changes to the favourite block
     * are not seen by this goal.
     */
    private final Predicate<BlockState> FAVORITE_PLANT;
    private final Herb herb;
    private final Level level;

    public GoalHerbEatBlock(@NotNull Herb herbIn) {
        this.herb = herbIn;
        this.level = herbIn.f_19853_;
        this.FAVORITE_PLANT = BlockStatePredicate.m_61287_(this.herb.getFavoriteBlock());
        m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        if (this.herb.m_21223_() == this.herb.m_21233_())
            return false;
        BlockPos pos = this.herb.m_20183_();
        if (this.FAVORITE_PLANT.test(this.level.m_8055_(pos)))
            return true;
        BlockState state = this.level.m_8055_(pos);
        return state.m_60734_() instanceof HerbBlock || state.m_60734_() instanceof TallHerbBlock;
    }

    @Override
    public void m_8056_() {
        this.level.m_7605_(this.herb, (byte) 10);
        this.herb.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        BlockPos pos = this.herb.m_20183_();
        // Both branches apply the same eating steps; the favourite test only runs first, before
        // the HerbBlock and TallHerbBlock fallback.
        if (this.FAVORITE_PLANT.test(this.level.m_8055_(pos))) {
            // When ForgeEventFactory.getMobGriefingEvent returns false, the block stays and no
            // health is added.
            if (ForgeEventFactory.getMobGriefingEvent(this.level, this.herb)) {
                this.herb.setEatTicks(40);
                this.level.m_46961_(pos, false);
                // Heals by 5 but never above m_21233_: at 17 of 20 the result is 20, not 22.
                this.herb.m_21153_(Math.min(this.herb.m_21223_() + 5, this.herb.m_21233_()));
                this.herb.m_8035_();
            }
        } else {
            BlockState state = this.level.m_8055_(pos);
            if (state.m_60734_() instanceof HerbBlock || state.m_60734_() instanceof TallHerbBlock) {
                if (ForgeEventFactory.getMobGriefingEvent(this.level, this.herb)) {
                    this.herb.setEatTicks(40);
                    this.level.m_46961_(pos, false);
                    this.herb.m_21153_(Math.min(this.herb.m_21223_() + 5, this.herb.m_21233_()));
                    this.herb.m_8035_();
                }
            }
        }
    }
}
