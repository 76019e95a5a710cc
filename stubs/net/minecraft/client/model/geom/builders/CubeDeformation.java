// Stand-in for Minecraft's CubeDeformation: only what this mod uses.
package net.minecraft.client.model.geom.builders;

/** How far a box is grown on each side. */
public record CubeDeformation(float grow) {
}
