// Stand-in for Minecraft's TargetingConditions: only what this mod uses.
package net.minecraft.world.entity.ai.targeting;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Who may be targeted: alive, not a spectator, within range; in combat also not invulnerable or creative. */
public class TargetingConditions {
    private final boolean combat;
    private double range = -1.0;

    private TargetingConditions(boolean combat) {
        this.combat = combat;
    }

    public static TargetingConditions m_148352_() { return new TargetingConditions(true); }
    public static TargetingConditions m_148353_() { return new TargetingConditions(false); }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    /** No line of sight is computed here, so ignoring it changes nothing. */
    public TargetingConditions m_148355_() {
        return this;
    }

    public boolean m_26885_(@Nullable LivingEntity attacker, LivingEntity target) {
        if (attacker == target || !target.m_6084_() || target.m_5833_()) {
            return false;
        }
        if (combat && (target.m_20147_() || target instanceof Player player && player.m_7500_())) {
            return false;
        }
        // Plain range; Minecraft's scales it by the target's visibility and never goes below 2.
        return range < 0 || attacker == null || attacker.m_20280_(target) <= range * range;
    }
}
