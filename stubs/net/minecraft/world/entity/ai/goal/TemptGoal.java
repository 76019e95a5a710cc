// Stand-in for Minecraft's TemptGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends HeldArgumentsGoal {
    public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean scaredByMovement) {
        super(mob, speed, items, scaredByMovement);
    }
}
