/*
 * Renders BirdPhorusrhacos with its own model class, a constant texture and an entity-supplied
 * value fed to the pose stack each frame before MobRenderer's own handling.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelBirdPhorusrhacos;
import melverel.epicdinos.server.entity.BirdPhorusrhacos;

public class RenderBirdPhorusrhacos extends MobRenderer<BirdPhorusrhacos, ModelBirdPhorusrhacos<BirdPhorusrhacos>> {

    /**
     * Static and final, so it is shared by all instances; changing the path here changes every
     * BirdPhorusrhacos at once.
     */
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/phorusrhacos_0/phorusrhacos_male.png");

    public RenderBirdPhorusrhacos(EntityRendererProvider.Context ctx) {
        // 0.9f is the shadow radius handed to MobRenderer along with the freshly baked model.
        super(ctx, new ModelBirdPhorusrhacos<>(ctx.m_174023_(ModelBirdPhorusrhacos.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull BirdPhorusrhacos entity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull BirdPhorusrhacos entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // s fills all three arguments, so the three components stay equal, e.g. s = 0.5 passes
        // (0.5, 0.5, 0.5), before super runs.
        float s = entity.m_6134_();
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
