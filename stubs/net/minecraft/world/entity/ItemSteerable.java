// Stand-in for Minecraft's ItemSteerable: only what this mod uses.
package net.minecraft.world.entity;

public interface ItemSteerable {
}
