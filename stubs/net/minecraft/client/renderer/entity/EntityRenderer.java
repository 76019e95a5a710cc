// Stand-in for Minecraft's EntityRenderer: only what this mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /** getTextureLocation(entity) */
    public abstract ResourceLocation m_5478_(T entity);

    /** getRenderOffset(entity, partialTick): no offset. */
    public Vec3 m_7860_(T entity, float partialTick) {
        return new Vec3(0.0, 0.0, 0.0);
    }
}
