// Stand-in for Minecraft's AvoidEntityGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends HeldArgumentsGoal {
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float distance, double walkSpeed, double sprintSpeed) {
        super(mob, avoidClass, distance, walkSpeed, sprintSpeed);
    }
}
