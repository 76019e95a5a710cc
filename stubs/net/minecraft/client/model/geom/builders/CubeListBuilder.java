// Stand-in for Minecraft's CubeListBuilder: only what this mod uses.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

/** Collects boxes; texOffs and mirror apply to the boxes added after them. */
public class CubeListBuilder {
    /** One box as the builder received it. */
    public record Box(int texU, int texV, boolean mirror, float x, float y, float z,
                      float width, float height, float depth, CubeDeformation deformation) {
    }

    private final List<Box> boxes = new ArrayList<>();
    private int texU;
    private int texV;
    private boolean mirror;

    /** create() */
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** texOffs(u, v) */
    public CubeListBuilder m_171514_(int u, int v) {
        this.texU = u;
        this.texV = v;
        return this;
    }

    /** mirror() */
    public CubeListBuilder m_171480_() {
        this.mirror = true;
        return this;
    }

    /** addBox(x, y, z, width, height, depth) */
    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
        return m_171488_(x, y, z, width, height, depth, new CubeDeformation(0.0F));
    }

    /** addBox(x, y, z, width, height, depth, deformation) */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth,
                                     CubeDeformation deformation) {
        boxes.add(new Box(texU, texV, mirror, x, y, z, width, height, depth, deformation));
        return this;
    }

    public List<Box> boxes() {
        return List.copyOf(boxes);
    }
}
