// Stand-in for Minecraft's MoveTowardsRestrictionGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsRestrictionGoal extends HeldArgumentsGoal {
    public MoveTowardsRestrictionGoal(PathfinderMob mob, double speed) {
        super(mob, speed);
    }
}
