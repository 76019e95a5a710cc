// Stand-in for Minecraft's VertexConsumer: only what this mod uses.
package com.mojang.blaze3d.vertex;

/** Nothing is drawn, so it takes no vertices. */
public interface VertexConsumer {
}
