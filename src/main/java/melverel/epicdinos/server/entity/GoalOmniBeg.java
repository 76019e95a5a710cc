/*
 * Moves an Omni toward the nearest player found by begTargeting when the Omni is not healthy and
 * that player is not its revenge target. m_8036_ picks and stores the player, m_8045_ repeats the
 * same tests plus navigation state on each call, and m_8037_ looks at and re-paths to the stored
 * player on a timer. Both tests call setMarkedDead(true) when the player is beyond twice
 * startDistance. m_8056_ sets the WALKABLE path cost to 1.0F and m_8041_ restores it and clears
 * player.
 */
package melverel.epicdinos.server.entity;

import java.util.EnumSet;
import java.util.Objects;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

public class GoalOmniBeg extends Goal
{
    private final Omni omni;
    private Player player;
    private final double speedModifier;
    private final Level level;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float startDistance;
    private float oldWaterCost;
    /**
     * Built once from startDist in the constructor and used by m_8036_ to find the player.
     */
    private final TargetingConditions begTargeting;
    public GoalOmniBeg(@NotNull Omni omniIn, double speed, float startDist)
    {
        this.omni = omniIn;
        this.level = omni.f_19853_;
        this.speedModifier = speed;
        this.navigation = omniIn.m_21573_();
        this.startDistance = startDist;
        this.begTargeting = TargetingConditions.m_148353_().m_26883_(startDist);
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_()
    {
        // Null when no player meets begTargeting around the Omni, and the goal is then refused.
        player = this.level.m_45946_(begTargeting, omni);
        if (player == null)
            return false;
        // Squared distance is compared with the square of startDistance * 2; beyond it the Omni is flagged dead
        // and the goal refuses.
        if (omni.m_20280_(player) > (startDistance * 2) * (startDistance * 2))
        {
            // Runs before the spectator, health and revenge tests, so the Omni is marked even for
            // a player those tests would reject.
            omni.setMarkedDead(true);
            return false;
        }
        if (player.m_5833_())
            return false;
        if (omni.isHealthy())
            return false;
        // A null revenge UUID differs from any non-null player UUID under Objects.equals, so the
        // Omni still begs then.
        return !Objects.equals(omni.getRevengeUUID(), player.m_20148_());
    }

    public boolean m_8045_()
    {
        if (this.navigation.m_26571_())
            return false;
        // player is null after m_8041_, so this guards the reads below.
        if (player == null)
            return false;
        // With startDistance 8 the limit is 16 * 16 = 256; a value of 300 marks the Omni dead and
        // ends the run.
        if (omni.m_20280_(player) > (startDistance * 2) * (startDistance * 2))
        {
            omni.setMarkedDead(true);
            return false;
        }
        if (player.m_5833_())
            return false;
        if (omni.isHealthy())
            return false;
        if (Objects.equals(omni.getRevengeUUID(), player.m_20148_()))
            return false;
        return !this.navigation.m_26577_();
    }

    public void m_8056_()
    {
        this.timeToRecalcPath = 0;
        this.oldWaterCost = omni.m_21439_(BlockPathTypes.WALKABLE);
        omni.m_21441_(BlockPathTypes.WALKABLE, 1.0F);
    }

    public void m_8041_()
    {
        player = null;
        this.navigation.m_26573_();
        omni.m_21441_(BlockPathTypes.WALKABLE, this.oldWaterCost);
    }

    public void m_8037_()
    {
        omni.m_21563_().m_24960_(player, 10F, omni.m_8132_());
        if (--this.timeToRecalcPath <= 0)
        {
            // The first call after m_8056_ paths at once because the counter starts at 0.
            this.timeToRecalcPath = m_183277_(10);
            this.navigation.m_5624_(player, this.speedModifier);
        }
    }
}
