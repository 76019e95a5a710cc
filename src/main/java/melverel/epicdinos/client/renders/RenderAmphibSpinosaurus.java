/*
 * Client renderer for AmphibSpinosaurus that pairs its baked model with a single static texture
 * and adjusts the pose stack for each entity from that entity's own m_6134_ value before the
 * superclass hook runs.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelAmphibSpinosaurus;
import melverel.epicdinos.server.entity.AmphibSpinosaurus;

public class RenderAmphibSpinosaurus extends MobRenderer<AmphibSpinosaurus, ModelAmphibSpinosaurus<AmphibSpinosaurus>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/spinosaurus_0/spinosaurus_male.png");

    public RenderAmphibSpinosaurus(EntityRendererProvider.Context ctx) {
        // Model parts come from ctx.m_174023_ with ModelAmphibSpinosaurus.MODEL_LAYER; the final
        // 0.9f is the shadow radius passed to MobRenderer.
        super(ctx, new ModelAmphibSpinosaurus<>(ctx.m_174023_(ModelAmphibSpinosaurus.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull AmphibSpinosaurus entity) {
        // The entity argument is unused, so every AmphibSpinosaurus shows the same texture.
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull AmphibSpinosaurus entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // Applied ahead of super.m_7546_, the same value s goes into all three pose stack
        // arguments.
        float s = entity.m_6134_();
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
