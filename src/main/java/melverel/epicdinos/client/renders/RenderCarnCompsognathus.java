/*
 * Draws CarnCompsognathus entities using one static texture from a subfolder of its texture
 * directory, a model baked at construction, and a per-entity value applied to the pose stack each
 * frame.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelCarnCompsognathus;
import melverel.epicdinos.server.entity.CarnCompsognathus;

public class RenderCarnCompsognathus extends MobRenderer<CarnCompsognathus, ModelCarnCompsognathus<CarnCompsognathus>> {

    /**
     * The only texture this class can return; there is no lookup by entity state.
     */
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/compsognathus_0/feathered/compsognathus_male_feathered.png");

    public RenderCarnCompsognathus(EntityRendererProvider.Context ctx) {
        // 0.9f is the MobRenderer shadow radius; the parts come from
        // ModelCarnCompsognathus.MODEL_LAYER.
        super(ctx, new ModelCarnCompsognathus<>(ctx.m_174023_(ModelCarnCompsognathus.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull CarnCompsognathus entity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull CarnCompsognathus entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // s is read on each call rather than cached, so it tracks the entity as its m_6134_ value
        // changes; it is set before super runs.
        float s = entity.m_6134_();
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
