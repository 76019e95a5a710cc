/*
 * Renders the ankylosaurus with ModelHerbAnkylosaurus and one fixed texture, feeding the pose
 * stack a factor taken from one of two entity getters.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelHerbAnkylosaurus;
import melverel.epicdinos.server.entity.HerbAnkylosaurus;

public class RenderHerbAnkylosaurus extends MobRenderer<HerbAnkylosaurus, ModelHerbAnkylosaurus<HerbAnkylosaurus>> {
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/ankylosaurus_0/ankylosaurus_male_orange_7.png");

    public RenderHerbAnkylosaurus(EntityRendererProvider.Context pContext) {
        // 0.9F, the shadow radius, matches the other Herb renderers and Megalania.
        super(pContext, new ModelHerbAnkylosaurus<>(pContext.m_174023_(ModelHerbAnkylosaurus.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HerbAnkylosaurus pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull HerbAnkylosaurus pLivingEntity, @NotNull PoseStack pMatrixStack, float pPartialTickTime) {
        // When m_6162_ returns false the factor is m_6134_(); when it returns true,
        // getChildScale() is used instead and m_6134_ is not consulted.
        float factor = !pLivingEntity.m_6162_() ? pLivingEntity.m_6134_() : pLivingEntity.getChildScale();
        // All three axes get this same factor.
        pMatrixStack.m_85841_(factor, factor, factor);
    }
}
