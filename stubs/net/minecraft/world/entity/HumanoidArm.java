// Stand-in for Minecraft's HumanoidArm: only what this mod uses.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
