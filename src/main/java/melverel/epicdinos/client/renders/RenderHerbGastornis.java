/*
 * Renders the gastornis with ModelHerbGastornis and a single texture, applying to the pose stack a
 * factor drawn from m_6134_ or getChildScale().
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelHerbGastornis;
import melverel.epicdinos.server.entity.HerbGastornis;

public class RenderHerbGastornis extends MobRenderer<HerbGastornis, ModelHerbGastornis<HerbGastornis>> {
    /**
     * The same texture path is returned for any gastornis passed to m_5478_.
     */
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/gastornis_0/gastornis_male.png");

    public RenderHerbGastornis(EntityRendererProvider.Context pContext) {
        super(pContext, new ModelHerbGastornis<>(pContext.m_174023_(ModelHerbGastornis.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HerbGastornis pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull HerbGastornis pLivingEntity, @NotNull PoseStack pMatrixStack, float pPartialTickTime) {
        // For m_6162_ false the factor is m_6134_(), for true getChildScale(); if m_6134_ returns
        // 1.2 on an entity where m_6162_ is false, 1.2 goes on each axis.
        float factor = !pLivingEntity.m_6162_() ? pLivingEntity.m_6134_() : pLivingEntity.getChildScale();
        pMatrixStack.m_85841_(factor, factor, factor);
    }
}
