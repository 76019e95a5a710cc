// Stand-in for Minecraft's MoveControl: only what this mod uses.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Holds the wanted position; a tick sets the mob's speed towards it and waits again. */
public class MoveControl {
    protected final Mob mob;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void m_6849_(double x, double y, double z, double speed) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speed;
        this.f_24981_ = Operation.MOVE_TO;
    }

    public void m_8126_() {
        if (this.f_24981_ == Operation.MOVE_TO) {
            this.f_24981_ = Operation.WAIT;
            // Sets only the speed; Minecraft's tick also turns the mob towards the wanted point
            // and makes it jump.
            this.mob.m_7910_((float) (this.f_24978_ * this.mob.m_21133_(Attributes.f_22279_)));
        }
    }

    protected float m_24991_(float from, float to, float maxChange) {
        float change = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
        change = Math.max(-maxChange, Math.min(maxChange, change));
        return from + change;
    }

    public enum Operation {
        WAIT, MOVE_TO
    }
}
