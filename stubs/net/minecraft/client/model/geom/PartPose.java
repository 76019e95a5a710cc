// Stand-in for Minecraft's PartPose: only what this mod uses.
package net.minecraft.client.model.geom;

/** Offset of a part's pivot from its parent, and its starting rotation in radians. */
public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
    /** offset(x, y, z) */
    public static PartPose m_171419_(float x, float y, float z) {
        return new PartPose(x, y, z, 0.0F, 0.0F, 0.0F);
    }

    /** offsetAndRotation(x, y, z, xRot, yRot, zRot) */
    public static PartPose m_171423_(float x, float y, float z, float xRot, float yRot, float zRot) {
        return new PartPose(x, y, z, xRot, yRot, zRot);
    }
}
