// Stand-in for Minecraft's EatBlockGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class EatBlockGoal extends HeldArgumentsGoal {
    public EatBlockGoal(Mob mob) {
        super(mob);
    }
}
