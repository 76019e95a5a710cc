/*
 * Renders the dryosaurus with ModelHerbDryosaurus and a fixed texture, and before drawing sets a
 * per-entity factor on the pose stack from one of two getters.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelHerbDryosaurus;
import melverel.epicdinos.server.entity.HerbDryosaurus;

public class RenderHerbDryosaurus extends MobRenderer<HerbDryosaurus, ModelHerbDryosaurus<HerbDryosaurus>> {
    /**
     * One texture for every dryosaurus; m_5478_ returns it without looking at pEntity.
     */
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/dryosaurus_0/dryosaurus_male.png");

    public RenderHerbDryosaurus(EntityRendererProvider.Context pContext) {
        super(pContext, new ModelHerbDryosaurus<>(pContext.m_174023_(ModelHerbDryosaurus.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HerbDryosaurus pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull HerbDryosaurus pLivingEntity, @NotNull PoseStack pMatrixStack, float pPartialTickTime) {
        // m_6162_ decides the source: false reads m_6134_(), true reads getChildScale(), so a
        // getChildScale() of 0.6 becomes the factor unchanged.
        float factor = !pLivingEntity.m_6162_() ? pLivingEntity.m_6134_() : pLivingEntity.getChildScale();
        pMatrixStack.m_85841_(factor, factor, factor);
    }
}
