// Stand-in for Minecraft's LivingEntityRenderer: only what this mod uses.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M model;
    protected final float shadowRadius;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public M getModel() {
        return model;
    }

    /** scale(entity, poseStack, partialTick): no change by default. */
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }

    /** The start's render pass: applies the renderer's scale to poseStack, then renders the model (which draws nothing). */
    public void render(T entity, float partialTick, PoseStack poseStack) {
        // Unlike vanilla, no (-1, -1, 1) flip and no setupAnim first.
        m_7546_(entity, poseStack, partialTick);
        model.m_7695_(poseStack, new VertexConsumer() { }, 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
