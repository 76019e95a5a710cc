/*
 * Draws FishAlligatorGar entities using ModelFishAlligatorGar, a texture under the fish folder
 * instead of a numbered species folder, and a per-entity value applied to the pose stack before
 * MobRenderer continues.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelFishAlligatorGar;
import melverel.epicdinos.server.entity.FishAlligatorGar;

public class RenderFishAlligatorGar extends MobRenderer<FishAlligatorGar, ModelFishAlligatorGar<FishAlligatorGar>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/fish/alligator_gar.png");

    public RenderFishAlligatorGar(EntityRendererProvider.Context ctx) {
        // Passes 0.4f as the shadow radius, between the 0.3f and 0.9f used elsewhere in this
        // package.
        super(ctx, new ModelFishAlligatorGar<>(ctx.m_174023_(ModelFishAlligatorGar.MODEL_LAYER)), 0.4f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull FishAlligatorGar entity) {
        // One static texture for every FishAlligatorGar.
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull FishAlligatorGar entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // scale with entity growth
        float s = entity.m_6134_();
        // All three arguments receive s, and applying it before super means the superclass
        // transforms happen within it.
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
