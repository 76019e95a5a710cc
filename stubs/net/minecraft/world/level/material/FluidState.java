// Stand-in for Minecraft's FluidState: only what this mod uses.
package net.minecraft.world.level.material;

public class FluidState {
}
