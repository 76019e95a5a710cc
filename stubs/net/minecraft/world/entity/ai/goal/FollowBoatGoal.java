// Stand-in for Minecraft's FollowBoatGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class FollowBoatGoal extends HeldArgumentsGoal {
    public FollowBoatGoal(PathfinderMob mob) {
        super(mob);
    }
}
