/*
 * Draws the Gallimimus entity with one fixed texture and a model built from its registered layer.
 * Before the parent renderer's own pose setup runs, it resizes the pose by a factor read from the
 * entity.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelOmniGallimimus;
import melverel.epicdinos.server.entity.OmniGallimimus;

public class RenderOmniGallimimus extends MobRenderer<OmniGallimimus, ModelOmniGallimimus<OmniGallimimus>> {
   /**
    * Single texture in the epicdinos namespace, shared by every Gallimimus drawn.
    */
   private static final ResourceLocation TEX = new ResourceLocation("epicdinos", "textures/entity/gallimimus_0/feathered/gallimimus_male_feathered.png");

   public RenderOmniGallimimus(EntityRendererProvider.Context ctx) {
      // The third argument is MobRenderer's shadow radius. The model's parts come from whatever
      // ctx.m_174023_ returns for MODEL_LAYER.
      super(ctx, new ModelOmniGallimimus<>(ctx.m_174023_(ModelOmniGallimimus.MODEL_LAYER)), 0.9F);
   }

   @Override
   @NotNull
   public ResourceLocation m_5478_(@NotNull OmniGallimimus entity) {
      // The entity argument is never read, so the texture does not vary with entity state.
      return TEX;
   }

   // Scales the model by the entity's own scale factor.
   @Override
   protected void m_7546_(@NotNull OmniGallimimus entity, @NotNull PoseStack ps, float partialTick) {
      // The same s is used for x, y and z, so no axis is stretched relative to the others.
      float s = entity.m_6134_();
      ps.m_85841_(s, s, s);
      // The parent call comes after the resize, so its transforms apply within the already resized
      // pose.
      super.m_7546_(entity, ps, partialTick);
   }
}
