/*
 * Renders the stegosaurus with ModelHerbStegosaurus and one texture, applying to the pose stack a
 * uniform factor taken per entity from m_6134_ or getChildScale().
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelHerbStegosaurus;
import melverel.epicdinos.server.entity.HerbStegosaurus;

public class RenderHerbStegosaurus extends MobRenderer<HerbStegosaurus, ModelHerbStegosaurus<HerbStegosaurus>> {
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/stegosaurus_0/stegosaurus_male.png");

    public RenderHerbStegosaurus(EntityRendererProvider.Context pContext) {
        // The model is built from pContext.m_174023_ for the stegosaurus layer; 0.9F is the shadow
        // radius.
        super(pContext, new ModelHerbStegosaurus<>(pContext.m_174023_(ModelHerbStegosaurus.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HerbStegosaurus pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull HerbStegosaurus pLivingEntity, @NotNull PoseStack pMatrixStack, float pPartialTickTime) {
        // The condition is negated, so the first branch is the m_6162_ false case and reads
        // m_6134_(); getChildScale() covers m_6162_ true.
        float factor = !pLivingEntity.m_6162_() ? pLivingEntity.m_6134_() : pLivingEntity.getChildScale();
        pMatrixStack.m_85841_(factor, factor, factor);
    }
}
