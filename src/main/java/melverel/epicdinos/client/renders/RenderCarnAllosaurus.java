/*
 * Renders CarnAllosaurus with a fixed texture and a per-entity pose stack adjustment applied
 * before the superclass step. It also overrides m_7860_, forwarding a partial tick moved forward
 * by 0.7 to the superclass.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelCarnAllosaurus;
import melverel.epicdinos.server.entity.CarnAllosaurus;

public class RenderCarnAllosaurus extends MobRenderer<CarnAllosaurus, ModelCarnAllosaurus<CarnAllosaurus>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/allosaurus_0/allosaurus_male_fixed_5.png");

    public RenderCarnAllosaurus(EntityRendererProvider.Context ctx) {
        // The model is baked from ModelCarnAllosaurus.MODEL_LAYER; 0.9f is the shadow radius.
        super(ctx, new ModelCarnAllosaurus<>(ctx.m_174023_(ModelCarnAllosaurus.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull CarnAllosaurus entity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull CarnAllosaurus entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // The entity's m_6134_ value enters all three arguments before super runs.
        float s = entity.m_6134_();
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }

    @Override
    public @NotNull Vec3 m_7860_(@NotNull CarnAllosaurus entity, float partialTick) {
        // Adds 0.7 to the partial tick before calling super, so a frame at partialTick 0.5 asks
        // the superclass for 1.2 and one at 0.0 asks for 0.7.
        return super.m_7860_(entity, partialTick + 0.7f);
    }
}
