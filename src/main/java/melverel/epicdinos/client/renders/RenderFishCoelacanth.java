/*
 * Renders the coelacanth entity with ModelFishCoelacanth and one fixed texture, applying a
 * per-entity value to the pose stack before MobRenderer's own step.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelFishCoelacanth;
import melverel.epicdinos.server.entity.FishCoelacanth;

public class RenderFishCoelacanth extends MobRenderer<FishCoelacanth, ModelFishCoelacanth<FishCoelacanth>> {
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/fish/coelacanth.png");

    public RenderFishCoelacanth(EntityRendererProvider.Context ctx) {
        // The model is built from ctx.m_174023_ for the coelacanth layer; 0.4F is the shadow
        // radius handed to MobRenderer.
        super(ctx,
                new ModelFishCoelacanth<>(ctx.m_174023_(ModelFishCoelacanth.MODEL_LAYER)),
                0.4F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull FishCoelacanth e) {
        return TEX;
    }
    @Override
    protected void m_7546_(@NotNull FishCoelacanth e,
                           @NotNull PoseStack pose,
                           float ticks) {
        // s from m_6134_ goes to pose.m_85841_ on all three axes before super runs, so the
        // inherited step sees the changed pose.
        float s = e.m_6134_();
        pose.m_85841_(s, s, s);
        super.m_7546_(e, pose, ticks);
    }
}
