// Stand-in for Minecraft's BlockGetter: only what this mod uses.
package net.minecraft.world.level;

/** Something blocks can be read from; the mod only names the type. */
public interface BlockGetter {
}
