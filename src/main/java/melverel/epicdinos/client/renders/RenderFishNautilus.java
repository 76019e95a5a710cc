/*
 * Renders the nautilus entity with ModelFishNautilus and one fixed texture, applying a per-entity
 * factor to the pose stack before MobRenderer's step.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelFishNautilus;
import melverel.epicdinos.server.entity.FishNautilus;

public class RenderFishNautilus extends MobRenderer<FishNautilus, ModelFishNautilus<FishNautilus>> {
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/fish/nautilus.png");

    public RenderFishNautilus(EntityRendererProvider.Context ctx) {
        // 0.3F, the shadow radius, is smaller than the 0.4F that the coelacanth and sturgeon
        // renderers pass.
        super(ctx, new ModelFishNautilus<>(ctx.m_174023_(ModelFishNautilus.MODEL_LAYER)), 0.3F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull FishNautilus e) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull FishNautilus e,
                           @NotNull PoseStack pose,
                           float ticks) {
        // The factor from m_6134_ is given to pose.m_85841_ for x, y and z alike, and then super
        // runs on that pose.
        float s = e.m_6134_();
        pose.m_85841_(s, s, s);
        super.m_7546_(e, pose, ticks);
    }
}
