/*
 * Sends a Tyrannosaurus after the entity from getRevengeTarget, looking at it and re-pathing on a
 * timer, but never while m_20160_ is true. m_8036_ stores an acceptable attacker in the owner
 * field, which m_8045_ and m_8037_ read without null checks. m_8045_ ends the chase on m_20160_, a
 * m_5833_ target, m_26571_ or m_26577_ from navigation, or an m_20280_ value outside stopDistance
 * to startDistance. m_8056_ sets the WALKABLE path cost to 1.0F and m_8041_ restores the saved
 * value.
 */
package melverel.epicdinos.server.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

public class GoalTyranHuntMeat extends Goal
{
    private final Tyrannosaurus dino;
    private LivingEntity owner;
    private final double speedModifier;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    private float oldWaterCost;

    public GoalTyranHuntMeat(@NotNull Tyrannosaurus dinoIn, double speed, float startDist, float stopDist) {
        this.dino = dinoIn;
        this.speedModifier = speed;
        this.navigation = dinoIn.m_21573_();
        this.startDistance = startDist;
        this.stopDistance = stopDist;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity attacker = this.dino.getRevengeTarget();
        // Checked first, so while m_20160_ is true the goal is refused even with a valid revenge
        // target.
        if (this.dino.m_20160_())
            return false;
        if (attacker == null)
            return false;
        if (attacker.m_5833_())
            return false;
        // Equal to stopDistance is refused here, though m_8045_ would continue at that value.
        if (this.dino.m_20280_(attacker) <= this.stopDistance)
            return false;
        this.owner = attacker;
        return true;
    }

    public boolean m_8045_() {
        // Checked each call, so the chase ends as soon as m_20160_ becomes true or the chased
        // entity turns m_5833_.
        if (this.dino.m_20160_() || this.owner.m_5833_())
            return false;
        if (this.navigation.m_26571_())
            return false;
        if (this.navigation.m_26577_())
            return false;
        double distance = this.dino.m_20280_(this.owner);
        if (distance > this.startDistance)
            return false;
        // With startDistance 100 and stopDistance 6: 40 continues, 5 ends the run and 110 ends it
        // too.
        return !(distance < this.stopDistance);
    }

    public void m_8056_() {
        this.timeToRecalcPath = 0;
        // Saved so m_8041_ can restore the cost from before this run.
        this.oldWaterCost = this.dino.m_21439_(BlockPathTypes.WALKABLE);
        this.dino.m_21441_(BlockPathTypes.WALKABLE, 1.0F);
    }

    public void m_8041_() {
        this.owner = null;
        this.navigation.m_26573_();
        this.dino.m_21441_(BlockPathTypes.WALKABLE, this.oldWaterCost);
    }

    public void m_8037_() {
        this.dino.m_21563_().m_24960_(this.owner, 10F, this.dino.m_8132_());
        // Starts at 0 from m_8056_, so the first call paths immediately, then waits out the
        // m_183277_(10) countdown.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = m_183277_(10);
            this.navigation.m_5624_(this.owner, this.speedModifier);
        }
    }
}
