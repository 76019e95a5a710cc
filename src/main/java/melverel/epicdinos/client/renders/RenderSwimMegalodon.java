/*
 * Draws the Megalodon entity with one fixed texture and a model built from its own layer. It
 * applies the entity's factor uniformly to the pose stack before handing off to MobRenderer's pose
 * setup.
 */
package melverel.epicdinos.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.model.ModelSwimMegalodon;
import melverel.epicdinos.server.entity.SwimMegalodon;

public class RenderSwimMegalodon extends MobRenderer<SwimMegalodon, ModelSwimMegalodon<SwimMegalodon>> {
   /**
    * Texture in the epicdinos namespace, returned for every Megalodon.
    */
   private static final ResourceLocation TEX = new ResourceLocation("epicdinos", "textures/entity/megalodon_0/megalodon_male.png");

   public RenderSwimMegalodon(EntityRendererProvider.Context ctx) {
      // 0.9F is MobRenderer's shadow radius. The model comes from the layer ctx.m_174023_ gives
      // for MODEL_LAYER.
      super(ctx, new ModelSwimMegalodon<>(ctx.m_174023_(ModelSwimMegalodon.MODEL_LAYER)), 0.9F);
   }

   @Override
   @NotNull
   public ResourceLocation m_5478_(@NotNull SwimMegalodon entity) {
      // The entity is never read, so the texture does not vary.
      return TEX;
   }

   // Scales the model by the entity's own scale factor.
   @Override
   protected void m_7546_(@NotNull SwimMegalodon entity, @NotNull PoseStack ps, float partialTick) {
      // One value drives x, y and z together, so the model keeps its proportions.
      float s = entity.m_6134_();
      ps.m_85841_(s, s, s);
      // Runs after the resize, so the parent's pose changes are nested within it.
      super.m_7546_(entity, ps, partialTick);
   }
}
