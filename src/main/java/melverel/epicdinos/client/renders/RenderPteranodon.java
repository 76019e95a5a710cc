/*
 * Draws the Pteranodon entity with a constant texture and a model built from its own layer, and
 * applies a factor read from the entity to the pose stack each frame.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelPteranodon;
import melverel.epicdinos.server.entity.Pteranodon;

public class RenderPteranodon extends MobRenderer<Pteranodon, ModelPteranodon<Pteranodon>> {
   /**
    * Texture in the epicdinos namespace, returned for every Pteranodon.
    */
   private static final ResourceLocation TEX = new ResourceLocation("epicdinos", "textures/entity/pterosaur_0/pterosaur_male.png");

   public RenderPteranodon(EntityRendererProvider.Context ctx) {
      // 0.9F is MobRenderer's shadow radius. The model's parts come from the layer ctx.m_174023_
      // returns for MODEL_LAYER.
      super(ctx, new ModelPteranodon<>(ctx.m_174023_(ModelPteranodon.MODEL_LAYER)), 0.9F);
   }

   @Override
   @NotNull
   public ResourceLocation m_5478_(@NotNull Pteranodon entity) {
      // The entity is not consulted, so the texture is fixed.
      return TEX;
   }

   // Scales the model by the entity's own scale factor.
   @Override
   protected void m_7546_(@NotNull Pteranodon entity, @NotNull PoseStack ps, float partialTick) {
      // The same s goes to all three axes, so proportions are kept; the body of this override
      // consists of just these two statements.
      float s = entity.m_6134_();
      ps.m_85841_(s, s, s);
   }
}
