// Stand-in for Minecraft's MeleeAttackGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends HeldArgumentsGoal {
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followWithoutSight) {
        super(mob, speed, followWithoutSight);
    }
}
