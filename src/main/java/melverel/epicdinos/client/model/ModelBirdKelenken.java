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

import melverel.epicdinos.server.entity.Bird;

/**
 * Placeholder kelenken: a body block on two long plain legs, with a neck and a long beaked head.
 * The neck strikes forward in an attack and bends down to tear at the kill while eating.
 */
public class ModelBirdKelenken<T extends LivingEntity> extends HierarchicalModel<T> {
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "kelenken"), "main");
	// Forward lean of the neck at rest, in radians; the head is built with the opposite angle so
	// it sits level.
	protected static final float NECK_REST = 0.3F;
	private final ModelPart bone;
	private final ModelPart neck;
	private final ModelPart head;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;

	/**
	 * Subclasses reuse this constructor, so every layer must build these names with this nesting:
	 * "bone", then "body", "neck" and "head", plus "right_leg" and "left_leg".
	 */
	public ModelBirdKelenken(@NotNull ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.neck = this.bone.m_171324_("body").m_171324_("neck");
		this.head = this.neck.m_171324_("head");
		this.rightLeg = this.bone.m_171324_("right_leg");
		this.leftLeg = this.bone.m_171324_("left_leg");
	}

	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		PartDefinition bone = root.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));

		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.5F, -4, -7, 7, 8, 13), PartPose.m_171419_(0, 8, 0));

		PartDefinition neck = body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171481_(-1.5F, -10, -1.5F, 3, 10, 3), PartPose.m_171423_(0, -2, -6, NECK_REST, 0, 0));

		// A long narrow skull, the longest of the terror birds.
		neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(16, 26).m_171481_(-2.5F, -4, -11, 5, 6, 12), PartPose.m_171423_(0, -10, 0, -NECK_REST, 0, 0));

		// The legs hang from y 11 down to the ground at y 24.
		bone.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171481_(-1.5F, 0, -1.5F, 3, 13, 3), PartPose.m_171419_(-2.5F, 11, 0));
		bone.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171481_(-1.5F, 0, -1.5F, 3, 13, 3), PartPose.m_171419_(2.5F, 11, 0));

		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The cast assumes this model is only paired with Bird entities.
		Bird bird = (Bird) entity;
		int eatTicks = bird.getEatTicks();
		int attackTicks = bird.getAttackTicks();
		// The 0.5 gives half the stride amplitude the four-legged models use.
		float swing = Mth.m_14089_(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;

		// Angles arrive in degrees and are converted to radians, so 45 gives about 0.785. The
		// head's look pitch is added on top of -NECK_REST.
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = -NECK_REST + headPitch * ((float) Math.PI / 180F);
		// An attack takes precedence, so the eating pose is skipped and the head keeps its look
		// pitch. The argument is attackTicks·π/8, so tick 4 gives π/2, the halfway peak.
		if (attackTicks > 0) {
			// Over the 7 attack ticks the neck strikes down and forward and back, furthest halfway
			// through.
			this.neck.f_104203_ = NECK_REST + 0.9F * Mth.m_14031_(attackTicks * (float) Math.PI / 8F);
		} else if (eatTicks > 0) {
			// The neck bends down over the first five ticks of the 40-tick meal and back up over
			// the last five, while the head tears on ageInTicks.
			float dip = Math.max(0.2F, Math.min(1.0F, Math.min(41 - eatTicks, eatTicks) / 5.0F));
			// dip is 0.2 at eatTicks 1 and 40, 0.6 at 3, and capped at 1 from 5 to 36. Above 40,
			// 41 - eatTicks drops below 1 and the 0.2 floor holds. So the neck goes from 0.52 to
			// 1.4.
			this.neck.f_104203_ = NECK_REST + 1.1F * dip;
			// This overwrites the look pitch set above, so headPitch has no effect while eating.
			this.head.f_104203_ = -NECK_REST + 0.3F * Mth.m_14089_(0.6F * ageInTicks);
			// The legs stand still while eating.
			swing = 0;
		} else {
			// The rest angle is written every frame, so an earlier attack or eating pose does not
			// carry over.
			this.neck.f_104203_ = NECK_REST;
		}

		// The legs swing in opposite directions; limbSwingAmount 0 leaves both straight.
		this.rightLeg.f_104203_ = -swing;
		this.leftLeg.f_104203_ = swing;
	}

	@Override
	public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	@NotNull
	public ModelPart m_142109_() {
		return this.bone;
	}
}
