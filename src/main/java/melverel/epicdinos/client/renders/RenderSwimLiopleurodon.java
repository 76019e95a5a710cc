/*
 * Draws the Liopleurodon entity with a constant texture and a model created from its registered
 * layer. Each frame, it applies a factor taken from the entity equally on all axes, then lets
 * MobRenderer finish the pose setup.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelSwimLiopleurodon;
import melverel.epicdinos.server.entity.SwimLiopleurodon;

public class RenderSwimLiopleurodon extends MobRenderer<SwimLiopleurodon, ModelSwimLiopleurodon<SwimLiopleurodon>> {
   /**
    * One texture under the epicdinos namespace, shared by every Liopleurodon.
    */
   private static final ResourceLocation TEX = new ResourceLocation("epicdinos", "textures/entity/liopleurodon_0/liopleurodon_male.png");

   public RenderSwimLiopleurodon(EntityRendererProvider.Context ctx) {
      // The float is MobRenderer's shadow radius. The model is built from whatever ctx.m_174023_
      // returns for MODEL_LAYER.
      super(ctx, new ModelSwimLiopleurodon<>(ctx.m_174023_(ModelSwimLiopleurodon.MODEL_LAYER)), 0.9F);
   }

   @Override
   @NotNull
   public ResourceLocation m_5478_(@NotNull SwimLiopleurodon entity) {
      // Ignores the entity, so every instance is drawn with TEX.
      return TEX;
   }

   // Scales the model by the entity's own scale factor.
   @Override
   protected void m_7546_(@NotNull SwimLiopleurodon entity, @NotNull PoseStack ps, float partialTick) {
      // The same value is applied to all three axes, so no axis is stretched against another.
      float s = entity.m_6134_();
      ps.m_85841_(s, s, s);
      // Comes after the resize, so the parent's transforms stack inside the resized pose.
      super.m_7546_(entity, ps, partialTick);
   }
}
