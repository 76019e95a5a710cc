/*
 * Draws the Megalograptus entity using a fixed texture and a model built from its registered
 * layer. It casts a 0.2 shadow radius, and each frame it applies the entity's factor equally on
 * all axes before MobRenderer's own pose setup.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelSwimMegalograptus;
import melverel.epicdinos.server.entity.SwimMegalograptus;

public class RenderSwimMegalograptus extends MobRenderer<SwimMegalograptus, ModelSwimMegalograptus<SwimMegalograptus>> {
   /**
    * Single texture in the epicdinos namespace, used for every Megalograptus.
    */
   private static final ResourceLocation TEX = new ResourceLocation("epicdinos", "textures/entity/megalograptus_0/megalograptus_male.png");

   public RenderSwimMegalograptus(EntityRendererProvider.Context ctx) {
      // 0.2F is passed as MobRenderer's shadow radius. The model comes from the layer that
      // ctx.m_174023_ returns for MODEL_LAYER.
      super(ctx, new ModelSwimMegalograptus<>(ctx.m_174023_(ModelSwimMegalograptus.MODEL_LAYER)), 0.2F);
   }

   @Override
   @NotNull
   public ResourceLocation m_5478_(@NotNull SwimMegalograptus entity) {
      // The entity parameter is unused, so all instances share TEX.
      return TEX;
   }

   // Scales the model by the entity's own scale factor.
   @Override
   protected void m_7546_(@NotNull SwimMegalograptus entity, @NotNull PoseStack ps, float partialTick) {
      // The same s is applied to x, y and z, keeping the shape undistorted.
      float s = entity.m_6134_();
      ps.m_85841_(s, s, s);
      // Called after the resize, so the parent's transforms are applied inside the already resized
      // pose.
      super.m_7546_(entity, ps, partialTick);
   }
}
