/*
 * Makes a Carn move toward its revenge target, following the same flow as the bird and amphibian
 * hunt goals. The difference is that it overrides the WALKABLE path cost, not WATER_BORDER.
 * m_8036_ needs a target that exists, is not m_5833_, and is farther than stopDistance, and it
 * stores that target in owner. m_8045_ keeps the chase going while the distance stays within the
 * start and stop limits and navigation has not reached either stopping state. m_8041_ undoes the
 * cost change and clears owner.
 */
package melverel.epicdinos.server.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

public class GoalCarnHuntMeat extends Goal {
    private final Carn dino;
    private LivingEntity owner;
    private final double speedModifier;
    /**
     * Taken from m_21573_ once at construction and shared by all the methods below.
     */
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    /**
     * Despite its name, this field holds the WALKABLE cost saved by m_8056_, which m_8041_
     * restores.
     */
    private float oldWaterCost;

    public GoalCarnHuntMeat(@NotNull Carn dinoIn, double speed, float startDist, float stopDist) {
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
                // The range is inclusive at both ends. With start 16 and stop 4, a distance of 10
                // continues the goal, and 17 or 3 ends it.
                return !(d0 < (double) this.stopDistance);
            }
        }
    }

    public void m_8056_() {
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.dino.m_21439_(BlockPathTypes.WALKABLE);
        // WALKABLE is set to 1.0 for the duration of the chase and restored in m_8041_.
        this.dino.m_21441_(BlockPathTypes.WALKABLE, 1.0F);
    }


    public void m_8041_() {
        // Clearing owner here means a later run always takes a fresh target from m_8036_.
        this.owner = null;
        this.navigation.m_26573_();
        this.dino.m_21441_(BlockPathTypes.WALKABLE, this.oldWaterCost);
    }

    public void m_8037_() {
        this.dino.m_21563_().m_24960_(this.owner, 10.0F, (float) this.dino.m_8132_());
        // A delay of 0 from m_8056_ drops to -1 on the first tick and triggers a path request.
        // Later requests wait out each delay from m_183277_(10).
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = this.m_183277_(10);
            this.navigation.m_5624_(this.owner, this.speedModifier);
        }

    }
}
