/*
 * Renders the mammoth with ModelHerbMammoth and a fixed texture, feeding pose.m_85841_ one factor
 * chosen per entity through m_6162_.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelHerbMammoth;
import melverel.epicdinos.server.entity.HerbMammoth;

public class RenderHerbMammoth extends MobRenderer<HerbMammoth, ModelHerbMammoth<HerbMammoth>> {
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/mammoth_0/mammoth_male.png");

    public RenderHerbMammoth(EntityRendererProvider.Context pContext) {
        // The model reads its parts from pContext.m_174023_ for the mammoth layer; 0.9F is the
        // shadow radius.
        super(pContext, new ModelHerbMammoth<>(pContext.m_174023_(ModelHerbMammoth.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HerbMammoth pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull HerbMammoth pLivingEntity, @NotNull PoseStack pMatrixStack, float pPartialTickTime) {
        // A true m_6162_ switches the source to getChildScale(), so m_6134_ has no effect on such
        // an entity's factor.
        float factor = !pLivingEntity.m_6162_() ? pLivingEntity.m_6134_() : pLivingEntity.getChildScale();
        // x, y and z share the factor.
        pMatrixStack.m_85841_(factor, factor, factor);
    }
}
