/*
 * Renders the elasmotherium with ModelHerbElasmotherium and one texture, giving the pose stack a
 * uniform factor that depends on m_6162_ for each entity.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelHerbElasmotherium;
import melverel.epicdinos.server.entity.HerbElasmotherium;

public class RenderHerbElasmotherium extends MobRenderer<HerbElasmotherium, ModelHerbElasmotherium<HerbElasmotherium>> {
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/elasmotherium_0/elasmotherium_male.png");

    public RenderHerbElasmotherium(EntityRendererProvider.Context pContext) {
        // 0.9F is the shadow radius handed to MobRenderer together with the model.
        super(pContext, new ModelHerbElasmotherium<>(pContext.m_174023_(ModelHerbElasmotherium.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HerbElasmotherium pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull HerbElasmotherium pLivingEntity, @NotNull PoseStack pMatrixStack, float pPartialTickTime) {
        // Recomputed each time the method runs, so a change in m_6162_, m_6134_ or getChildScale()
        // shows on the next call; true picks getChildScale(), false picks m_6134_.
        float factor = !pLivingEntity.m_6162_() ? pLivingEntity.m_6134_() : pLivingEntity.getChildScale();
        pMatrixStack.m_85841_(factor, factor, factor);
    }
}
