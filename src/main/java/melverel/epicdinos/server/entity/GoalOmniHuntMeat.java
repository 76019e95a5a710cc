/*
 * Sends an Omni after the entity from getRevengeTarget, looking at it and re-pathing on a timer.
 * m_8036_ stores an acceptable attacker in the owner field, which m_8045_ and m_8037_ read without
 * null checks. m_8045_ ends the chase on m_26571_ or m_26577_ from navigation, when owner turns
 * m_5833_, or when the m_20280_ value leaves the range from stopDistance to startDistance. m_8056_
 * and m_8041_ override and restore the WATER_BORDER path cost rather than WALKABLE.
 */
package melverel.epicdinos.server.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

public class GoalOmniHuntMeat extends Goal {
    private final Omni dino;
    private LivingEntity owner;
    private final double speedModifier;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    private float oldWaterCost;

    public GoalOmniHuntMeat(@NotNull Omni dinoIn, double speed, float startDist, float stopDist) {
        this.dino = dinoIn;
        this.speedModifier = speed;
        this.navigation = dinoIn.m_21573_();
        this.startDistance = startDist;
        this.stopDistance = stopDist;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity attacker = this.dino.getRevengeTarget();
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
        if (this.navigation.m_26571_())
            return false;
        if (this.navigation.m_26577_())
            return false;
        // Re-checked on every call, so a chased entity that turns m_5833_ mid-chase ends the run.
        if (this.owner.m_5833_())
            return false;
        double distance = this.dino.m_20280_(this.owner);
        if (distance > this.startDistance)
            return false;
        // With startDistance 64 and stopDistance 2: 30 continues, 1 ends the run and 70 ends it
        // too.
        return !(distance < this.stopDistance);
    }

    public void m_8056_() {
        this.timeToRecalcPath = 0;
        // Saved so m_8041_ restores the same WATER_BORDER cost it had before this run.
        this.oldWaterCost = this.dino.m_21439_(BlockPathTypes.WATER_BORDER);
        this.dino.m_21441_(BlockPathTypes.WATER_BORDER, 1.0F);
    }

    public void m_8041_() {
        this.owner = null;
        this.navigation.m_26573_();
        this.dino.m_21441_(BlockPathTypes.WATER_BORDER, this.oldWaterCost);
    }

    public void m_8037_() {
        this.dino.m_21563_().m_24960_(this.owner, 10F, this.dino.m_8132_());
        if (--this.timeToRecalcPath <= 0) {
            // Zero from m_8056_ makes the first call path at once; later paths follow the
            // m_183277_(10) countdown.
            this.timeToRecalcPath = m_183277_(10);
            this.navigation.m_5624_(this.owner, this.speedModifier);
        }
    }
}
