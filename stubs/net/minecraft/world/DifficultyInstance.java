// Stand-in for Minecraft's DifficultyInstance: only what this mod uses.
package net.minecraft.world;

/**
 * Holds only the base difficulty, unlike Minecraft's, which also works out an effective local
 * difficulty.
 */
public record DifficultyInstance(Difficulty difficulty) {
}
