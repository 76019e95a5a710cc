/*
 * Draws the Pachycephalosaurus entity with a constant texture and a model created from its own
 * layer. Each frame it applies a uniform factor taken from the entity to the pose stack, then
 * hands off to MobRenderer's pose setup.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelOmniPachycephalosaurus;
import melverel.epicdinos.server.entity.OmniPachycephalosaurus;

public class RenderOmniPachycephalosaurus extends MobRenderer<OmniPachycephalosaurus, ModelOmniPachycephalosaurus<OmniPachycephalosaurus>> {
   /**
    * Single texture under the epicdinos namespace, used for every instance regardless of its
    * state.
    */
   private static final ResourceLocation TEX = new ResourceLocation("epicdinos", "textures/entity/pachycephalosaurus_0/pachycephalosaurus_male_fixed_16.png");

   public RenderOmniPachycephalosaurus(EntityRendererProvider.Context ctx) {
      // 0.9F is passed as MobRenderer's shadow radius. The model is built from the layer that
      // ctx.m_174023_ yields for MODEL_LAYER.
      super(ctx, new ModelOmniPachycephalosaurus<>(ctx.m_174023_(ModelOmniPachycephalosaurus.MODEL_LAYER)), 0.9F);
   }

   @Override
   @NotNull
   public ResourceLocation m_5478_(@NotNull OmniPachycephalosaurus entity) {
      // Ignores the entity and always returns TEX.
      return TEX;
   }

   // Scales the model by the entity's own scale factor.
   @Override
   protected void m_7546_(@NotNull OmniPachycephalosaurus entity, @NotNull PoseStack ps, float partialTick) {
      // One value feeds all three axes, keeping the model's proportions intact.
      float s = entity.m_6134_();
      ps.m_85841_(s, s, s);
      // Runs after the resize, so the parent's pose changes are layered inside it.
      super.m_7546_(entity, ps, partialTick);
   }
}
