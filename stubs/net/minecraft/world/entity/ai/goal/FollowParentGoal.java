// Stand-in for Minecraft's FollowParentGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends HeldArgumentsGoal {
    public FollowParentGoal(Animal animal, double speed) {
        super(animal, speed);
    }
}
