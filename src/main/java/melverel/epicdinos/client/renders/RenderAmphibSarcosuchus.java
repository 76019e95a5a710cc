/*
 * Renders AmphibSarcosuchus entities on the client: the constructor bakes the model once, each
 * frame returns one fixed texture, and a per-entity value is pushed onto the pose stack before
 * MobRenderer draws.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelAmphibSarcosuchus;
import melverel.epicdinos.server.entity.AmphibSarcosuchus;

public class RenderAmphibSarcosuchus extends MobRenderer<AmphibSarcosuchus, ModelAmphibSarcosuchus<AmphibSarcosuchus>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/sarcosuchus_0/sarcosuchus_male_fixed_24.png");

    public RenderAmphibSarcosuchus(EntityRendererProvider.Context ctx) {
        // The model comes from the parts that ctx.m_174023_ yields for the model's MODEL_LAYER;
        // 0.9f is the MobRenderer shadow radius.
        super(ctx, new ModelAmphibSarcosuchus<>(ctx.m_174023_(ModelAmphibSarcosuchus.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull AmphibSarcosuchus entity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull AmphibSarcosuchus entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // One value read from the entity fills all three arguments, and it runs before super so
        // any transform the superclass adds stacks on top of it.
        float s = entity.m_6134_();
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
