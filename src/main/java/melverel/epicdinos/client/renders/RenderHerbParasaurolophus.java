/*
 * Renders the parasaurolophus with ModelHerbParasaurolophus and a single fixed texture, passing
 * the pose stack a factor chosen per entity by m_6162_.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelHerbParasaurolophus;
import melverel.epicdinos.server.entity.HerbParasaurolophus;

public class RenderHerbParasaurolophus extends MobRenderer<HerbParasaurolophus, ModelHerbParasaurolophus<HerbParasaurolophus>> {
    /**
     * Every parasaurolophus uses this one path, so m_5478_ returns it whatever pEntity holds.
     */
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/parasaurolophus_0/parasaurolophus_male_fixed_12.png");

    public RenderHerbParasaurolophus(EntityRendererProvider.Context pContext) {
        // 0.9F is the shadow radius; the model is built from pContext.m_174023_ for its layer.
        super(pContext, new ModelHerbParasaurolophus<>(pContext.m_174023_(ModelHerbParasaurolophus.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HerbParasaurolophus pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull HerbParasaurolophus pLivingEntity, @NotNull PoseStack pMatrixStack, float pPartialTickTime) {
        // false from m_6162_ reads m_6134_(), true reads getChildScale(); the result goes to all
        // three axes.
        float factor = !pLivingEntity.m_6162_() ? pLivingEntity.m_6134_() : pLivingEntity.getChildScale();
        pMatrixStack.m_85841_(factor, factor, factor);
    }
}
