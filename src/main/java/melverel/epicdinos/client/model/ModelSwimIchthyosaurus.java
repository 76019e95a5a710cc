package melverel.epicdinos.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Placeholder ichthyosaurus: a body block with a long thin snout, and a tail carrying the tail
 * fin. Only the tail is animated, swaying while it swims.
 */
public class ModelSwimIchthyosaurus<T extends LivingEntity> extends HierarchicalModel<T> {
	/**
	 * Subclasses declare their own MODEL_LAYER, which hides this one, so each names its own layer.
	 */
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "ichthyosaurus"), "main");
	private final ModelPart bone;
	private final ModelPart tail;

	/**
	 * Subclasses reuse this lookup, so every layer they build must keep the bone, body and tail
	 * names and nesting, or the lookup fails.
	 */
	public ModelSwimIchthyosaurus(@NotNull ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.tail = this.bone.m_171324_("body").m_171324_("tail");
	}

	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		PartDefinition bone = root.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));

		// The second box is the long thin snout.
		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.5F, -4, -8, 7, 8, 16).m_171514_(0, 24).m_171481_(-1, -1, -16, 2, 2, 8), PartPose.m_171419_(0, 20, 0));

		// The tail narrows behind the body and ends in an upright crescent fin.
		body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(46, 0).m_171481_(-1.5F, -2, 0, 3, 4, 8).m_171514_(46, 12).m_171481_(-0.5F, -6, 6, 1, 11, 3), PartPose.m_171419_(0, -1, 8));

		// A w by h by d box takes 2(d+w) by d+h of the 128 by 64 sheet. The 7x8x16 body therefore
		// fills 46 by 24, which puts the snout at v 24 and the tail at u 46.
		return LayerDefinition.m_171565_(mesh, 128, 64);
	}

	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Squared horizontal speed is compared with a tiny threshold so a resting swimmer with
		// rounding noise does not keep swaying.
		if (entity.m_20184_().m_165925_() > 1.0E-7D) {
			// The sway is half as wide again out of water, where the swimmer thrashes.
			float amplitude = entity.m_20069_() ? 1.0F : 1.5F;
			// The peak is 0.3 rad in water and 0.45 out. At 0.6 per tick, one full sway takes
			// about 10.5 ticks.
			this.tail.f_104204_ = -amplitude * 0.3F * Mth.m_14031_(0.6F * ageInTicks);
		} else {
			// The field keeps its last value between calls, so it is zeroed here or a still entity
			// would keep the last angle.
			this.tail.f_104204_ = 0;
		}
	}

	@Override
	public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root is drawn; body and tail render as its children.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	@NotNull
	public ModelPart m_142109_() {
		return this.bone;
	}
}
