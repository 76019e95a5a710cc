// Stand-in for Minecraft's FloatGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends HeldArgumentsGoal {
    public FloatGoal(Mob mob) {
        super(mob);
    }
}
