// Stand-in for Minecraft's GroundPathNavigation: only what this mod uses.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    private boolean canPassDoors;
    private boolean canOpenDoors;

    public GroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    /**
     * Only stored here, whereas Minecraft's uses door flags when pathfinding.
     */
    public void m_255224_(boolean canPassDoors) { this.canPassDoors = canPassDoors; }
    public void m_26477_(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }
}
