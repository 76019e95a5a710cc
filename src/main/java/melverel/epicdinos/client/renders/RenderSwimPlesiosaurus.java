/*
 * Draws the Plesiosaurus entity with a constant texture and a model built from its registered
 * layer. Each frame, it applies the entity's factor equally to all axes of the pose stack before
 * MobRenderer's own pose setup.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelSwimPlesiosaurus;
import melverel.epicdinos.server.entity.SwimPlesiosaurus;

public class RenderSwimPlesiosaurus extends MobRenderer<SwimPlesiosaurus, ModelSwimPlesiosaurus<SwimPlesiosaurus>> {
   /**
    * Texture in the epicdinos namespace, used for every Plesiosaurus regardless of state.
    */
   private static final ResourceLocation TEX = new ResourceLocation("epicdinos", "textures/entity/plesiosaurus_0/plesiosaurus_male.png");

   public RenderSwimPlesiosaurus(EntityRendererProvider.Context ctx) {
      // 0.9F is MobRenderer's shadow radius. The model's parts come from whatever ctx.m_174023_
      // yields for MODEL_LAYER.
      super(ctx, new ModelSwimPlesiosaurus<>(ctx.m_174023_(ModelSwimPlesiosaurus.MODEL_LAYER)), 0.9F);
   }

   @Override
   @NotNull
   public ResourceLocation m_5478_(@NotNull SwimPlesiosaurus entity) {
      // The entity argument is ignored, so the texture is the same for all instances.
      return TEX;
   }

   // Scales the model by the entity's own scale factor.
   @Override
   protected void m_7546_(@NotNull SwimPlesiosaurus entity, @NotNull PoseStack ps, float partialTick) {
      // One value goes to x, y and z, so no axis is stretched relative to the others.
      float s = entity.m_6134_();
      ps.m_85841_(s, s, s);
      // Runs after the resize, so the parent's pose changes are layered within it.
      super.m_7546_(entity, ps, partialTick);
   }
}
