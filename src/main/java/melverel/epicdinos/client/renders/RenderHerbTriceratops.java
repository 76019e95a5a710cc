/*
 * Renders the triceratops with ModelHerbTriceratops and a single texture, giving the pose stack a
 * factor chosen per entity by m_6162_.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelHerbTriceratops;
import melverel.epicdinos.server.entity.HerbTriceratops;

public class RenderHerbTriceratops extends MobRenderer<HerbTriceratops, ModelHerbTriceratops<HerbTriceratops>> {
    /**
     * Unlike the other Herb textures this path sits in a feathered subfolder; every triceratops
     * uses it.
     */
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/triceratops_0/feathered/triceratops_male_feathered.png");

    public RenderHerbTriceratops(EntityRendererProvider.Context pContext) {
        super(pContext, new ModelHerbTriceratops<>(pContext.m_174023_(ModelHerbTriceratops.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HerbTriceratops pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull HerbTriceratops pLivingEntity, @NotNull PoseStack pMatrixStack, float pPartialTickTime) {
        // m_6162_ false uses m_6134_(), true uses getChildScale(); for example getChildScale() at
        // 0.3 yields 0.3 on each axis when m_6162_ is true.
        float factor = !pLivingEntity.m_6162_() ? pLivingEntity.m_6134_() : pLivingEntity.getChildScale();
        pMatrixStack.m_85841_(factor, factor, factor);
    }
}
