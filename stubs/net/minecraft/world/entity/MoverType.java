// Stand-in for Minecraft's MoverType: only what this mod uses.
package net.minecraft.world.entity;

public enum MoverType {
    SELF
}
