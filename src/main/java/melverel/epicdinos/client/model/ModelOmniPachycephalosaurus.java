/*
 * Builds and animates a block model of a two-legged creature with a beaked, domed head, driven by
 * an Omni entity. createBodyLayer declares the part tree with box sizes and rest poses. The
 * constructor takes the baked root and stores each named part in a field. Each frame, m_6973_
 * reads the attack, eat and feed tick counts from the entity, writes rotations for beak, head,
 * arms, thighs and tail, and then turns every stored part except bone visible. m_7695_ draws the
 * whole tree starting at bone.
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

import melverel.epicdinos.server.entity.Omni;

public class ModelOmniPachycephalosaurus<T extends LivingEntity> extends HierarchicalModel<T> {
	/**
	 * Layer key built from the epicdinos namespace, the pachycephalosaurus path and the main layer
	 * name.
	 */
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "pachycephalosaurus"), "main");
	/**
	 * Handles to parts of the tree, filled once in the constructor and written by every m_6973_
	 * call. A rotation set on a part stays on it until a later call overwrites it.
	 */
	private final ModelPart bone;
	private final ModelPart leftThigh;
	private final ModelPart rightThigh;
	private final ModelPart tail1;
	private final ModelPart upperBody;
	private final ModelPart tail2;
	private final ModelPart tail3;
	private final ModelPart leftUpperArm;
	private final ModelPart rightUpperArm;
	private final ModelPart neck;
	private final ModelPart leftLowerArm;
	private final ModelPart rightLowerArm;
	private final ModelPart head;
	private final ModelPart dome1;
	private final ModelPart hornBumps;
	private final ModelPart lowerBeak;
	private final ModelPart upperBeak;
	private final ModelPart dome2Left;
	private final ModelPart dome2Right;
	private final ModelPart leftLeg;
	private final ModelPart leftFoot;
	private final ModelPart rightLeg;
	private final ModelPart rightFoot;
	private final ModelPart lowerBody;
	private final ModelPart headPivot;

	/**
	 * Each string must equal a name declared under the same parent in createBodyLayer. Each lookup
	 * starts from a part fetched just before it, so a parent has to be assigned before any of its
	 * children; for example, lower_body comes before tail_1.
	 */
	public ModelOmniPachycephalosaurus(@NotNull ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.lowerBody = bone.m_171324_("lower_body");
		this.tail1 = lowerBody.m_171324_("tail_1");
		this.tail2 = tail1.m_171324_("tail_2");
		this.tail3 = tail2.m_171324_("tail_3");
		this.upperBody = lowerBody.m_171324_("upper_body");
		this.neck = upperBody.m_171324_("neck");
		this.headPivot = neck.m_171324_("head_pivot");
		this.head = headPivot.m_171324_("head");
		this.upperBeak = head.m_171324_("upper_beak");
		this.lowerBeak = head.m_171324_("lower_beak");
		this.dome1 = head.m_171324_("dome_1");
		this.dome2Left = head.m_171324_("dome_2_left");
		this.dome2Right = head.m_171324_("dome_2_right");
		this.hornBumps = head.m_171324_("horn_bumps");
		this.rightUpperArm = upperBody.m_171324_("right_upper_arm");
		this.rightLowerArm = rightUpperArm.m_171324_("right_lower_arm");
		this.leftUpperArm = upperBody.m_171324_("left_upper_arm");
		this.leftLowerArm = leftUpperArm.m_171324_("left_lower_arm");
		this.rightThigh = bone.m_171324_("right_thigh");
		this.rightLeg = rightThigh.m_171324_("right_leg");
		this.rightFoot = rightLeg.m_171324_("right_foot");
		this.leftThigh = bone.m_171324_("left_thigh");
		this.leftLeg = leftThigh.m_171324_("left_leg");
		this.leftFoot = leftLeg.m_171324_("left_foot");
	}

	/**
	 * Declares the full hierarchy. bone holds lower_body and both thighs, lower_body holds the
	 * tail chain and upper_body, and upper_body holds the neck and arms. Because the thighs hang
	 * from bone rather than lower_body, tilting the torso does not carry the legs.
	 */
	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root joint with no boxes at the origin; every other part sits under it.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition lowerBody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(0, 47).m_171481_(-3.5F, 0.0F, 0.0F, 7.0F, 8.0F, 8.0F), PartPose.m_171423_(0.0F, 8.6F, -6.5F, -0.0175F, 0.0F, 0.0F));

		// Each tail segment is placed just short of its parent's box end. tail_1 is 6 deep and
		// tail_2 starts at z 5.5; tail_2 is 7 deep and tail_3 starts at 6.5. The 0.5 overlap keeps
		// the joints closed when tail_1 yaws.
		PartDefinition tail1 = lowerBody.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(40, 50).m_171481_(-3.0F, -1.8F, 0.0F, 6.0F, 6.0F, 6.0F), PartPose.m_171423_(0.0F, 2.3F, 7.5F, -0.0455F, 0.0F, 0.0F));

		PartDefinition tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(42, 23).m_171481_(-2.0F, -1.7F, 0.0F, 4.0F, 4.0F, 7.0F), PartPose.m_171423_(0.0F, 0.5F, 5.5F, 0.0175F, 0.0F, 0.0F));

		tail2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(31, 37).m_171481_(-1.5F, -1.3F, 0.0F, 3.0F, 3.0F, 8.0F), PartPose.m_171423_(0.0F, 0.1F, 6.5F, 0.0349F, 0.0F, 0.0F));

		// The variable top_half holds the part named upper_body. Its box reaches 6 units forward,
		// toward negative z, from its joint.
		PartDefinition top_half = lowerBody.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171481_(-2.5F, -2.0F, -6.0F, 5.0F, 7.0F, 6.0F), PartPose.m_171423_(0.0F, 2.2F, 1.0F, 0.05585F, 0.0F, 0.0F));

		PartDefinition neck = top_half.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(10, 32).m_171481_(-2.0F, -2.0F, -6.1F, 4.0F, 5.0F, 7.0F), PartPose.m_171423_(0.0F, 0.6F, -5.4F, -0.5235F, 0.0F, 0.0F));

		// Empty joint between neck and head. The head has a zero pose relative to it, so head
		// rotations set in m_6973_ turn about this point.
		PartDefinition head_pivot = neck.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.5F, -0.5F, -5.4F, -0.8196F, 0.0F, 0.0F));

		PartDefinition head = head_pivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -0.1F, -1.8F, 5.0F, 6.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The upper and lower beak share height 5.6 but sit at z -1 and z 2. m_6973_ gives them
		// x-rotations of opposite sign, so they part symmetrically.
		head.m_171599_("upper_beak", CubeListBuilder.m_171558_().m_171514_(0, 89).m_171481_(-2.0F, -2.0F, 0.0F, 4.0F, 7.0F, 3.0F), PartPose.m_171423_(-0.5F, 5.6F, -1.0F, 0.0F, 0.0F, 0.0F));

		head.m_171599_("lower_beak", CubeListBuilder.m_171558_().m_171514_(0, 104).m_171481_(-2.0F, 0.0F, 0.0F, 4.0F, 5.0F, 1.0F), PartPose.m_171423_(-0.5F, 5.6F, 2.0F, 0.0F, 0.0F, 0.0F));

		head.m_171599_("dome_1", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171480_().m_171481_(-2.5F, -2.8F, -2.0F, 4.0F, 4.0F, 2.0F), PartPose.m_171423_(0.0F, 3.5F, -1.6F, -0.365F, 0.0F, 0.0F));

		head.m_171599_("dome_2_left", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171480_().m_171481_(-1.51F, -2.0F, -2.8F, 3.0F, 4.0F, 2.0F), PartPose.m_171423_(0.0F, 4.0F, -0.5F, 0.591F, 0.0F, 0.0F));

		head.m_171599_("dome_2_right", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171481_(-2.49F, -2.0F, -2.8F, 3.0F, 4.0F, 2.0F), PartPose.m_171423_(0.0F, 4.0F, -0.5F, 0.5918F, 0.0F, 0.0F));

		head.m_171599_("horn_bumps", CubeListBuilder.m_171558_().m_171514_(21, 2).m_171481_(-3.0F, -1.0F, 0.5F, 6.0F, 2.0F, 2.0F), PartPose.m_171423_(-0.5F, 1.1F, -0.6F, 2.094F, 0.0F, 0.0F));

		// The arms attach at x ±2.5, which is the half-width of the upper_body box (from -2.5,
		// width 5), so they sit on its sides.
		PartDefinition left_upper_arm = top_half.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(20, 6).m_171481_(0.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(2.5F, 1.0F, -5.0F, 0.157F, 0.0F, 0.0F));

		left_upper_arm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(28, 6).m_171480_().m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F), PartPose.m_171423_(0.9F, 2.5F, -0.5F, -0.729F, 0.0F, 0.0F));

		PartDefinition right_upper_arm = top_half.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(20, 6).m_171480_().m_171481_(-2.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(-2.5F, 1.0F, -5.0F, 0.157F, 0.0F, 0.0F));

		right_upper_arm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(28, 6).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 3.0F, 2.0F), PartPose.m_171423_(-0.9F, 2.5F, -0.5F, -0.729F, 0.0F, 0.0F));

		// The thighs sit at x ±3 and y 12. Each box extends outward from its joint, the right one
		// from -3 and the left one from 0.
		PartDefinition right_thigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(30, 20).m_171481_(-3.0F, 0.0F, -1.8F, 3.0F, 6.0F, 4.0F), PartPose.m_171423_(-3.0F, 12.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// The leg tilts by -0.2617 and the foot by +0.2617 on the same axis. The two cancel, so
		// the foot stays level relative to the thigh at rest.
		PartDefinition right_leg = right_thigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 3.0F), PartPose.m_171423_(-1.1F, 4.0F, 1.8F, -0.2617F, 0.0F, 0.0F));

		right_leg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(16, 15).m_171481_(-2.0F, 0.0F, -3.0F, 3.0F, 2.0F, 4.0F), PartPose.m_171423_(0.1F, 5.5F, 0.5F, 0.2617F, 0.0F, 0.0F));

		PartDefinition left_thigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(30, 20).m_171480_().m_171481_(0.0F, 0.0F, -1.8F, 3.0F, 6.0F, 4.0F), PartPose.m_171423_(3.0F, 12.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		PartDefinition left_leg = left_thigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 3.0F), PartPose.m_171423_(1.1F, 4.0F, 1.8F, -0.2617F, 0.0F, 0.0F));

		left_leg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(16, 15).m_171480_().m_171481_(-1.0F, 0.0F, -3.0F, 3.0F, 2.0F, 4.0F), PartPose.m_171423_(-0.1F, 5.5F, 0.5F, 0.2617F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Writes the same flag to 24 parts. bone is not among them.
	 */
	public void setAllVisible(boolean visible) {
		this.lowerBody.f_104207_ = visible;
		this.tail1.f_104207_ = visible;
		this.tail2.f_104207_ = visible;
		this.tail3.f_104207_ = visible;
		this.upperBody.f_104207_ = visible;
		this.neck.f_104207_ = visible;
		this.headPivot.f_104207_ = visible;
		this.head.f_104207_ = visible;
		this.upperBeak.f_104207_ = visible;
		this.lowerBeak.f_104207_ = visible;
		this.dome1.f_104207_ = visible;
		this.dome2Left.f_104207_ = visible;
		this.dome2Right.f_104207_ = visible;
		this.hornBumps.f_104207_ = visible;
		this.rightUpperArm.f_104207_ = visible;
		this.rightLowerArm.f_104207_ = visible;
		this.leftUpperArm.f_104207_ = visible;
		this.leftLowerArm.f_104207_ = visible;
		this.rightThigh.f_104207_ = visible;
		this.rightLeg.f_104207_ = visible;
		this.rightFoot.f_104207_ = visible;
		this.leftThigh.f_104207_ = visible;
		this.leftLeg.f_104207_ = visible;
		this.leftFoot.f_104207_ = visible;
	}

	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The cast requires the entity to be an Omni; any other LivingEntity throws
		// ClassCastException here.
		Omni omni = (Omni) entity;
		int eatTicks = omni.getEatTicks(); // How many ticks of eating are left
		int feedTicks = omni.getFeedTicks(); // How many ticks of feeding are left
		int attackTicks = omni.getAttackTicks();

		// Attack takes priority over eating, and eating over feeding. The last branch covers all
		// three counts being zero or negative.
		if (attackTicks > 0) {
			// Attack
            switch (attackTicks) {
                case 1, 2, 5, 6 -> {
                    this.upperBeak.f_104203_ = -0.3F;
                    this.lowerBeak.f_104203_ = 0.3F;
                }
                case 3, 4 -> {
                    this.upperBeak.f_104203_ = -0.4F;
                    this.lowerBeak.f_104203_ = 0.4F;
                }
                case 7, 8 -> {
                    this.upperBeak.f_104203_ = -0.2F;
                    this.lowerBeak.f_104203_ = 0.2F;
                }
                case 9, 10 -> {
                    this.upperBeak.f_104203_ = -0.1F;
                    this.lowerBeak.f_104203_ = 0.1F;
                }
            }

			// Converts degrees to radians; for example, netHeadYaw 90 gives about 1.571.
			this.head.f_104204_ = netHeadYaw * (float) (Math.PI / 180.0);
			this.head.f_104203_ = headPitch * (float) (Math.PI / 180.0);
			// The left arm and right thigh take the argument shifted by π, while the right arm and
			// left thigh do not, so each diagonal pair shares one argument. Arms are scaled by 0.5
			// and thighs by 1.0. A limbSwingAmount of 0 gives 0 for all four.
			this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount;
			this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
			this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// Clears the tail yaw that the eat and feed branches leave behind.
			this.tail1.f_104204_ = 0.0F;
		}
		else if (eatTicks > 0) {
			// Eating
            switch (eatTicks) {
                case 1 -> {
                    this.upperBeak.f_104203_ = 0.0F;
                    this.lowerBeak.f_104203_ = 0.0F;
                }
                case 2, 3, 4, 5, 21, 22, 23, 24 -> {
                    // The amplitude (0.1 here, 0.2 in the next case) multiplies m_14089_ of 0.6 ×
                    // ageInTicks. The angle therefore keeps changing with age for as long as the
                    // count stays in these ranges.
                    this.upperBeak.f_104203_ = -0.1F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerBeak.f_104203_ = 0.1F * Mth.m_14089_(0.6F * ageInTicks);
                }
                case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29 -> {
                    this.upperBeak.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerBeak.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
                }
                // These cases use fixed angles independent of age, stepping up toward counts 15,
                // 16, 34 and 35.
                case 11, 12, 19, 20, 30, 31, 38, 39 -> {
                    this.upperBeak.f_104203_ = -0.1F;
                    this.lowerBeak.f_104203_ = 0.1F;
                }
                case 13, 14, 17, 18, 32, 33, 36, 37 -> {
                    this.upperBeak.f_104203_ = -0.2F;
                    this.lowerBeak.f_104203_ = 0.2F;
                }
                case 15, 16, 34, 35 -> {
                    this.upperBeak.f_104203_ = -0.3F;
                    this.lowerBeak.f_104203_ = 0.3F;
                }
            }

			this.head.f_104204_ = netHeadYaw * (float) (Math.PI / 180.0);
			this.head.f_104203_ = headPitch * (float) (Math.PI / 180.0);
			this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount;
			this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
			this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// Sways tail1 with amplitude 0.3 from ageInTicks. tail_2 and tail_3 follow as its
			// children.
			this.tail1.f_104204_ = 0.3F * Mth.m_14031_(ageInTicks * 0.6F);
		}
		else if (feedTicks > 0) {
			// Feeding
            switch (feedTicks) {
                case 1 -> {
                    this.upperBeak.f_104203_ = 0.0F;
                    this.lowerBeak.f_104203_ = 0.0F;
                }
                case 2, 3, 4, 5, 21, 22, 23, 24 -> {
                    this.upperBeak.f_104203_ = -0.1F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerBeak.f_104203_ = 0.1F * Mth.m_14089_(0.6F * ageInTicks);
                }
                case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29 -> {
                    this.upperBeak.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerBeak.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
                }
                case 11, 12, 19, 20, 30, 31, 38, 39 -> {
                    this.upperBeak.f_104203_ = -0.1F;
                    this.lowerBeak.f_104203_ = 0.1F;
                }
                case 13, 14, 17, 18, 32, 33, 36, 37 -> {
                    this.upperBeak.f_104203_ = -0.2F;
                    this.lowerBeak.f_104203_ = 0.2F;
                }
                case 15, 16, 34, 35 -> {
                    this.upperBeak.f_104203_ = -0.3F;
                    this.lowerBeak.f_104203_ = 0.3F;
                }
            }

			this.head.f_104204_ = netHeadYaw * (float) (Math.PI / 180.0);
			this.head.f_104203_ = headPitch * (float) (Math.PI / 180.0);
			// Zeroes arm and thigh swing, so walking input is ignored while feeding.
			this.leftUpperArm.f_104203_ = 0.0F;
			this.rightUpperArm.f_104203_ = 0.0F;
			this.rightThigh.f_104203_ = 0.0F;
			this.leftThigh.f_104203_ = 0.0F;
			this.tail1.f_104204_ = 0.3F * Mth.m_14031_(ageInTicks * 0.6F);
		}
		else {

			// Closes both beaks; otherwise they would keep the last angle from an attack, eat or
			// feed frame.
			this.upperBeak.f_104203_ = 0.0F;
			this.lowerBeak.f_104203_ = 0.0F;
			this.head.f_104204_ = netHeadYaw * (float) (Math.PI / 180.0);
			this.head.f_104203_ = headPitch * (float) (Math.PI / 180.0);
			this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount;
			this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
			this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.tail1.f_104204_ = 0.0F;
		}

		// Runs after every branch, so visibility is restored each frame regardless of which state
		// ran.
		this.setAllVisible(true);
	}

	@Override
	public void m_7695_(@NotNull PoseStack pose, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Passes the pose, buffer, light, overlay and colour to bone, which draws everything
		// beneath it.
		this.bone.m_104306_(pose, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public @NotNull ModelPart m_142109_() {
		// Returns bone, the single root under which the constructor found every other part.
		return this.bone;
	}
}
