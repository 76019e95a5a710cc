// Stand-in for Minecraft's RandomStrollGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends HeldArgumentsGoal {
    public RandomStrollGoal(PathfinderMob mob, double speed) {
        super(mob, speed);
    }

    public RandomStrollGoal(PathfinderMob mob, double speed, int interval) {
        super(mob, speed, interval);
    }
}
