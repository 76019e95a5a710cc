// Stand-in for Minecraft's ClimbOnTopOfPowderSnowGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class ClimbOnTopOfPowderSnowGoal extends HeldArgumentsGoal {
    public ClimbOnTopOfPowderSnowGoal(Mob mob, Level level) {
        super(mob, level);
    }
}
