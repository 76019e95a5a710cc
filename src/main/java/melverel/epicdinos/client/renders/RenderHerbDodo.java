/*
 * Renders the dodo with ModelHerbDodo and one fixed texture, passing the pose stack a factor
 * picked per entity from m_6134_ or getChildScale().
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelHerbDodo;
import melverel.epicdinos.server.entity.HerbDodo;

public class RenderHerbDodo extends MobRenderer<HerbDodo, ModelHerbDodo<HerbDodo>> {
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/dodo_0/dodo_male.png");

    public RenderHerbDodo(EntityRendererProvider.Context pContext) {
        // 0.9F, the shadow radius, is the same value every Herb renderer here passes.
        super(pContext, new ModelHerbDodo<>(pContext.m_174023_(ModelHerbDodo.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HerbDodo pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull HerbDodo pLivingEntity, @NotNull PoseStack pMatrixStack, float pPartialTickTime) {
        // getChildScale() replaces m_6134_ entirely when m_6162_ is true; the two values are never
        // multiplied together.
        float factor = !pLivingEntity.m_6162_() ? pLivingEntity.m_6134_() : pLivingEntity.getChildScale();
        // All three axes receive the same factor.
        pMatrixStack.m_85841_(factor, factor, factor);
    }
}
