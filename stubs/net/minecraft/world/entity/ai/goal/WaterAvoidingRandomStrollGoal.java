// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/**
 * Never starts here, unlike Minecraft's strolling goal.
 */
public class WaterAvoidingRandomStrollGoal extends HeldArgumentsGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {
        super(mob, speed);
    }

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed, float probability) {
        super(mob, speed, probability);
    }
}
