/*
 * Draws the Henodus entity with a single texture and a model created from its registered layer. It
 * applies the entity's factor uniformly to the pose stack before MobRenderer's own pose setup.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelSwimHenodus;
import melverel.epicdinos.server.entity.SwimHenodus;

public class RenderSwimHenodus extends MobRenderer<SwimHenodus, ModelSwimHenodus<SwimHenodus>> {
   /**
    * One texture under the epicdinos namespace, shared by every instance.
    */
   private static final ResourceLocation TEX = new ResourceLocation("epicdinos", "textures/entity/henodus_0/henodus_male.png");

   public RenderSwimHenodus(EntityRendererProvider.Context ctx) {
      // The third argument is MobRenderer's shadow radius. The model is built from the layer
      // ctx.m_174023_ returns for MODEL_LAYER.
      super(ctx, new ModelSwimHenodus<>(ctx.m_174023_(ModelSwimHenodus.MODEL_LAYER)), 0.9F);
   }

   @Override
   @NotNull
   public ResourceLocation m_5478_(@NotNull SwimHenodus entity) {
      // Returns the same TEX for every entity, without reading it.
      return TEX;
   }

   // Scales the model by the entity's own scale factor.
   @Override
   protected void m_7546_(@NotNull SwimHenodus entity, @NotNull PoseStack ps, float partialTick) {
      // All three axes get the same value, so the shape is not distorted.
      float s = entity.m_6134_();
      ps.m_85841_(s, s, s);
      // Called after the resize, so the parent's transforms work inside the resized pose.
      super.m_7546_(entity, ps, partialTick);
   }
}
