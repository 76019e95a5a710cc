/*
 * Renders ClimbDeinonychus entities with their model, a single fixed texture and an entity-derived
 * value fed into the pose stack before MobRenderer's own handling.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelClimbDeinonychus;
import melverel.epicdinos.server.entity.ClimbDeinonychus;

public class RenderClimbDeinonychus extends MobRenderer<ClimbDeinonychus, ModelClimbDeinonychus<ClimbDeinonychus>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/deinonychus_0/feathered/deinonychus_male_feathered.png");

    public RenderClimbDeinonychus(EntityRendererProvider.Context ctx) {
        // The shadow radius here is 0.3f, smaller than the 0.9f most renderers in this package
        // pass; the parts come from ModelClimbDeinonychus.MODEL_LAYER.
        super(ctx, new ModelClimbDeinonychus<>(ctx.m_174023_(ModelClimbDeinonychus.MODEL_LAYER)), 0.3f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull ClimbDeinonychus entity) {
        // Returns TEX for any entity, so there are no texture variants.
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull ClimbDeinonychus entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        float s = entity.m_6134_();
        // s fills all three arguments and is applied before super, so the superclass transforms
        // nest inside it.
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
