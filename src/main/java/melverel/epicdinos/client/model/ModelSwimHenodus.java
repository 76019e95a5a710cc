/*
 * Builds and animates a jointed entity model for the client renderer: a body with two side plates,
 * a neck carrying a head with two jaw pieces, two-segment front and rear limbs, and a two-segment
 * tail, all hung under an empty bone part. createBodyLayer describes the part tree once, on a 128
 * by 64 texture. The constructor fetches the baked parts by the same names and keeps a field for
 * each. On each animation call, m_6973_ moves only the first tail segment and makes every part
 * below bone visible again. m_7695_ then draws the whole tree by starting from bone.
 */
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

public class ModelSwimHenodus<T extends LivingEntity> extends HierarchicalModel<T> {
	/**
	 * Layer key paired with this model; nothing inside the class reads it.
	 */
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "henodus"), "main");
	/**
	 * One field per named part so setAllVisible and m_6973_ can reach children directly instead of
	 * looking them up each frame.
	 */
	private final ModelPart bone;
	private final ModelPart body;
	private final ModelPart neck;
	private final ModelPart left_upper_arm;
	private final ModelPart right_upper_arm;
	private final ModelPart left_shell;
	private final ModelPart right_shell;
	private final ModelPart left_thigh;
	private final ModelPart right_thigh;
	private final ModelPart tail_1;
	private final ModelPart head;
	private final ModelPart upper_jaw;
	private final ModelPart lower_jaw;
	private final ModelPart left_lower_arm;
	private final ModelPart right_lower_arm;
	private final ModelPart left_leg;
	private final ModelPart right_leg;
	private final ModelPart tail_2;

	/**
	 * Each lookup asks the parent for a child name, so the chain here must mirror the nesting and
	 * the spelling used in createBodyLayer. A part renamed or moved in one place and not the other
	 * leaves its lookup asking for a name that part no longer carries.
	 */
	public ModelSwimHenodus(@NotNull ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.body = this.bone.m_171324_("body");
		this.right_shell = this.body.m_171324_("right_shell");
		this.left_shell = this.body.m_171324_("left_shell");
		this.tail_1 = this.body.m_171324_("tail_1");
		this.tail_2 = this.tail_1.m_171324_("tail_2");
		this.neck = this.body.m_171324_("neck");
		this.head = this.neck.m_171324_("head");
		this.lower_jaw = this.head.m_171324_("lower_jaw");
		this.upper_jaw = this.head.m_171324_("upper_jaw");
		this.right_upper_arm = this.body.m_171324_("right_upper_arm");
		this.right_lower_arm = this.right_upper_arm.m_171324_("right_lower_arm");
		this.left_upper_arm = this.body.m_171324_("left_upper_arm");
		this.left_lower_arm = this.left_upper_arm.m_171324_("left_lower_arm");
		this.right_thigh = this.body.m_171324_("right_thigh");
		this.right_leg = this.right_thigh.m_171324_("right_leg");
		this.left_thigh = this.body.m_171324_("left_thigh");
		this.left_leg = this.left_thigh.m_171324_("left_leg");
	}

	/**
	 * Every child is positioned relative to its parent's pose. Moving body therefore carries the
	 * shell plates, neck, head, jaws, limbs and tail with it.
	 */
	public static @NotNull LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Body sits 19.5 units down from the empty bone, which itself has no boxes and no offset.
		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(67, 25).m_171481_(-5.0F, -1.1F, -6.2F, 10.0F, 4.0F, 16.0F), PartPose.m_171423_(0.0F, 19.5F, -2.1F, 0.0F, 0.0F, 0.0F));

		// The two plates share one texture region and mirror each other across the centre: the
		// right box spans x from -12.5 to -3.5 and the left from 3.5 to 12.5. Their tilts about
		// the last axis are equal and opposite.
		body.m_171599_("right_shell", CubeListBuilder.m_171558_().m_171514_(67, 0).m_171480_().m_171481_(-12.5F, -0.6F, -5.8F, 9.0F, 2.0F, 19.0F), PartPose.m_171423_(0.0F, 0.0F, -2.1F, 0.0F, -0.0F, -0.13962634F));

		body.m_171599_("left_shell", CubeListBuilder.m_171558_().m_171514_(67, 0).m_171481_(3.5F, -0.6F, -5.8F, 9.0F, 2.0F, 19.0F), PartPose.m_171423_(0.0F, 0.0F, -2.1F, 0.0F, -0.0F, 0.13962634F));

		PartDefinition tail_1 = body.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171481_(-2.0F, -2.0F, 0.0F, 4.0F, 3.0F, 5.0F), PartPose.m_171423_(0.0F, 1.7F, 8.7F, -0.13665928F, -0.0F, 0.0F));

		tail_1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171481_(-1.5F, -2.0F, 0.0F, 3.0F, 2.0F, 7.0F), PartPose.m_171423_(0.0F, 0.2F, 4.0F, 0.0F, 0.0F, 0.0F));

		PartDefinition neck = body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171481_(-1.5F, -2.0F, -5.3F, 3.0F, 3.0F, 6.0F), PartPose.m_171423_(0.0F, 1.1F, -3.5F, 0.18203785F, 0.0F, 0.0F));

		PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.0F, -2.4F, -3.6F, 4.0F, 3.0F, 3.0F), PartPose.m_171423_(0.0F, 0.4F, -4.43F, -0.13665928F, -0.0017453292F, 0.0F));

		head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171481_(-2.5F, -2.4F, -1.4F, 5.0F, 2.0F, 3.0F), PartPose.m_171423_(0.0F, 0.2F, -4.93F, 0.091106184F, 0.0F, 0.0F));

		head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(49, 0).m_171481_(-2.0F, -0.5F, -3.0F, 4.0F, 1.0F, 3.0F), PartPose.m_171423_(0.0F, 0.3F, -2.93F, -0.06928957F, 0.0F, 0.0F));

		// Front and rear limbs reuse the same two texture regions (35,13 and 32,21). Each
		// right/left pair flips the sign of its x offset and of its last rotation value.
		PartDefinition right_upper_arm = body.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(35, 13).m_171481_(-2.0F, -1.0F, -1.0F, 2.0F, 4.0F, 3.0F), PartPose.m_171423_(-3.0F, 2.7F, -6.5F, -0.5235988F, -0.0F, 1.2217305F));

		right_upper_arm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(32, 21).m_171481_(-1.0F, -1.5F, -5.0F, 2.0F, 3.0F, 5.0F), PartPose.m_171423_(-0.99F, 1.8F, 0.5F, 1.7453293F, 0.0F, 0.0F));

		PartDefinition left_upper_arm = body.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(35, 13).m_171480_().m_171481_(0.0F, -1.0F, -1.0F, 2.0F, 4.0F, 3.0F), PartPose.m_171423_(3.0F, 2.7F, -6.5F, -0.5235988F, -0.0F, -1.2217305F));

		left_upper_arm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(32, 21).m_171480_().m_171481_(-1.0F, -1.5F, -5.0F, 2.0F, 3.0F, 5.0F), PartPose.m_171423_(0.99F, 1.8F, 0.5F, 1.7453293F, -0.0F, 0.0F));

		PartDefinition right_thigh = body.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(35, 13).m_171481_(-2.0F, -1.0F, -1.0F, 2.0F, 4.0F, 3.0F), PartPose.m_171423_(-3.0F, 2.7F, 9.5F, 0.17453292F, -0.0F, 1.2199851F));

		right_thigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(32, 21).m_171481_(-0.9F, 0.0F, -5.0F, 2.0F, 3.0F, 5.0F), PartPose.m_171423_(-1.0F, 2.9F, -0.9F, 1.7453293F, -0.0F, 0.0F));

		PartDefinition left_thigh = body.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(35, 13).m_171480_().m_171481_(0.0F, -1.0F, -1.0F, 2.0F, 4.0F, 3.0F), PartPose.m_171423_(3.0F, 2.7F, 9.5F, 0.17453292F, -0.0F, -1.2217305F));

		left_thigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(32, 21).m_171480_().m_171481_(-1.1F, 0.0F, -5.0F, 2.0F, 3.0F, 5.0F), PartPose.m_171423_(1.0F, 2.9F, -0.9F, 1.7453293F, -0.0F, 0.0F));
		// The 128 by 64 size here sets how the texture offsets given to each box are read.
		// Changing it alters which part of the image every box samples.
		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}

	/**
	 * Bone is left out, and it has no boxes of its own. m_6973_ calls this with true every time,
	 * so a part hidden anywhere else shows again on the next animation call.
	 */
	public void setAllVisible(boolean visible) {
		this.body.f_104207_ = visible;
		this.right_shell.f_104207_ = visible;
		this.left_shell.f_104207_ = visible;
		this.tail_1.f_104207_ = visible;
		this.tail_2.f_104207_ = visible;
		this.neck.f_104207_ = visible;
		this.head.f_104207_ = visible;
		this.lower_jaw.f_104207_ = visible;
		this.upper_jaw.f_104207_ = visible;
		this.right_upper_arm.f_104207_ = visible;
		this.right_lower_arm.f_104207_ = visible;
		this.left_upper_arm.f_104207_ = visible;
		this.left_lower_arm.f_104207_ = visible;
		this.right_thigh.f_104207_ = visible;
		this.right_leg.f_104207_ = visible;
		this.left_thigh.f_104207_ = visible;
		this.left_leg.f_104207_ = visible;
	}

	/**
	 * Only tail_1 is posed here. tail_2 is its child, so it follows tail_1's swing without any
	 * value of its own.
	 */
	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Sway the tail while moving horizontally; the swing is wider out of water.
		if (entity.m_20184_().m_165925_() > 1.0E-7D) {
			// Amplitude factor: 1.0 while m_20069_ holds for the entity, 1.5 otherwise.
			float f1 = 1.0F;

			if (!entity.m_20069_()) {
				f1 = 1.5F;
			}

			// The tail value is minus the factor times 0.2 times Mth.m_14031_(0.6 × ageInTicks),
			// so the multiplier is -0.2 in water and -0.3 out of it. For example, at ageInTicks 10
			// the argument is 6.0.
			this.tail_1.f_104204_ = -f1 * 0.2F * Mth.m_14031_(0.6F * ageInTicks);
		} else {
			// A still entity gets exactly zero, so the tail returns to its rest pose at once
			// instead of easing back.
			this.tail_1.f_104204_ = 0.0F;
		}
		this.setAllVisible(true);
	}

	/**
	 * Only bone is passed the pose stack and colour. Its children are drawn through it, so every
	 * part, shells and jaws included, shares one light, overlay and tint.
	 */
	@Override
	public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Returns bone, the same part that m_7695_ draws from.
	 */
	@Override
	public @NotNull ModelPart m_142109_() {
		return bone;
	}
}
