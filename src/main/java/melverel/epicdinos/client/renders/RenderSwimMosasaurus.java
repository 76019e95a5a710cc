/*
 * Draws the Mosasaurus entity with a single texture and a model created from its own layer. For
 * each frame, it applies a uniform factor read from the entity to the pose stack, then runs
 * MobRenderer's pose setup.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelSwimMosasaurus;
import melverel.epicdinos.server.entity.SwimMosasaurus;

public class RenderSwimMosasaurus extends MobRenderer<SwimMosasaurus, ModelSwimMosasaurus<SwimMosasaurus>> {
   /**
    * One texture under the epicdinos namespace, shared by every Mosasaurus.
    */
   private static final ResourceLocation TEX = new ResourceLocation("epicdinos", "textures/entity/mosasaurus_0/mosasaurus_male.png");

   public RenderSwimMosasaurus(EntityRendererProvider.Context ctx) {
      // The third argument is MobRenderer's shadow radius. The model is built from the layer
      // ctx.m_174023_ returns for MODEL_LAYER.
      super(ctx, new ModelSwimMosasaurus<>(ctx.m_174023_(ModelSwimMosasaurus.MODEL_LAYER)), 0.9F);
   }

   @Override
   @NotNull
   public ResourceLocation m_5478_(@NotNull SwimMosasaurus entity) {
      // Returns TEX without consulting the entity.
      return TEX;
   }

   // Scales the model by the entity's own scale factor.
   @Override
   protected void m_7546_(@NotNull SwimMosasaurus entity, @NotNull PoseStack ps, float partialTick) {
      // s is used for all three axes, so proportions stay the same at any size.
      float s = entity.m_6134_();
      ps.m_85841_(s, s, s);
      // The parent's pose work follows, so it stacks on top of this resize.
      super.m_7546_(entity, ps, partialTick);
   }
}
