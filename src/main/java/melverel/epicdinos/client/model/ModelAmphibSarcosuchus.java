/*
 * Builds and animates a segmented, jointed model whose entity must be an Amphib at runtime.
 * createBodyLayer declares a named tree of boxes rooted at "bone"; the constructor fetches the
 * same names from the root it is given and stores each part in a field; m_6973_ poses those fields
 * from the entity's attack and eat counters and from the movement and look arguments. The name
 * strings are a contract between the two builders, so renaming or re-parenting a part in one place
 * needs the same change in the other. Pose values live on the ModelPart fields and persist between
 * calls, so a branch that does not set a field leaves its previous value in place.
 */
package melverel.epicdinos.client.model;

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

import melverel.epicdinos.server.entity.Amphib;

/**
 * T is only bounded by LivingEntity, but m_6973_ casts every entity to Amphib, so the model must
 * only be used with Amphib instances.
 */
public class ModelAmphibSarcosuchus<T extends LivingEntity> extends HierarchicalModel<T> {

	/**
	 * Key built from the "epicdinos" namespace, the path "sarcosuchus" and the layer name "main",
	 * identifying the layer that createBodyLayer defines.
	 */
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "sarcosuchus"), "main");
	
	/**
	 * Top of the part tree and the value m_142109_ returns; every other field is reached through
	 * it.
	 */
	private final ModelPart bone;
	private final ModelPart lowerBody;
	private final ModelPart upperBody;
	private final ModelPart osteodermLowerRight;
	private final ModelPart osteodermLowerLeft;
	private final ModelPart neck;
	private final ModelPart osteodermUpper;
	private final ModelPart head;
	/**
	 * The two jaw parts are the only ones set from the attack and eat counters; the eat branch
	 * gives them values of opposite sign.
	 */
	private final ModelPart upperJaw;
	private final ModelPart lowerJaw;
	private final ModelPart upperJawBulb;
	private final ModelPart teethLeft;
	private final ModelPart teethRight;
	private final ModelPart tail1;
	private final ModelPart tail2;
	private final ModelPart tail3;
	private final ModelPart osteodermTail1;
	private final ModelPart osteodermTail2;
	private final ModelPart osteodermTail3;
	private final ModelPart rightThigh;
	private final ModelPart leftThigh;
	private final ModelPart rightLeg;
	private final ModelPart rightFoot;
	private final ModelPart leftLeg;
	private final ModelPart leftFoot;
	private final ModelPart rightUpperArm;
	private final ModelPart leftUpperArm;
	private final ModelPart rightLowerArm;
	private final ModelPart rightHand;
	private final ModelPart leftLowerArm;
	private final ModelPart leftHand;

	/**
	 * Expects root to hold the tree declared in createBodyLayer; each lookup runs on a field
	 * assigned earlier in this constructor, so a parent's line must come before its children's.
	 */
	public ModelAmphibSarcosuchus(@NotNull ModelPart root) {
		// Fetched first because every later lookup descends from it.
		this.bone = root.m_171324_("bone");
		this.lowerBody = this.bone.m_171324_("lower_body");
		this.osteodermLowerRight = this.lowerBody.m_171324_("osteoderm_lower_right");
		this.osteodermLowerLeft = this.lowerBody.m_171324_("osteoderm_lower_left");
		this.tail1 = this.lowerBody.m_171324_("tail_1");
		this.osteodermTail1 = this.tail1.m_171324_("osteoderm_tail_1");
		this.tail2 = this.tail1.m_171324_("tail_2");
		this.osteodermTail2 = this.tail2.m_171324_("osteoderm_tail_2");
		this.tail3 = this.tail2.m_171324_("tail_3");
		this.osteodermTail3 = this.tail3.m_171324_("osteoderm_tail_3");
		this.upperBody = this.lowerBody.m_171324_("upper_body");
		this.osteodermUpper = this.upperBody.m_171324_("osteoderm_upper");
		this.neck = this.upperBody.m_171324_("neck");
		this.head = this.neck.m_171324_("head");
		this.lowerJaw = this.head.m_171324_("lower_jaw");
		this.upperJaw = this.head.m_171324_("upper_jaw");
		this.upperJawBulb = this.upperJaw.m_171324_("upper_jaw_bulb");
		this.teethRight = this.upperJaw.m_171324_("teeth_right");
		this.teethLeft = this.upperJaw.m_171324_("teeth_left");
		this.rightUpperArm = this.upperBody.m_171324_("right_upper_arm");
		this.rightLowerArm = this.rightUpperArm.m_171324_("right_lower_arm");
		this.rightHand = this.rightLowerArm.m_171324_("right_hand");
		this.leftUpperArm = this.upperBody.m_171324_("left_upper_arm");
		this.leftLowerArm = this.leftUpperArm.m_171324_("left_lower_arm");
		this.leftHand = this.leftLowerArm.m_171324_("left_hand");
		this.rightThigh = this.lowerBody.m_171324_("right_thigh");
		this.rightLeg = this.rightThigh.m_171324_("right_leg");
		this.rightFoot = this.rightLeg.m_171324_("right_foot");
		this.leftThigh = this.lowerBody.m_171324_("left_thigh");
		this.leftLeg = this.leftThigh.m_171324_("left_leg");
		this.leftFoot = this.leftLeg.m_171324_("left_foot");
	}

	/**
	 * Each m_171599_ call adds a named child under its receiver and returns that child's
	 * PartDefinition, which is kept in a local only when more parts attach beneath it.
	 */
	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Carries no boxes, only a three-value pose, so it acts as an offset holder for the whole
		// body.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// Hub part: the side osteoderms, the tail chain, the upper body and both thighs all attach
		// here.
		PartDefinition lowerBody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_()
				.m_171514_(35, 34).m_171480_()
				.m_171481_(-6.0F, 0.0F, 0.0F, 12.0F, 9.0F, 13.0F),
				PartPose.m_171423_(0.0F, 12.4F, -3.5F, 0.0F, 0.0F, 0.0F));

		// The two lower osteoderms differ only in their starting x: with width 4, this one spans x
		// 1 to 5 and the right one spans -5 to -1, mirrored about x = 0.
		lowerBody.m_171599_("osteoderm_lower_left", CubeListBuilder.m_171558_()
				.m_171514_(80, 90).m_171480_()
				.m_171481_(1.0F, -1.2F, -4.3F, 4.0F, 2.0F, 13.0F),
				PartPose.m_171423_(0.0F, 0.2F, 4.7F, 0.0F, 0.0F, 0.0F));

		lowerBody.m_171599_("osteoderm_lower_right", CubeListBuilder.m_171558_()
				.m_171514_(80, 90).m_171480_()
				.m_171481_(-5.0F, -1.2F, -4.3F, 4.0F, 2.0F, 13.0F),
				PartPose.m_171423_(0.0F, 0.2F, 4.7F, 0.0F, 0.0F, 0.0F));

		// Tail segments chain one inside the next; each is placed just short of its parent's far
		// end, e.g. tail_1 is 10 deep and tail_2 starts at z 9.2, and tail_2 is 15 deep and tail_3
		// starts at z 13.1, so adjacent boxes overlap slightly.
		PartDefinition tail1 = lowerBody.m_171599_("tail_1", CubeListBuilder.m_171558_()
				.m_171514_(87, 46).m_171480_()
				.m_171481_(-4.5F, -2.0F, 0.0F, 9.0F, 8.0F, 10.0F),
				PartPose.m_171423_(0.0F, 2.1F, 12.4F, -0.09F, 0.0F, 0.0F));

		tail1.m_171599_("osteoderm_tail_1", CubeListBuilder.m_171558_()
				.m_171514_(80, 107).m_171480_()
				.m_171481_(-2.5F, -1.4F, -4.3F, 5.0F, 2.0F, 11.0F),
				PartPose.m_171423_(0.0F, -1.7F, 4.0F, 0.045F, 0.0F, 0.0F));

		PartDefinition tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_()
				.m_171514_(2, 67).m_171480_()
				.m_171481_(-3.7F, -1.9F, 0.0F, 7.0F, 6.0F, 15.0F),
				PartPose.m_171423_(0.0F, 1.1F, 9.2F, 0.0175F, 0.0F, 0.0F));

		tail2.m_171599_("osteoderm_tail_2", CubeListBuilder.m_171558_()
				.m_171514_(50, 100).m_171480_()
				.m_171481_(-1.5F, -1.8F, -2.8F, 3.0F, 2.0F, 14.0F),
				PartPose.m_171423_(0.0F, -1.7F, 4.0F, 0.0455F, 0.0F, 0.0F));

		PartDefinition tail3 = tail2.m_171599_("tail_3", CubeListBuilder.m_171558_()
				.m_171514_(28, 70).m_171480_()
				.m_171481_(-2.6F, -1.7F, 0.0F, 5.0F, 5.0F, 21.0F),
				PartPose.m_171423_(0.0F, 0.7F, 13.1F, 0.045F, 0.0F, 0.0F));

		tail3.m_171599_("osteoderm_tail_3", CubeListBuilder.m_171558_()
				.m_171514_(0, 90).m_171480_()
				.m_171481_(-1.25F, -4.2F, -3.5F, 1.0F, 4.0F, 19.0F),
				PartPose.m_171423_(0.0F, -0.8F, 5.3F, 0.0F, 0.0F, 0.0F));

		PartDefinition upperBody = lowerBody.m_171599_("upper_body", CubeListBuilder.m_171558_()
				.m_171514_(75, 27).m_171480_()
				.m_171481_(-5.0F, -4.1F, -8.9F, 10.0F, 8.0F, 10.0F),
				PartPose.m_171423_(0.0F, 4.5F, 0.1F, 0.0F, 0.0F, 0.0F));

		upperBody.m_171599_("osteoderm_upper", CubeListBuilder.m_171558_()
				.m_171514_(81, 71).m_171480_()
				.m_171481_(-2.5F, -1.0F, -4.7F, 5.0F, 2.0F, 10.0F),
				PartPose.m_171423_(0.0F, -3.8F, -5.2F, 0.09F, 0.0F, 0.0F));

		// Neck, head and jaws form a chain under upper_body, so the head yaw and pitch set in
		// m_6973_ also carry both jaws and the teeth.
		PartDefinition neck = upperBody.m_171599_("neck", CubeListBuilder.m_171558_()
				.m_171514_(35, 11).m_171480_()
				.m_171481_(-3.5F, -2.5F, -8.0F, 7.0F, 7.0F, 9.0F),
				PartPose.m_171423_(0.0F, -1.2F, -8.8F, 0.09F, 0.0F, 0.0F));

		PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171480_()
				.m_171481_(-4.0F, -3.5F, -5.4F, 8.0F, 5.0F, 7.0F),
				PartPose.m_171423_(0.0F, 0.9F, -7.3F, -0.09F, 0.0F, 0.0F));

		// The lower jaw box runs from z 0.2 back to -18.7 (19 deep), so it extends forward from
		// its attachment point beneath the head.
		head.m_171599_("lower_jaw", CubeListBuilder.m_171558_()
				.m_171514_(0, 43).m_171480_()
				.m_171481_(-3.0F, -0.6F, -18.7F, 6.0F, 2.0F, 19.0F),
				PartPose.m_171423_(0.0F, 2.4F, 0.8F, -0.135F, 0.0F, 0.0F));

		PartDefinition upperJaw = head.m_171599_("upper_jaw", CubeListBuilder.m_171558_()
				.m_171514_(0, 13).m_171480_()
				.m_171481_(-3.0F, -1.3F, -11.1F, 6.0F, 4.0F, 11.0F),
				PartPose.m_171423_(0.0F, -1.5F, -5.2F, -0.0455F, 0.0F, 0.0F));

		// The two teeth rows share the same box and differ in x offset, -2.6 here and 2.6 for the
		// left row, which omits the m_171480_ call the right row has.
		upperJaw.m_171599_("teeth_right", CubeListBuilder.m_171558_()
				.m_171514_(0, 29).m_171480_()
				.m_171481_(-0.5F, -0.2F, -5.4F, 1.0F, 1.0F, 11.0F),
				PartPose.m_171423_(-2.6F, 2.5F, -9.3F, 0.05F, 0.0F, 0.0F));

		upperJaw.m_171599_("teeth_left", CubeListBuilder.m_171558_()
				.m_171514_(0, 29).m_171481_(-0.5F, -0.2F, -5.4F, 1.0F, 1.0F, 11.0F),
				PartPose.m_171423_(2.6F, 2.5F, -9.3F, 0.05F, 0.0F, 0.0F));

		upperJaw.m_171599_("upper_jaw_bulb", CubeListBuilder.m_171558_()
				.m_171514_(32, 0).m_171480_()
				.m_171481_(-3.5F, -1.3F, -5.0F, 7.0F, 4.0F, 5.0F),
				PartPose.m_171423_(0.0F, -0.6F, -10.4F, 0.135F, 0.0F, 0.0F));

		// The arm poses are mirrored by negating the second and third rotation values (-0.775 and
		// 0.275 here, 0.775 and -0.275 on the right), while their offsets are not symmetric: x
		// 5.0, z -7.8 here against x -3.0, z -9.8 on the right.
		PartDefinition leftUpperArm = upperBody.m_171599_("left_upper_arm", CubeListBuilder.m_171558_()
				.m_171514_(129, 0).m_171480_()
				.m_171481_(0.0F, 0.0F, 0.0F, 7.0F, 3.0F, 3.0F),
				PartPose.m_171423_(5.0F, -2.0F, -7.8F, -0.2275F, -0.775F, 0.275F));

		PartDefinition leftLowerArm = leftUpperArm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_()
				.m_171514_(129, 15).m_171480_()
				.m_171481_(-3.0F, 0.0F, 0.0F, 2.0F, 7.0F, 2.0F),
				PartPose.m_171423_(8.0F, 0.5F, 0.4F, 0.0F, 0.0F, -0.185F));

		leftLowerArm.m_171599_("left_hand", CubeListBuilder.m_171558_()
				.m_171514_(129, 27).m_171480_()
				.m_171481_(0.0F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F),
				PartPose.m_171423_(-4.1F, 6.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// Unlike the left arm chain, the right arm, lower arm and hand omit the m_171480_ call and
		// instead place their boxes at negative x starts.
		PartDefinition rightUpperArm = upperBody.m_171599_("right_upper_arm", CubeListBuilder.m_171558_()
				.m_171514_(129, 0).m_171481_(-9.0F, 0.0F, 0.0F, 7.0F, 3.0F, 3.0F),
				PartPose.m_171423_(-3.0F, -2.0F, -9.8F, -0.2275F, 0.775F, -0.275F));

		PartDefinition rightLowerArm = rightUpperArm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_()
				.m_171514_(129, 15).m_171481_(0.0F, 0.0F, 0.0F, 2.0F, 7.0F, 2.0F),
				PartPose.m_171423_(-9.0F, 0.5F, 0.5F, 0.0F, 0.0F, 0.185F));

		rightLowerArm.m_171599_("right_hand", CubeListBuilder.m_171558_()
				.m_171514_(129, 27).m_171481_(-4.6F, 0.0F, -2.0F, 4.0F, 2.0F, 4.0F),
				PartPose.m_171423_(3.5F, 6.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// Thighs are mirrored the same way as the arms: the second and third rotation values flip
		// sign between sides (-0.685 and -0.2275 here, 0.685 and 0.2275 on the left).
		PartDefinition rightThigh = lowerBody.m_171599_("right_thigh", CubeListBuilder.m_171558_()
				.m_171514_(129, 42).m_171481_(-8.0F, 0.0F, -5.0F, 8.0F, 4.0F, 4.0F),
				PartPose.m_171423_(-6.0F, 1.5F, 12.5F, 0.135F, -0.685F, -0.2275F));

		PartDefinition rightLeg = rightThigh.m_171599_("right_leg", CubeListBuilder.m_171558_()
				.m_171514_(129, 62).m_171481_(0.0F, 0.0F, 0.0F, 3.0F, 7.0F, 3.0F),
				PartPose.m_171423_(-8.0F, 0.5F, -4.5F, 0.045F, 0.0F, 0.135F));

		rightLeg.m_171599_("right_foot", CubeListBuilder.m_171558_()
				.m_171514_(129, 76).m_171481_(-3.0F, 0.0F, -0.5F, 6.0F, 2.0F, 4.0F),
				PartPose.m_171423_(0.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		PartDefinition leftThigh = lowerBody.m_171599_("left_thigh", CubeListBuilder.m_171558_()
				.m_171514_(129, 42).m_171480_()
				.m_171481_(0.0F, 0.0F, -5.0F, 8.0F, 4.0F, 4.0F),
				PartPose.m_171423_(6.5F, 1.5F, 12.0F, 0.135F, 0.685F, 0.2275F));

		PartDefinition leftLeg = leftThigh.m_171599_("left_leg", CubeListBuilder.m_171558_()
				.m_171514_(129, 62).m_171480_()
				.m_171481_(-4.0F, 0.0F, 0.0F, 3.0F, 7.0F, 3.0F),
				PartPose.m_171423_(9.0F, 0.5F, -4.5F, 0.045F, 0.0F, -0.135F));

		leftLeg.m_171599_("left_foot", CubeListBuilder.m_171558_()
				.m_171514_(129, 76).m_171480_()
				.m_171481_(-4.0F, 0.0F, -0.5F, 6.0F, 2.0F, 4.0F),
				PartPose.m_171423_(0.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 192, 192);
	}

	/**
	 * Writes the same flag to the f_104207_ field of every stored part except bone.
	 */
	public void setAllVisible(boolean visible) {
		this.lowerBody.f_104207_ = visible;
		this.osteodermLowerRight.f_104207_ = visible;
		this.osteodermLowerLeft.f_104207_ = visible;
		this.tail1.f_104207_ = visible;
		this.osteodermTail1.f_104207_ = visible;
		this.tail2.f_104207_ = visible;
		this.osteodermTail2.f_104207_ = visible;
		this.tail3.f_104207_ = visible;
		this.osteodermTail3.f_104207_ = visible;
		this.upperBody.f_104207_ = visible;
		this.osteodermUpper.f_104207_ = visible;
		this.neck.f_104207_ = visible;
		this.head.f_104207_ = visible;
		this.lowerJaw.f_104207_ = visible;
		this.upperJaw.f_104207_ = visible;
		this.upperJawBulb.f_104207_ = visible;
		this.teethRight.f_104207_ = visible;
		this.teethLeft.f_104207_ = visible;
		this.rightUpperArm.f_104207_ = visible;
		this.rightLowerArm.f_104207_ = visible;
		this.rightHand.f_104207_ = visible;
		this.leftUpperArm.f_104207_ = visible;
		this.leftLowerArm.f_104207_ = visible;
		this.leftHand.f_104207_ = visible;
		this.rightThigh.f_104207_ = visible;
		this.rightLeg.f_104207_ = visible;
		this.rightFoot.f_104207_ = visible;
		this.leftThigh.f_104207_ = visible;
		this.leftLeg.f_104207_ = visible;
		this.leftFoot.f_104207_ = visible;
	}

	/**
	 * Chooses one of three exclusive poses each call: attack takes priority over eating, and the
	 * moving pose applies only when both counters are zero or below.
	 */
	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// The cast throws ClassCastException if the entity is not an Amphib.
		Amphib amphib = (Amphib) entity;
		int eatTicks = amphib.getEatTicks();
		int attackTicks = amphib.getAttackTicks();

		if (attackTicks > 0) {
			// Covers attackTicks 1 to 10, with the widest opening at 3 and 4 (upper jaw -0.4,
			// lower 0.1); a value above 10 matches no case and leaves both jaws as the previous
			// call left them.
			switch (attackTicks) {
				case 1:
				case 2:
				case 5:
				case 6:
					this.upperJaw.f_104203_ = -0.3F; this.lowerJaw.f_104203_ = 0.0F;
					break;
				case 3:
				case 4:
					this.upperJaw.f_104203_ = -0.4F; this.lowerJaw.f_104203_ = 0.1F;
					break;
				case 7:
				case 8:
					this.upperJaw.f_104203_ = -0.2F; this.lowerJaw.f_104203_ = 0.0F;
					break;
				case 9:
				case 10:
					this.upperJaw.f_104203_ = -0.1F; this.lowerJaw.f_104203_ = 0.0F;
					break;
			}
			// Converts degrees to radians, e.g. a netHeadYaw of 90 gives 90 × π / 180 ≈ 1.5708;
			// the same head lines appear in all three branches.
			this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);

			// The lower body gets the negation of the value the upper body and first tail segment
			// get, so the front and back of the body turn against each other as limbSwing
			// advances.
			this.upperBody.f_104204_ = 0.3F * Mth.m_14031_(0.6F * limbSwing);
			this.lowerBody.f_104204_ = -0.3F * Mth.m_14031_(0.6F * limbSwing);
			this.tail1.f_104204_ = 0.3F * Mth.m_14031_(0.6F * limbSwing);

			// The right leg's argument is offset by 3.1415927 from the left leg's, so the two legs
			// get phase-shifted inputs; both results are scaled by limbSwingAmount, so at a
			// limbSwingAmount of 0 both legs sit at 0.
			this.rightLeg.f_104205_ = Mth.m_14031_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
			this.leftLeg.f_104205_ = Mth.m_14031_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;

			// The arms reuse the leg expressions crossed over: the left arm takes the right leg's
			// offset phase and the right arm takes the left leg's.
			this.leftLowerArm.f_104203_ = Mth.m_14031_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
			this.rightLowerArm.f_104203_ = Mth.m_14031_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		} else if (eatTicks > 0) {
			// eatTicks 1 closes the jaws; 2 to 10 and 21 to 29 oscillate with ageInTicks, with
			// amplitude 0.1 and then 0.2; 11 to 20 and 30 to 39 step through fixed openings that
			// peak at ±0.3 at 15–16 and 34–35. Any value above 39 leaves the jaws unchanged.
			switch (eatTicks) {
				case 1:
					this.upperJaw.f_104203_ = 0.0F; // closed
					this.lowerJaw.f_104203_ = 0.0F; // closed
					break;
				// Both jaws use the same ageInTicks term with opposite signs, so their values stay
				// equal in size and opposite in sign.
				case 2, 3, 4, 5, 21, 22, 23, 24:
					this.upperJaw.f_104203_ = -0.1F * Mth.m_14089_(0.6F * ageInTicks);
					this.lowerJaw.f_104203_ = 0.1F * Mth.m_14089_(0.6F * ageInTicks);
					break;
				case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29:
					this.upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
					this.lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
					break;
				case 11, 12, 19, 20, 30, 31, 38, 39:
					this.upperJaw.f_104203_ = -0.1F;
					this.lowerJaw.f_104203_ = 0.1F;
					break;
				case 13, 14, 17, 18, 32, 33, 36, 37:
					this.upperJaw.f_104203_ = -0.2F;
					this.lowerJaw.f_104203_ = 0.2F;
					break;
				case 15, 16, 34, 35:
					this.upperJaw.f_104203_ = -0.3F;
					this.lowerJaw.f_104203_ = 0.3F;
					break;
			}
			this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);

			// Zeroes body sway and limbs, so the pose holds still while eating whatever limbSwing
			// and limbSwingAmount are.
			this.upperBody.f_104204_ = 0.0F;
			this.lowerBody.f_104204_ = 0.0F;
			this.tail1.f_104204_ = 0.0F;
			this.rightLeg.f_104205_ = 0.0F;
			this.leftLeg.f_104205_ = 0.0F;

			this.leftLowerArm.f_104203_ = 0.0F;
			this.rightLowerArm.f_104203_ = 0.0F;
		} else {
			// Closes the jaws explicitly, since the attack and eat branches leave them open and
			// those values would otherwise persist.
			this.upperJaw.f_104203_ = 0.0F;
			this.lowerJaw.f_104203_ = 0.0F;
			this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);

			this.upperBody.f_104204_ = 0.3F * Mth.m_14031_(0.6F * limbSwing);
			this.lowerBody.f_104204_ = -0.3F * Mth.m_14031_(0.6F * limbSwing);
			this.tail1.f_104204_ = 0.3F * Mth.m_14031_(0.6F * limbSwing);

			this.rightLeg.f_104205_ = Mth.m_14031_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
			this.leftLeg.f_104205_ = Mth.m_14031_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;

			this.leftLowerArm.f_104203_ = Mth.m_14031_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
			this.rightLowerArm.f_104203_ = Mth.m_14031_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}

		// Runs after every branch, so a prior setAllVisible(false) never survives the next call of
		// this method.
		this.setAllVisible(true);
	}

	/**
	 * Returns the same part the constructor fetched first, the top of the tree every other field
	 * hangs from.
	 */
	@Override
	public @NotNull ModelPart m_142109_() {
		return this.bone;
	}
}
