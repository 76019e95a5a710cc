/*
 * Client-side renderer for BirdTitanis that fixes the texture, bakes the model once in the
 * constructor, and adjusts the pose stack per entity before delegating to MobRenderer.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelBirdTitanis;
import melverel.epicdinos.server.entity.BirdTitanis;

public class RenderBirdTitanis extends MobRenderer<BirdTitanis, ModelBirdTitanis<BirdTitanis>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/titanis_0/titanis_male.png");

    public RenderBirdTitanis(EntityRendererProvider.Context ctx) {
        // Uses ModelBirdTitanis.MODEL_LAYER for the baked parts and 0.9f as the MobRenderer shadow
        // radius.
        super(ctx, new ModelBirdTitanis<>(ctx.m_174023_(ModelBirdTitanis.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull BirdTitanis entity) {
        // The parameter is not read, so this renderer has no texture variants.
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull BirdTitanis entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // Done before calling super, so the superclass's transforms are applied after, and on top
        // of, this one.
        float s = entity.m_6134_();
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
