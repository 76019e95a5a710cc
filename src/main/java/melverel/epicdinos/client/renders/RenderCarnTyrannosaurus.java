/*
 * Client renderer that links Tyrannosaurus entities to ModelTyrannosaurus and one static texture,
 * and applies each entity's own value to the pose stack on every render before the superclass
 * step.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelTyrannosaurus;
import melverel.epicdinos.server.entity.Tyrannosaurus;

public class RenderCarnTyrannosaurus extends MobRenderer<Tyrannosaurus, ModelTyrannosaurus<Tyrannosaurus>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/tyrannosaurus_0/feathered/tyrannosaurus_male_feathered.png");

    public RenderCarnTyrannosaurus(EntityRendererProvider.Context ctx) {
        // The model is baked from ModelTyrannosaurus.MODEL_LAYER; 0.9f is the MobRenderer shadow
        // radius.
        super(ctx, new ModelTyrannosaurus<>(ctx.m_174023_(ModelTyrannosaurus.MODEL_LAYER)), 0.9f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Tyrannosaurus entity) {
        // Entity state is ignored; every Tyrannosaurus gets this location.
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull Tyrannosaurus entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // scale with growth
        float s = entity.m_6134_();
        // All three arguments take s, and the call precedes super.m_7546_ so the superclass's own
        // transform is applied inside it.
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
