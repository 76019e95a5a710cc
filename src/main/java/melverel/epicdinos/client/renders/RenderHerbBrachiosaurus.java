/*
 * Renders the brachiosaurus with ModelHerbBrachiosaurus and a single texture, choosing a factor
 * for the pose stack by whether m_6162_ holds for the entity.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelHerbBrachiosaurus;
import melverel.epicdinos.server.entity.HerbBrachiosaurus;

public class RenderHerbBrachiosaurus extends MobRenderer<HerbBrachiosaurus, ModelHerbBrachiosaurus<HerbBrachiosaurus>> {
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/brachiosaurus_0/brachiosaurus_male.png");

    public RenderHerbBrachiosaurus(EntityRendererProvider.Context pContext) {
        // The model reads its parts from pContext.m_174023_ for the brachiosaurus layer; 0.9F is
        // the shadow radius.
        super(pContext, new ModelHerbBrachiosaurus<>(pContext.m_174023_(ModelHerbBrachiosaurus.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HerbBrachiosaurus pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull HerbBrachiosaurus pLivingEntity, @NotNull PoseStack pMatrixStack, float pPartialTickTime) {
        // Example: m_6162_ true and getChildScale() returning 0.5 give factor 0.5; m_6162_ false
        // and m_6134_ returning 1.0 give factor 1.0.
        float factor = !pLivingEntity.m_6162_() ? pLivingEntity.m_6134_() : pLivingEntity.getChildScale();
        pMatrixStack.m_85841_(factor, factor, factor);
    }
}
