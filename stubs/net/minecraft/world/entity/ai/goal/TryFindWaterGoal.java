// Stand-in for Minecraft's TryFindWaterGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class TryFindWaterGoal extends HeldArgumentsGoal {
    public TryFindWaterGoal(PathfinderMob mob) {
        super(mob);
    }
}
