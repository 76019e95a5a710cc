/*
 * Makes a Bird move toward its revenge target, using the same steps as the amphibian hunt goal.
 * The Bird's navigation is captured once in the constructor and reused by every method. m_8036_
 * records the target in owner only when it exists, m_5833_ is false, and it lies beyond
 * stopDistance. While the goal runs, the WATER_BORDER path cost is held at 1.0, and m_8041_
 * restores the earlier value, clears owner and stops navigation.
 */
package melverel.epicdinos.server.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

public class GoalBirdHuntMeat extends Goal {
    private final Bird dino;
    private LivingEntity owner;
    private final double speedModifier;
    /**
     * Fetched once from m_21573_ when the goal is built. This assumes the Bird keeps that same
     * navigation object for the goal's whole life.
     */
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    /**
     * Saved by m_8056_ and restored by m_8041_, so the WATER_BORDER override lasts only while the
     * goal is running.
     */
    private float oldWaterCost;

    public GoalBirdHuntMeat(@NotNull Bird dinoIn, double speed, float startDist, float stopDist) {
        this.dino = dinoIn;
        this.speedModifier = speed;
        this.navigation = dinoIn.m_21573_();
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
        if (this.navigation.m_26571_()) {
            return false;
        } else {
            double d0 = this.dino.m_20280_(this.owner);
            if (this.navigation.m_26577_()) {
                return false;
            } else if (d0 > (double) this.startDistance) {
                return false;
            } else {
                // With start 12 and stop 3, a distance of 8 keeps the goal running, while 13 or 2
                // stops it. Both limits count as still in range.
                return !(d0 < (double) this.stopDistance);
            }
        }
    }

    public void m_8056_() {
        // Starting the delay at 0 makes the first tick path toward owner immediately.
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.dino.m_21439_(BlockPathTypes.WATER_BORDER);
        this.dino.m_21441_(BlockPathTypes.WATER_BORDER, 1.0F);
    }


    public void m_8041_() {
        this.owner = null;
        // Stopping navigation here keeps the Bird from finishing the old path toward a target the
        // goal has dropped.
        this.navigation.m_26573_();
        this.dino.m_21441_(BlockPathTypes.WATER_BORDER, this.oldWaterCost);
    }

    public void m_8037_() {
        this.dino.m_21563_().m_24960_(this.owner, 10.0F, (float) this.dino.m_8132_());
        // The first tick after m_8056_ decrements 0 to -1 and repaths. After that it repaths
        // whenever the delay from m_183277_(10) expires.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = this.m_183277_(10);
            this.navigation.m_5624_(this.owner, this.speedModifier);
        }

    }
}
