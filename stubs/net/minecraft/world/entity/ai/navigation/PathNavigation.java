// Stand-in for Minecraft's PathNavigation: only what this mod uses.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** No pathfinding: records where it was sent, at what speed, until stopped. */
public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    @Nullable private BlockPos targetPos;
    private double speedModifier;

    protected PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /**
     * Always returns true and only records the spot, unlike Minecraft's, which builds a path and
     * may fail.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetPos = new BlockPos(x, y, z);
        this.speedModifier = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return this.m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    @Nullable public BlockPos m_26567_() { return targetPos; }
    public double getSpeedModifier() { return speedModifier; }
    public boolean m_26571_() { return targetPos == null; }
    public boolean m_26577_() { return false; }
    public void m_26573_() { this.targetPos = null; }
}
