/*
 * Client renderer for BirdKelenken that uses one shared texture and a model baked at construction,
 * and applies a per-entity value to the pose stack before MobRenderer's own step.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelBirdKelenken;
import melverel.epicdinos.server.entity.BirdKelenken;

public class RenderBirdKelenken extends MobRenderer<BirdKelenken, ModelBirdKelenken<BirdKelenken>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/kelenken_0/kelenken_male.png");

    public RenderBirdKelenken(EntityRendererProvider.Context ctx) {
        // Bakes the model from ModelBirdKelenken.MODEL_LAYER through ctx.m_174023_ and gives
        // MobRenderer a 0.9f shadow radius.
        super(ctx, new ModelBirdKelenken<>(ctx.m_174023_(ModelBirdKelenken.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull BirdKelenken entity) {
        // Returns the same static location whatever entity is passed in.
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull BirdKelenken entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // Because this runs before super.m_7546_, the value from m_6134_ is in place before any
        // transform the superclass adds.
        float s = entity.m_6134_();
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
