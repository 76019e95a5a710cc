/*
 * Client renderer for CarnDilophosaurus: the constructor bakes the model from its layer, m_5478_
 * always returns one texture, and m_7546_ applies an entity-supplied value to the pose stack
 * before handing back to MobRenderer.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelCarnDilophosaurus;
import melverel.epicdinos.server.entity.CarnDilophosaurus;

public class RenderCarnDilophosaurus extends MobRenderer<CarnDilophosaurus, ModelCarnDilophosaurus<CarnDilophosaurus>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/dilophosaurus_0/dilophosaurus_male.png");

    public RenderCarnDilophosaurus(EntityRendererProvider.Context ctx) {
        // 0.9f is the shadow radius given to MobRenderer.
        super(ctx, new ModelCarnDilophosaurus<>(ctx.m_174023_(ModelCarnDilophosaurus.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull CarnDilophosaurus entity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull CarnDilophosaurus entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // The three arguments are equal, so for s = 2.0 the call passes (2.0, 2.0, 2.0); super
        // then adds its own changes on top.
        float s = entity.m_6134_();
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
