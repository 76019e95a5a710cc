// Stand-in for Minecraft's LookControl: only what this mod uses.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Remembers where the mob was told to look for the next two ticks. */
public class LookControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected int lookAtCooldown;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24960_(Entity entity, float yMax, float xMax) {
        this.m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMax, xMax);
    }

    public void m_24950_(double x, double y, double z, float yMax, float xMax) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.lookAtCooldown = 2;
    }

    public boolean m_186069_() { return lookAtCooldown > 0; }
    public double m_24969_() { return wantedX; }
    public double m_24970_() { return wantedY; }
    public double m_24971_() { return wantedZ; }

    /**
     * Only counts down; Minecraft's tick also turns the head.
     */
    public void m_8128_() {
        if (lookAtCooldown > 0) {
            lookAtCooldown--;
        }
    }
}
