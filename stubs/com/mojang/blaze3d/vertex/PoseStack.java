// Stand-in for Minecraft's PoseStack: only what this mod uses.
package com.mojang.blaze3d.vertex;

/**
 * Only scale factors, no pose matrix.
 */
public class PoseStack {
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private float scaleZ = 1.0F;

    /** scale(x, y, z): multiplies the kept scale, as successive scale calls do. */
    public void m_85841_(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
        scaleZ *= z;
    }

    public float scaleX() { return scaleX; }
    public float scaleY() { return scaleY; }
    public float scaleZ() { return scaleZ; }
}
