/*
 * Sends a Herb after the entity from getRevengeTarget, keeping it looked at and re-pathing on a
 * timer. m_8036_ stores an acceptable attacker in the target field, which m_8045_ and m_8037_ then
 * read. m_8045_ keeps the chase alive only while navigation reports neither m_26571_ nor m_26577_
 * and the m_20280_ value stays within stopDistance and startDistance. m_8056_ swaps the WALKABLE
 * path cost to 1.0F and m_8041_ puts the saved value back.
 */
package melverel.epicdinos.server.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

public class GoalHerbFollowAngerTarget extends Goal
{
    private final Herb herb;
    private LivingEntity target;
    private final double speedModifier;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    private float oldWaterCost;

    public GoalHerbFollowAngerTarget(@NotNull Herb herbIn, double speed, float startDist, float stopDist) {
        this.herb = herbIn;
        this.speedModifier = speed;
        this.navigation = herbIn.m_21573_();
        this.startDistance = startDist;
        this.stopDistance = stopDist;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity attacker = this.herb.getRevengeTarget();
        if (attacker == null)
            return false;
        if (attacker.m_5833_())
            return false;
        // At exactly stopDistance the goal is refused here, while m_8045_ keeps running at that
        // same value because it uses strict less-than: with stopDistance 4, a value of 4 fails
        // here but passes there.
        if (herb.m_20280_(attacker) <= this.stopDistance)
            return false;
        this.target = attacker;
        return true;
    }

    public boolean m_8045_() {
        if (this.navigation.m_26571_())
            return false;
        // target is the one stored by m_8036_; it is read without a null check.
        double distance = herb.m_20280_(this.target);
        if (this.navigation.m_26577_())
            return false;
        if (distance > this.startDistance)
            return false;
        return !(distance < this.stopDistance);
    }

    public void m_8056_() {
        this.timeToRecalcPath = 0;
        // Saved so m_8041_ can restore the cost that was in place before this run.
        this.oldWaterCost = herb.m_21439_(BlockPathTypes.WALKABLE);
        herb.m_21441_(BlockPathTypes.WALKABLE, 1.0F);
    }

    public void m_8041_() {
        this.target = null;
        this.navigation.m_26573_();
        herb.m_21441_(BlockPathTypes.WALKABLE, this.oldWaterCost);
    }

    public void m_8037_() {
        herb.m_21563_().m_24960_(this.target, 10F, herb.m_8132_());
        // timeToRecalcPath is 0 after m_8056_, so the first call drops it to -1 and paths at once;
        // later paths run each time the counter set from m_183277_(10) counts down.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = m_183277_(10);
            this.navigation.m_5624_(this.target, this.speedModifier);
        }
    }
}
