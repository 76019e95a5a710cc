/*
 * Brings a Pteranodon back to the position from getCentrePos while it is not m_20159_. m_8036_ and
 * m_8045_ both treat a centre with Y 0 as no home and accept only a home whose m_20275_ value lies
 * from 3 to 128. m_8045_ also stops on navigation m_26571_ or m_26577_, and clears the home when
 * it is beyond 128. m_8037_ re-paths to the centre on a timer at a speed chosen by isFlying.
 * m_8056_ and m_8041_ set and restore the WALKABLE path cost.
 */
package melverel.epicdinos.server.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

public class GoalPtGoHome extends Goal
{
    private final Pteranodon dino;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    private float oldWaterCost;

    public GoalPtGoHome(@NotNull Pteranodon pteranodonIn)
    {
        this.dino = pteranodonIn;
        this.navigation = pteranodonIn.m_21573_();
        // Fixed limits: the home must be no farther than 128 and no nearer than 3 by the m_20275_
        // value for the goal to start or continue.
        this.startDistance = 128.0F;
        this.stopDistance = 3.0F;
        // Only MOVE is claimed, so this goal does not hold LOOK.
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_()
    {
        if (dino.m_20159_())
            return false;
        // A centre with Y equal to 0 counts as no home, which is also the value m_8045_ writes
        // when it drops the home.
        if (dino.getCentrePos().m_123342_() == 0)
            return false;
        double distance = this.dino.m_20275_(this.dino.getCentrePos().m_123341_(), this.dino.getCentrePos().m_123342_(), this.dino.getCentrePos().m_123343_());
        if (distance > this.startDistance)
            return false;
        return !(distance < this.stopDistance);
    }

    public boolean m_8045_()
    {
        if (this.navigation.m_26571_())
            return false;
        if (this.navigation.m_26577_())
            return false;
        if (this.dino.m_20159_())
            return false;
        if (dino.getCentrePos().m_123342_() == 0)
            return false;
        double distance = this.dino.m_20275_(this.dino.getCentrePos().m_123341_(), this.dino.getCentrePos().m_123342_(), this.dino.getCentrePos().m_123343_());
        if (distance > this.startDistance)
        {
            // Resetting to (0,0,0) makes the Y check refuse the goal until setCentrePos supplies a
            // new centre.
            dino.setCentrePos(new BlockPos(0, 0, 0));
            return false;
        }
        return !(distance < this.stopDistance);
    }

    public void m_8056_()
    {
        this.timeToRecalcPath = 0;
        this.oldWaterCost = dino.m_21439_(BlockPathTypes.WALKABLE);
        // Saved cost is put back by m_8041_; 0.3F applies only while heading home.
        dino.m_21441_(BlockPathTypes.WALKABLE, 0.3F);
    }

    public void m_8041_()
    {
        this.navigation.m_26573_();
        dino.m_21441_(BlockPathTypes.WALKABLE, this.oldWaterCost);
    }

    public void m_8037_()
    {
        if (--this.timeToRecalcPath <= 0)
        {
            this.timeToRecalcPath = m_183277_(10);
            // Speed is 0.6 while isFlying is true and 0.3 otherwise, chosen again at each
            // recalculation; the first call after m_8056_ paths at once because the counter starts
            // at 0.
            this.navigation.m_26519_(this.dino.getCentrePos().m_123341_(), this.dino.getCentrePos().m_123342_(), this.dino.getCentrePos().m_123343_(), dino.isFlying() ? 0.6D : 0.3D);
        }
    }
}
