/*
 * Makes an Amphib move toward the entity its getRevengeTarget returns. m_8036_ accepts a target
 * only if it exists, m_5833_ is false for it, and it is farther away than stopDistance, and it
 * stores that target in owner. m_8056_ then saves the WATER_BORDER path cost and overrides it.
 * m_8037_ keeps facing and repathing toward owner, and m_8041_ clears owner, stops navigation and
 * restores the saved cost. The MOVE and LOOK flags stop other goals that need those flags from
 * running at the same time.
 */
package melverel.epicdinos.server.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

public class GoalAmphibHuntMeat extends Goal {
    private final Amphib dino;
    /**
     * Only m_8036_ sets this field, and only when it returns true. m_8045_ and m_8037_ read it
     * without a null check, so they depend on that call having succeeded first.
     */
    private LivingEntity owner;
    private final double speedModifier;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    /**
     * Holds the WATER_BORDER cost from before m_8056_ so that m_8041_ can put it back once the
     * chase ends.
     */
    private float oldWaterCost;

    public GoalAmphibHuntMeat(@NotNull Amphib dinoIn, double speed, float startDist, float stopDist) {
        this.dino = dinoIn;
        this.speedModifier = speed;
        this.startDistance = startDist;
        this.stopDistance = stopDist;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }


    public boolean m_8036_() {
        LivingEntity livingentity = this.dino.getRevengeTarget();
        if (livingentity == null) {
            return false;
        } else if (livingentity.m_5833_()) {
            return false;
        } else if (this.dino.m_20280_(livingentity) <= (double) this.stopDistance) {
            return false;
        } else {
            this.owner = livingentity;
            return true;
        }
    }


    public boolean m_8045_() {
        // Either of the two navigation states checked here ends the goal before any distance is
        // considered.
        if (this.dino.m_21573_().m_26571_()) {
            return false;
        } else {
            double d0 = this.dino.m_20280_(this.owner);
            if (this.dino.m_21573_().m_26577_()) {
                return false;
            } else if (d0 > (double) this.startDistance) {
                return false;
            } else {
                // The goal keeps running only while the distance stays between stopDistance and
                // startDistance, both ends included. For example, with start 10 and stop 2, a
                // distance of 5 continues, while 11 or 1.5 ends it.
                return !(d0 < (double) this.stopDistance);
            }
        }
    }

    public void m_8056_() {
        // Zeroing the delay makes the first tick request a path right away.
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.dino.m_21439_(BlockPathTypes.WATER_BORDER);
        this.dino.m_21441_(BlockPathTypes.WATER_BORDER, 1.0F);
    }


    public void m_8041_() {
        this.owner = null;
        this.dino.m_21573_().m_26573_();
        this.dino.m_21441_(BlockPathTypes.WATER_BORDER, this.oldWaterCost);
    }

    public void m_8037_() {
        this.dino.m_21563_().m_24960_(this.owner, 10.0F, (float) this.dino.m_8132_());
        // Because of the pre-decrement, the 0 set in m_8056_ becomes -1 on the first tick and
        // triggers a path request. Later requests come each time the delay from m_183277_(10)
        // counts down.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = this.m_183277_(10);
            this.dino.m_21573_().m_5624_(this.owner, this.speedModifier);
        }

    }
}
