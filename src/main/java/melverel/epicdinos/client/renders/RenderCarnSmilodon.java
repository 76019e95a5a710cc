/*
 * Renders CarnSmilodon with ModelCarnSmilodon, a fixed texture and a pose stack adjusted per
 * entity from its m_6134_ value before MobRenderer's step.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelCarnSmilodon;
import melverel.epicdinos.server.entity.CarnSmilodon;

public class RenderCarnSmilodon extends MobRenderer<CarnSmilodon, ModelCarnSmilodon<CarnSmilodon>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/smilodon_0/smilodon_male.png");

    public RenderCarnSmilodon(EntityRendererProvider.Context ctx) {
        // Bakes the parts for ModelCarnSmilodon.MODEL_LAYER through ctx.m_174023_; 0.9f is the
        // shadow radius.
        super(ctx, new ModelCarnSmilodon<>(ctx.m_174023_(ModelCarnSmilodon.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull CarnSmilodon entity) {
        // The entity is not consulted, so all CarnSmilodon share this texture.
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull CarnSmilodon entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // Applied before super.m_7546_, so later transforms happen inside this one.
        float s = entity.m_6134_();
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
