// Stand-in for Minecraft's Difficulty: only what this mod uses.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
