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

import melverel.epicdinos.server.entity.Herb;

/**
 * Placeholder stegosaurus: a plated body block with a small low head, a tail and four plain legs.
 * The head follows the look angles and drops to the ground while eating; the tail sways while it
 * eats.
 */
public class ModelHerbStegosaurus<T extends LivingEntity> extends HierarchicalModel<T> {
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "stegosaurus"), "main");
	// Rest pitch of the head in radians; the animation always adds to this value.
	private static final float HEAD_REST = 0.2F;
	private final ModelPart bone;
	private final ModelPart head;
	private final ModelPart tail;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;

	/**
	 * The head and the tail both hang from "body", so it is looked up twice. All names must match
	 * createBodyLayer below.
	 */
	public ModelHerbStegosaurus(@NotNull ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.head = this.bone.m_171324_("body").m_171324_("head");
		this.tail = this.bone.m_171324_("body").m_171324_("tail");
		this.rightFrontLeg = this.bone.m_171324_("right_front_leg");
		this.leftFrontLeg = this.bone.m_171324_("left_front_leg");
		this.rightHindLeg = this.bone.m_171324_("right_hind_leg");
		this.leftHindLeg = this.bone.m_171324_("left_hind_leg");
	}

	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		PartDefinition bone = root.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));

		// The second box is a single thin plate row standing on the back.
		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-5, -5, -9, 10, 10, 18).m_171514_(0, 28).m_171481_(-0.5F, -12, -7, 1, 7, 14), PartPose.m_171419_(0, 11, 0));

		// The pivot sits 2 below the body's, at y 13, under the body's centre at 11, which keeps
		// the head low.
		body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(30, 28).m_171481_(-2, -2, -6, 4, 4, 6), PartPose.m_171423_(0, 2, -9, HEAD_REST, 0, 0));

		// The -0.15 pitch is set only here. The animation writes just the tail's f_104204_, so
		// this droop stays.
		body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(60, 20).m_171481_(-2, -2, 0, 4, 4, 16), PartPose.m_171423_(0, -1, 9, -0.15F, 0, 0));

		// The legs hang from y 16 down to the ground at y 24.
		bone.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171481_(-2, 0, -2, 4, 8, 4), PartPose.m_171419_(-3.5F, 16, -6));
		bone.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171481_(-2, 0, -2, 4, 8, 4), PartPose.m_171419_(3.5F, 16, -6));
		bone.m_171599_("right_hind_leg", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171481_(-2, 0, -2, 4, 8, 4), PartPose.m_171419_(-3.5F, 16, 6));
		bone.m_171599_("left_hind_leg", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171481_(-2, 0, -2, 4, 8, 4), PartPose.m_171419_(3.5F, 16, 6));

		// The sheet is 128 wide because the legs at u 60 reach u 76 and the tail reaches 60 +
		// 2·(16+4) = 100.
		return LayerDefinition.m_171565_(mesh, 128, 64);
	}

	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The cast assumes this model is only paired with Herb entities.
		Herb herb = (Herb) entity;
		int eatTicks = herb.getEatTicks();
		// This is the full amplitude, twice that of the two-legged models.
		float swing = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		// Only the eating branch moves the tail, so it is straightened first.
		this.tail.f_104204_ = 0;
		// dip is 0.2 at eatTicks 1 and 40 and 1 from 5 to 36, and above 40 it stays 0.2. At full
		// dip the head reaches 0.2 + 0.9 plus the bob.
		if (eatTicks > 0) {
			// The head goes down over the first five ticks of the meal and back up over the last
			// five, bobbing on ageInTicks while it grazes.
			float dip = Math.max(0.2F, Math.min(1.0F, Math.min(41 - eatTicks, eatTicks) / 5.0F));
			// The look pitch is ignored while eating, and only the yaw follows the view.
			this.head.f_104203_ = HEAD_REST + dip * (0.9F + 0.1F * Mth.m_14089_(0.6F * ageInTicks));
			// The legs stand still while eating and the tail sways slowly from side to side.
			swing = 0;
			// The sway runs on the same 0.6·ageInTicks rate as the head bob, so the two stay in
			// step.
			this.tail.f_104204_ = 0.3F * Mth.m_14031_(0.6F * ageInTicks);
		} else {
			// headPitch 30 converts to about 0.524, giving about 0.724 with the 0.2 rest.
			this.head.f_104203_ = HEAD_REST + headPitch * ((float) Math.PI / 180F);
		}

		// Diagonal legs move together, the right legs half a cycle behind the left ones.
		this.rightHindLeg.f_104203_ = swing;
		this.leftFrontLeg.f_104203_ = swing;
		this.leftHindLeg.f_104203_ = -swing;
		this.rightFrontLeg.f_104203_ = -swing;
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
