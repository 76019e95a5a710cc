/*
 * Renders the megaloceros with ModelHerbMegaloceros and one texture, handing the pose stack a
 * per-entity factor from one of two entity getters picked by m_6162_.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelHerbMegaloceros;
import melverel.epicdinos.server.entity.HerbMegaloceros;

public class RenderHerbMegaloceros extends MobRenderer<HerbMegaloceros, ModelHerbMegaloceros<HerbMegaloceros>> {
    /**
     * Shared by all megaloceros renders; m_5478_ never varies it by entity.
     */
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/megaloceros_0/megaloceros_male.png");

    public RenderHerbMegaloceros(EntityRendererProvider.Context pContext) {
        super(pContext, new ModelHerbMegaloceros<>(pContext.m_174023_(ModelHerbMegaloceros.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull HerbMegaloceros pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull HerbMegaloceros pLivingEntity, @NotNull PoseStack pMatrixStack, float pPartialTickTime) {
        // Example: m_6162_ false with m_6134_ at 1.0 gives factor 1.0; m_6162_ true with
        // getChildScale() at 0.4 gives 0.4 on each axis.
        float factor = !pLivingEntity.m_6162_() ? pLivingEntity.m_6134_() : pLivingEntity.getChildScale();
        pMatrixStack.m_85841_(factor, factor, factor);
    }
}
