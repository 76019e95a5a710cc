/*
 * Renders the sturgeon entity through ModelFishSturgeon with a single texture, passing each
 * entity's m_6134_ value to the pose stack ahead of the inherited step.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelFishSturgeon;
import melverel.epicdinos.server.entity.FishSturgeon;

public class RenderFishSturgeon extends MobRenderer<FishSturgeon, ModelFishSturgeon<FishSturgeon>> {
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/fish/sturgeon.png");

    public RenderFishSturgeon(EntityRendererProvider.Context ctx) {
        // The model takes its parts from ctx.m_174023_ for the sturgeon layer; 0.4F is the shadow
        // radius.
        super(ctx, new ModelFishSturgeon<>(ctx.m_174023_(ModelFishSturgeon.MODEL_LAYER)), 0.4F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull FishSturgeon e) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull FishSturgeon e,
                           @NotNull PoseStack pose,
                           float ticks) {
        // Order matters here: pose.m_85841_ runs first, so super.m_7546_ works on the already
        // changed stack.
        float s = e.m_6134_();
        pose.m_85841_(s, s, s);
        super.m_7546_(e, pose, ticks);
    }
}
