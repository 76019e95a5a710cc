/*
 * Client renderer tying CarnCeratosaurus to its model and a single texture, with each entity's own
 * m_6134_ value applied to the pose stack before MobRenderer continues.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelCarnCeratosaurus;
import melverel.epicdinos.server.entity.CarnCeratosaurus;

public class RenderCarnCeratosaurus extends MobRenderer<CarnCeratosaurus, ModelCarnCeratosaurus<CarnCeratosaurus>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/ceratosaurus_0/ceratosaurus_male.png");

    public RenderCarnCeratosaurus(EntityRendererProvider.Context ctx) {
        // ctx.m_174023_ supplies the parts for MODEL_LAYER; 0.9f becomes the shadow radius.
        super(ctx, new ModelCarnCeratosaurus<>(ctx.m_174023_(ModelCarnCeratosaurus.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull CarnCeratosaurus entity) {
        // The same texture for every CarnCeratosaurus, whatever its state.
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull CarnCeratosaurus entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // Order matters here: this value goes on the stack first, so whatever super.m_7546_ adds
        // is applied within it.
        float s = entity.m_6134_();
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
