// Stand-in for Minecraft's CombatTracker: only what this mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class CombatTracker {
    /**
     * Records nothing, unlike Minecraft's, which logs each hit to build death messages.
     */
    public CombatTracker(LivingEntity mob) {
    }
}
