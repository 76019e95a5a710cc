/*
 * Draws the Therizinosaurus entity using a fixed texture and a model built from its registered
 * layer. Per frame, it applies the entity's factor equally on all axes to the pose stack, and only
 * then runs MobRenderer's own pose setup.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelOmniTherizinosaurus;
import melverel.epicdinos.server.entity.OmniTherizinosaurus;

public class RenderOmniTherizinosaurus extends MobRenderer<OmniTherizinosaurus, ModelOmniTherizinosaurus<OmniTherizinosaurus>> {
   /**
    * One texture in the epicdinos namespace, shared by every Therizinosaurus.
    */
   private static final ResourceLocation TEX = new ResourceLocation("epicdinos", "textures/entity/therizinosaurus_0/feathered/therizinosaurus_male_feathered_fixed_10.png");

   public RenderOmniTherizinosaurus(EntityRendererProvider.Context ctx) {
      // The float is MobRenderer's shadow radius. The model is built from the layer ctx.m_174023_
      // gives back for MODEL_LAYER.
      super(ctx, new ModelOmniTherizinosaurus<>(ctx.m_174023_(ModelOmniTherizinosaurus.MODEL_LAYER)), 0.9F);
   }

   @Override
   @NotNull
   public ResourceLocation m_5478_(@NotNull OmniTherizinosaurus entity) {
      // The entity parameter is unused, so all instances look the same.
      return TEX;
   }

   // Scales the model by the entity's own scale factor.
   @Override
   protected void m_7546_(@NotNull OmniTherizinosaurus entity, @NotNull PoseStack ps, float partialTick) {
      // s is applied identically to x, y and z, so the model grows or shrinks without distortion.
      float s = entity.m_6134_();
      ps.m_85841_(s, s, s);
      // The parent's pose work comes after and stacks on top of this transform.
      super.m_7546_(entity, ps, partialTick);
   }
}
