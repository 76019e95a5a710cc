/*
 * Client renderer for ClimbVelociraptor that bakes its model once, returns one constant texture,
 * and on each frame applies the entity's m_6134_ value to the pose stack ahead of the superclass
 * step.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelClimbVelociraptor;
import melverel.epicdinos.server.entity.ClimbVelociraptor;

public class RenderClimbVelociraptor extends MobRenderer<ClimbVelociraptor, ModelClimbVelociraptor<ClimbVelociraptor>> {

    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/velociraptor_0/feathered/velociraptor_male_feathered.png");

    public RenderClimbVelociraptor(EntityRendererProvider.Context ctx) {
        // 0.3f is the MobRenderer shadow radius, matching ClimbDeinonychus rather than the 0.9f
        // used by most other renderers here.
        super(ctx, new ModelClimbVelociraptor<>(ctx.m_174023_(ModelClimbVelociraptor.MODEL_LAYER)), 0.3f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull ClimbVelociraptor entity) {
        // Whatever the entity's state, this same location is returned.
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull ClimbVelociraptor entity,
                           @NotNull PoseStack poseStack,
                           float partialTick) {
        // scale with entity growth
        float s = entity.m_6134_();
        // Equal arguments keep the three components in step, e.g. s = 0.75 passes (0.75, 0.75,
        // 0.75); super then runs on the adjusted stack.
        poseStack.m_85841_(s, s, s);
        super.m_7546_(entity, poseStack, partialTick);
    }
}
