// Stand-in for Minecraft's RandomLookAroundGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends HeldArgumentsGoal {
    public RandomLookAroundGoal(Mob mob) {
        super(mob);
    }
}
