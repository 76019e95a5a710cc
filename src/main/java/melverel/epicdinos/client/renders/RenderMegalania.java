/*
 * Renders the megalania with ModelMegalania and one fixed texture, passing each entity's m_6134_
 * value to the pose stack before MobRenderer's own step.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelMegalania;
import melverel.epicdinos.server.entity.Megalania;

public class RenderMegalania extends MobRenderer<Megalania, ModelMegalania<Megalania>> {
    private static final ResourceLocation TEX =
            new ResourceLocation("epicdinos", "textures/entity/megalania_0/megalania_male_fixed_3.png");

    public RenderMegalania(EntityRendererProvider.Context pContext) {
        // 0.9F is the shadow radius, the same value the Herb renderers use.
        super(pContext, new ModelMegalania<>(pContext.m_174023_(ModelMegalania.MODEL_LAYER)), 0.9F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Megalania pEntity) {
        return TEX;
    }

    @Override
    protected void m_7546_(@NotNull Megalania entity,
                           @NotNull PoseStack pose,
                           float partialTicks) {
        // Unlike the Herb renderers there is no m_6162_ branch; s comes only from m_6134_ and
        // reaches pose.m_85841_ before super.m_7546_ runs.
        float s = entity.m_6134_();
        pose.m_85841_(s, s, s);
        super.m_7546_(entity, pose, partialTicks);
    }
}
