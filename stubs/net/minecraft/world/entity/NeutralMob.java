// Stand-in for Minecraft's NeutralMob: only what this mod uses.
package net.minecraft.world.entity;

public interface NeutralMob {
    boolean m_21660_();
}
