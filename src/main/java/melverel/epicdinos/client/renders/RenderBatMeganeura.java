/*
 * Draws BatMeganeura entities with ModelMeganeura, a fixed texture and a value taken from each
 * entity at render time and applied to the pose stack.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelMeganeura;
import melverel.epicdinos.server.entity.BatMeganeura;

public class RenderBatMeganeura extends MobRenderer<BatMeganeura, ModelMeganeura<BatMeganeura>> {
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/meganeura_0/meganeura_male.png");

    public RenderBatMeganeura(EntityRendererProvider.Context ctx) {
        // 0.9f is the MobRenderer shadow radius; the model is baked from
        // ModelMeganeura.MODEL_LAYER through ctx.m_174023_.
        super(ctx, new ModelMeganeura<>(ctx.m_174023_(ModelMeganeura.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull BatMeganeura entity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull BatMeganeura entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // s is read fresh on each call, so a change in the entity's m_6134_ value shows on the
        // next draw; it goes into all three arguments before super continues.
        float s = entity.m_6134_();
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
