/*
 * Drives a Herb to pair with a nearby Herb of the opposite sex and then breed with it. m_8036_
 * admits the goal only when the herb passes m_27593_ and getFreePartner finds a partner whose
 * isMale differs, storing that partner in the shared partner field. m_8037_ turns toward and paths
 * to the partner each call, counts loveTime, and calls breed once the count and closeness tests
 * both pass. m_8045_ ends the run when the partner fails m_6084_ or m_27593_ or loveTime reaches
 * 60, and m_8041_ clears partner and loveTime so the next run starts fresh.
 */
package melverel.epicdinos.server.entity;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class GoalHerbBreed extends Goal
{
    /**
     * One shared query filter built with 8.0; getFreePartner pairs it with the herb's bounding box
     * inflated by 8.0.
     */
    private static final TargetingConditions PARTNER_TARGETING = TargetingConditions.m_148353_().m_26883_(8.0D).m_148355_();
    protected final Herb herb;
    private final Class<? extends Herb> partnerClass;
    protected final Level level;
    @Nullable
    protected Herb partner;
    private int loveTime;
    private final double speedModifier;

    public GoalHerbBreed(Herb herbIn, double speed)
    {
        // With no partner type given, partners are searched by the herb's own runtime class.
        this(herbIn, speed, herbIn.getClass());
    }

    public GoalHerbBreed(@NotNull Herb herbIn, double speed, Class<? extends Herb> partnerType)
    {
        this.herb = herbIn;
        this.level = herbIn.f_19853_;
        this.partnerClass = partnerType;
        this.speedModifier = speed;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_()
    {
        if (!this.herb.m_27593_())
        {
            return false;
        }
        else
        {
            this.partner = this.getFreePartner();
            if (this.partner == null)
            {
                return false;
            }
            else
            {
                if (herb.isMale() == partner.isMale())
                    return false;
                return true;
            }
        }
    }

    public boolean m_8045_()
    {
        if (partner == null)
            return false;
        else if (!this.partner.m_6084_())
            return false;
        else if (!this.partner.m_27593_())
            return false;
        else
            return this.loveTime < 60;
    }

    public void m_8041_()
    {
        this.partner = null;
        this.loveTime = 0;
    }

    public void m_8037_()
    {
        // partner is the one stored by a successful m_8036_ and is only cleared by m_8041_.
        assert partner != null;
        this.herb.m_21563_().m_24960_(this.partner, 10.0F, this.herb.m_8132_());
        this.herb.m_21573_().m_5624_(this.partner, this.speedModifier);
        // One increment per m_8037_ call; m_8041_ resets it to 0 for the next run.
        this.loveTime++;
        // Breeding needs both the loveTime threshold and an m_20280_ value below 9.0; if the pair
        // never get that close, the run ends when m_8045_ sees loveTime reach 60.
        if (this.loveTime >= m_183277_(60) && this.herb.m_20280_(this.partner) < 9.0D)
            this.breed();
    }

    @Nullable
    private Herb getFreePartner()
    {
        List<? extends Herb> list = this.level.m_45971_(this.partnerClass, PARTNER_TARGETING, this.herb, this.herb.m_20191_().m_82400_(8.0D));
        double closestDistance = Double.MAX_VALUE;
        Herb herb = null;

        for (Herb herb1 : list)
        {
            // Keeps the nearest candidate m_7848_ accepts; strict less-than means the first of
            // equally near candidates wins, and an empty list returns null.
            if (this.herb.m_7848_(herb1) && this.herb.m_20280_(herb1) < closestDistance)
            {
                herb = herb1;
                closestDistance = this.herb.m_20280_(herb1);
            }
        }

        return herb;
    }

    protected void breed()
    {
        assert partner != null;
        // level must be a ServerLevel here, or the cast throws ClassCastException.
        this.herb.m_27563_((ServerLevel) this.level, this.partner);
    }
}
