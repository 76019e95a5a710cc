/*
 * Builds and animates a jointed box model for any LivingEntity that also implements Climb.
 * createBodyLayer describes a tree of boxes under a single bone part. The constructor pulls each
 * part out of the baked root by the same names into final fields. m_6973_ reposes the jaws, head,
 * upper arms and thighs each frame from the entity's attack ticks, eat ticks and climbing flag.
 * m_7695_ then draws the tree starting at bone, which m_142109_ also reports as the root, so part
 * names and parents in createBodyLayer and the constructor must stay in step.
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

import melverel.epicdinos.server.entity.Climb;

/**
 * T is only bounded by LivingEntity, but m_6973_ also casts the entity to Climb, so any entity
 * paired with this model must implement Climb as well.
 */
public class ModelClimbDeinonychus<T extends LivingEntity> extends HierarchicalModel<T> {

	/**
	 * Layer key with namespace epicdinos, path deinonychus and layer name main; it holds no
	 * geometry itself, which comes from createBodyLayer.
	 */
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos","deinonychus"),"main");
	/**
	 * One final reference per part, 36 in all, set once in the constructor; m_6973_ writes only to
	 * the jaws, head, upper arms and thighs, while setAllVisible touches every field except bone.
	 */
	private final ModelPart bone;
	private final ModelPart lower_body;
	private final ModelPart left_thigh;
	private final ModelPart right_thigh;
	private final ModelPart upper_body;
	private final ModelPart tail_1;
	private final ModelPart neck;
	private final ModelPart left_upper_arm;
	private final ModelPart right_upper_arm;
	private final ModelPart head;
	private final ModelPart head_pivot;
	private final ModelPart crest_1;
	private final ModelPart upper_jaw;
	private final ModelPart lower_jaw;
	private final ModelPart crest_2;
	private final ModelPart crest_3;
	private final ModelPart left_lower_arm;
	private final ModelPart left_upper_arm_wing;
	private final ModelPart left_lower_arm_wing;
	private final ModelPart right_lower_arm;
	private final ModelPart right_upper_arm_wing;
	private final ModelPart right_lower_arm_wing;
	private final ModelPart tail_2;
	private final ModelPart tail_feather_4;
	private final ModelPart tail_3;
	private final ModelPart tail_feather_2;
	private final ModelPart tail_feather_3;
	private final ModelPart tail_feather_1;
	private final ModelPart left_leg;
	private final ModelPart left_foot;
	private final ModelPart left_toe_claw_1;
	private final ModelPart left_toe_claw_2;
	private final ModelPart right_leg;
	private final ModelPart right_foot;
	private final ModelPart right_toe_claw_1;
	private final ModelPart right_toe_claw_2;

	/**
	 * Walks the tree top-down: each part is taken by name from the part it was added under in
	 * createBodyLayer, so a parent is assigned before its children, e.g. tail_1 before tail_2
	 * before tail_3. Renaming or re-parenting a part in createBodyLayer needs the same change
	 * here.
	 */
	public ModelClimbDeinonychus(@NotNull ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.lower_body = this.bone.m_171324_("lower_body");
		this.tail_1 = this.lower_body.m_171324_("tail_1");
		this.tail_feather_4 = this.tail_1.m_171324_("tail_feather_4");
		this.tail_2 = this.tail_1.m_171324_("tail_2");
		this.tail_feather_3 = this.tail_2.m_171324_("tail_feather_3");
		this.tail_feather_2 = this.tail_2.m_171324_("tail_feather_2");
		this.tail_3 = this.tail_2.m_171324_("tail_3");
		this.tail_feather_1 = this.tail_3.m_171324_("tail_feather_1");
		this.upper_body = this.lower_body.m_171324_("upper_body");
		this.neck = this.upper_body.m_171324_("neck");
		this.head_pivot = this.neck.m_171324_("head_pivot");
		this.head = this.head_pivot.m_171324_("head");
		this.upper_jaw = this.head.m_171324_("upper_jaw");
		this.lower_jaw = this.head.m_171324_("lower_jaw");
		this.crest_1 = this.head.m_171324_("crest_1");
		this.crest_2 = this.head.m_171324_("crest_2");
		this.crest_3 = this.head.m_171324_("crest_3");
		this.right_upper_arm = this.upper_body.m_171324_("right_upper_arm");
		this.right_upper_arm_wing = this.right_upper_arm.m_171324_("right_upper_arm_wing");
		this.right_lower_arm = this.right_upper_arm.m_171324_("right_lower_arm");
		this.right_lower_arm_wing = this.right_lower_arm.m_171324_("right_lower_arm_wing");
		this.left_upper_arm = this.upper_body.m_171324_("left_upper_arm");
		this.left_upper_arm_wing = this.left_upper_arm.m_171324_("left_upper_arm_wing");
		this.left_lower_arm = this.left_upper_arm.m_171324_("left_lower_arm");
		this.left_lower_arm_wing = this.left_lower_arm.m_171324_("left_lower_arm_wing");
		this.right_thigh = this.bone.m_171324_("right_thigh");
		this.right_leg = this.right_thigh.m_171324_("right_leg");
		this.right_foot = this.right_leg.m_171324_("right_foot");
		this.right_toe_claw_1 = this.right_foot.m_171324_("right_toe_claw_1");
		this.right_toe_claw_2 = this.right_toe_claw_1.m_171324_("right_toe_claw_2");
		this.left_thigh = this.bone.m_171324_("left_thigh");
		this.left_leg = this.left_thigh.m_171324_("left_leg");
		this.left_foot = this.left_leg.m_171324_("left_foot");
		this.left_toe_claw_1 = this.left_foot.m_171324_("left_toe_claw_1");
		this.left_toe_claw_2 = this.left_toe_claw_1.m_171324_("left_toe_claw_2");
	}

	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone has no box and an all-zero pose; it only groups lower_body and the two thighs so
		// the whole model has one root to draw and return.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// lower_body tilts by -0.14189526 and tail_1 by 0.14901486 under it, so the first tail
		// segment ends up nearly level, a net of about 0.007.
		PartDefinition lower_body = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(80, 20).m_171481_(-4.0F, -3.5F, 0.0F, 8.0F, 7.0F, 10.0F), PartPose.m_171423_(0.0F, 10.5F, -3.0F, -0.14189526F, -0.0F, 0.0F));

		PartDefinition tail_1 = lower_body.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(86, 4).m_171481_(-2.0F, -2.0F, 0.0F, 4.0F, 5.0F, 9.0F), PartPose.m_171423_(0.0F, -0.7F, 8.3F, 0.14901486F, -0.0F, 0.0F));

		// The four tail_feather parts are one-deep flat boxes hung from the tail segments at the
		// same offset (0, -0.5, 0.1) with no rotation of their own, so they only move as their
		// segment does.
		tail_1.m_171599_("tail_feather_4", CubeListBuilder.m_171558_().m_171514_(73, 37).m_171481_(-4.0F, 0.2F, 1.5F, 8.0F, 1.0F, 8.0F), PartPose.m_171423_(0.0F, -0.5F, 0.1F, 0.0F, 0.0F, 0.0F));

		PartDefinition tail_2 = tail_1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(50, 5).m_171481_(-1.0F, -1.6F, 0.0F, 2.0F, 3.0F, 17.0F), PartPose.m_171423_(0.0F, 0.4F, 8.9F, 0.03630285F, -0.0F, 0.0F));

		tail_2.m_171599_("tail_feather_3", CubeListBuilder.m_171558_().m_171514_(53, 36).m_171481_(-3.5F, -0.3F, 0.0F, 7.0F, 1.0F, 8.0F), PartPose.m_171423_(0.0F, -0.5F, 0.1F, 0.0F, 0.0F, 0.0F));

		// tail_feather_2 repeats tail_feather_3's box but starts at z 7.9 instead of 0.0, so the
		// two 8-deep boxes cover z 0 to 15.9 along tail_2 with a 0.1 overlap.
		tail_2.m_171599_("tail_feather_2", CubeListBuilder.m_171558_().m_171514_(53, 36).m_171481_(-3.5F, -0.3F, 7.9F, 7.0F, 1.0F, 8.0F), PartPose.m_171423_(0.0F, -0.5F, 0.1F, 0.0F, 0.0F, 0.0F));

		PartDefinition tail_3 = tail_2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(62, 28).m_171481_(-0.5F, -0.9F, 0.0F, 1.0F, 2.0F, 6.0F), PartPose.m_171423_(0.0F, -0.4F, 17.0F, -0.082566164F, -0.0F, 0.0F));

		tail_3.m_171599_("tail_feather_1", CubeListBuilder.m_171558_().m_171514_(29, 33).m_171481_(-3.0F, 0.0F, -1.2F, 6.0F, 1.0F, 12.0F), PartPose.m_171423_(0.0F, -0.5F, 0.1F, 0.0F, 0.0F, 0.0F));

		// upper_body hangs from lower_body rather than from bone, so it, the neck, head and both
		// arms inherit lower_body's tilt; its box reaches forward from its pivot to z -7.
		PartDefinition upper_body = lower_body.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(13, 48).m_171481_(-3.0F, -2.0F, -7.0F, 6.0F, 6.0F, 7.0F), PartPose.m_171423_(0.0F, -1.5F, 1.0F, 0.22916172F, -0.0F, 0.0F));

		PartDefinition neck = upper_body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(46, 52).m_171481_(-2.0F, -2.0F, -7.0F, 4.0F, 4.0F, 7.0F), PartPose.m_171423_(0.0F, 0.8F, -5.7F, -0.9773844F, -0.0F, 0.0F));

		// Boxless pivot the head rotates around
		PartDefinition head_pivot = neck.m_171599_("head_pivot", CubeListBuilder.m_171558_().m_171514_(0, 0), PartPose.m_171423_(0.0F, -1.5F, -7.0F, 1.134464F, -0.0F, 0.0F));

		// head sits on the pivot with a zero pose because m_6973_ overwrites head's two angles
		// every frame from netHeadYaw and headPitch; the neck-to-head tilt of about 0.157
		// (1.134464 minus 0.9773844) is kept on head_pivot so those writes don't erase it.
		PartDefinition head = head_pivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(68, 47).m_171481_(-2.5F, -4.0F, -7.0F, 5.0F, 6.0F, 7.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(97, 39).m_171481_(-2.0F, -2.0F, -8.0F, 4.0F, 4.0F, 8.0F), PartPose.m_171423_(0.0F, -2.1F, -5.5F, 0.07661995F, -0.0F, 0.0F));

		head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(97, 54).m_171481_(-1.5F, -1.0F, -6.6F, 3.0F, 2.0F, 7.0F), PartPose.m_171423_(0.0F, 1.07F, -6.6F, -0.062257607F, -0.0F, 0.0F));

		head.m_171599_("crest_1", CubeListBuilder.m_171558_().m_171514_(30, 17).m_171481_(-0.5F, -2.0F, 0.0F, 1.0F, 5.0F, 8.0F), PartPose.m_171423_(0.0F, -2.0F, -3.5F, 0.36769772F, -0.0F, 0.0F));

		// crest_2 and crest_3 mirror each other: x position 1.1 against -1.1 and the last two
		// angles negated, while crest_1 sits on the centre line with only its first angle set.
		head.m_171599_("crest_2", CubeListBuilder.m_171558_().m_171514_(30, 17).m_171481_(-0.5F, -2.0F, 0.0F, 1.0F, 5.0F, 8.0F), PartPose.m_171423_(1.1F, -1.4F, -2.2F, -0.31415927F, 0.17453292F, 0.08726646F));

		head.m_171599_("crest_3", CubeListBuilder.m_171558_().m_171514_(30, 17).m_171481_(-0.5F, -2.0F, -0.2F, 1.0F, 5.0F, 8.0F), PartPose.m_171423_(-1.1F, -1.4F, -2.2F, -0.31415927F, -0.17453292F, -0.08726646F));

		// Right-side parts use negative x positions and left-side parts the same values made
		// positive, e.g. upper arms at -3.0 and 3.0; m_171480_ is applied to the left upper and
		// lower arm, left thigh, leg and foot and to both right wings, so edit both sides
		// together.
		PartDefinition right_upper_arm = upper_body.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(19, 17).m_171481_(-2.0F, -1.0F, -1.0F, 2.0F, 5.0F, 3.0F), PartPose.m_171423_(-3.0F, 1.3F, -5.5F, 0.0068067843F, -0.0F, 0.0F));

		// Each wing is turned by 1.5184364 relative to its upper arm, and the lower-arm wing by
		// only 0.013613569 relative to the lower arm, which is itself turned 0.7042404.
		right_upper_arm.m_171599_("right_upper_arm_wing", CubeListBuilder.m_171558_().m_171514_(38, 6).m_171480_().m_171481_(-0.5F, 0.0F, -3.5F, 1.0F, 4.0F, 7.0F), PartPose.m_171423_(-1.8F, 2.8F, 1.0F, 1.5184364F, -0.0F, 0.0F));

		PartDefinition right_lower_arm = right_upper_arm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(15, 3).m_171481_(-0.9F, 0.0F, -6.0F, 2.0F, 2.0F, 6.0F), PartPose.m_171423_(-0.9F, 3.0F, 0.0F, 0.7042404F, -0.0F, 0.0F));

		right_lower_arm.m_171599_("right_lower_arm_wing", CubeListBuilder.m_171558_().m_171514_(37, 4).m_171480_().m_171481_(-0.5F, 0.0F, -8.0F, 1.0F, 5.0F, 8.0F), PartPose.m_171423_(-0.8F, 0.7F, 1.5F, 0.013613569F, -0.0F, 0.0F));

		PartDefinition left_upper_arm = upper_body.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(19, 17).m_171480_().m_171481_(0.0F, -1.0F, -1.0F, 2.0F, 5.0F, 3.0F), PartPose.m_171423_(3.0F, 1.3F, -5.5F, 0.0068067843F, -0.0F, 0.0F));

		left_upper_arm.m_171599_("left_upper_arm_wing", CubeListBuilder.m_171558_().m_171514_(38, 6).m_171481_(-0.5F, 0.0F, -3.5F, 1.0F, 4.0F, 7.0F), PartPose.m_171423_(1.8F, 2.8F, 1.0F, 1.5184364F, -0.0F, 0.0F));

		PartDefinition left_lower_arm = left_upper_arm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(15, 3).m_171480_().m_171481_(-1.0F, 0.0F, -6.0F, 2.0F, 2.0F, 6.0F), PartPose.m_171423_(0.9F, 3.0F, 0.0F, 0.7042404F, -0.0F, 0.0F));

		left_lower_arm.m_171599_("left_lower_arm_wing", CubeListBuilder.m_171558_().m_171514_(37, 4).m_171481_(-0.5F, 0.0F, -8.0F, 1.0F, 5.0F, 8.0F), PartPose.m_171423_(0.8F, 0.7F, 1.5F, 0.013613569F, -0.0F, 0.0F));

		PartDefinition right_thigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(2, 36).m_171481_(-3.0F, -1.0F, -2.5F, 3.0F, 6.0F, 5.0F), PartPose.m_171423_(-3.5F, 13.0F, 4.5F, 0.0F, 0.0F, 0.0F));

		// right_leg turns by 1.1435397 and right_foot by exactly -1.1435397, so the foot ends up
		// at the thigh's own angle; change both values together to keep that cancellation, and the
		// same pair is used on the left.
		PartDefinition right_leg = right_thigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(1, 25).m_171481_(-1.0F, -1.0F, -8.0F, 2.0F, 2.0F, 8.0F), PartPose.m_171423_(-1.5F, 3.0F, 2.5F, 1.1435397F, -0.0F, 0.0F));

		PartDefinition right_foot = right_leg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(21, 34).m_171481_(-1.5F, 0.0F, -3.0F, 3.0F, 2.0F, 4.0F), PartPose.m_171423_(0.0F, -0.9F, -7.0F, -1.1435397F, -0.0F, 0.0F));

		PartDefinition right_toe_claw_1 = right_foot.m_171599_("right_toe_claw_1", CubeListBuilder.m_171558_().m_171514_(5, 20).m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(1.1F, 1.0F, -1.0F, -0.87266463F, -0.0F, 0.0F));

		// right_toe_claw_2 is placed at z -3.0, the end of right_toe_claw_1's 3-deep box, and
		// turned a further -1.7627826, a total of about -2.635 from the foot.
		right_toe_claw_1.m_171599_("right_toe_claw_2", CubeListBuilder.m_171558_().m_171514_(5, 16).m_171481_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F), PartPose.m_171423_(0.0F, -0.5F, -3.0F, -1.7627826F, -0.0F, 0.0F));

		PartDefinition left_thigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(2, 36).m_171480_().m_171481_(0.0F, -1.0F, -2.5F, 3.0F, 6.0F, 5.0F), PartPose.m_171423_(3.5F, 13.0F, 4.5F, 0.0F, 0.0F, 0.0F));

		PartDefinition left_leg = left_thigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(1, 25).m_171480_().m_171481_(-1.0F, -1.0F, -8.0F, 2.0F, 2.0F, 8.0F), PartPose.m_171423_(1.5F, 3.0F, 2.5F, 1.1435397F, -0.0F, 0.0F));

		PartDefinition left_foot = left_leg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(21, 34).m_171480_().m_171481_(-1.5F, 0.0F, -3.0F, 3.0F, 2.0F, 4.0F), PartPose.m_171423_(0.0F, -0.9F, -7.0F, -1.1435397F, -0.0F, 0.0F));

		PartDefinition left_toe_claw_1 = left_foot.m_171599_("left_toe_claw_1", CubeListBuilder.m_171558_().m_171514_(5, 20).m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F), PartPose.m_171423_(-1.1F, 1.0F, -1.0F, -0.87266463F, -0.0F, 0.0F));

		left_toe_claw_1.m_171599_("left_toe_claw_2", CubeListBuilder.m_171558_().m_171514_(5, 16).m_171481_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F), PartPose.m_171423_(0.0F, -0.5F, -3.0F, -1.7627826F, -0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}

	/**
	 * Writes the same flag to f_104207_ of every part field except bone; a part field added later
	 * needs a line here too, or it keeps whatever flag it had.
	 */
	public void setAllVisible(boolean visible) {
		lower_body.f_104207_ = visible;
		tail_1.f_104207_ = visible;
		tail_feather_4.f_104207_ = visible;
		tail_2.f_104207_ = visible;
		tail_feather_3.f_104207_ = visible;
		tail_feather_2.f_104207_ = visible;
		tail_3.f_104207_ = visible;
		tail_feather_1.f_104207_ = visible;
		upper_body.f_104207_ = visible;
		neck.f_104207_ = visible;
		head_pivot.f_104207_ = visible;
		head.f_104207_ = visible;
		upper_jaw.f_104207_ = visible;
		lower_jaw.f_104207_ = visible;
		crest_1.f_104207_ = visible;
		crest_2.f_104207_ = visible;
		crest_3.f_104207_ = visible;
		right_upper_arm.f_104207_ = visible;
		right_upper_arm_wing.f_104207_ = visible;
		right_lower_arm.f_104207_ = visible;
		right_lower_arm_wing.f_104207_ = visible;
		left_upper_arm.f_104207_ = visible;
		left_upper_arm_wing.f_104207_ = visible;
		left_lower_arm.f_104207_ = visible;
		left_lower_arm_wing.f_104207_ = visible;
		right_thigh.f_104207_ = visible;
		right_leg.f_104207_ = visible;
		right_foot.f_104207_ = visible;
		right_toe_claw_1.f_104207_ = visible;
		right_toe_claw_2.f_104207_ = visible;
		left_thigh.f_104207_ = visible;
		left_leg.f_104207_ = visible;
		left_foot.f_104207_ = visible;
		left_toe_claw_1.f_104207_ = visible;
		left_toe_claw_2.f_104207_ = visible;
	}

	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both casts throw ClassCastException if the entity doesn't implement Climb; attackTicks
		// is tested before eatTicks, so an attack overrides eating in the same frame.
		int eatTicks = ((Climb) entity).getEatTicks();
		int attackTicks = ((Climb) entity).getAttackTicks();

		// Jaw keyframes are picked by the remaining attack or eat ticks
		if (attackTicks > 0){
			// attackTicks 9 or 10 gives jaw value 0.1, 7 or 8 gives 0.2, 1, 2, 5 or 6 gives 0.3
			// and 3 or 4 the widest 0.4; upper_jaw always takes the negative and lower_jaw the
			// positive. Values above 10 match no case and leave both jaws as they were last set.
			switch (attackTicks){
				case 4:
				case 3:
					upper_jaw.f_104203_ = -0.4F; lower_jaw.f_104203_ = 0.4F; break;
				case 2:
				case 1:
				case 6:
				case 5:
					upper_jaw.f_104203_ = -0.3F; lower_jaw.f_104203_ = 0.3F; break;
				case 8:
				case 7:
					upper_jaw.f_104203_ = -0.2F; lower_jaw.f_104203_ = 0.2F; break;
				case 10:
				case 9:
					upper_jaw.f_104203_ = -0.1F; lower_jaw.f_104203_ = 0.1F; break;
			}

			// While climbing, the limbs follow ageInTicks rather than limbSwing, so they keep
			// moving without ground motion; left and right get equal values of opposite sign, and
			// each thigh takes the opposite sign of the arm on its side.
			if(((Climb) entity).isClimbing()){
				right_upper_arm.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks); left_upper_arm.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks);
				right_thigh.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks); left_thigh.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
			} else{
				// The walking swing is scaled by limbSwingAmount, so at 0 all four angles are 0;
				// arms use factor 0.3 and thighs 1.0, and the 3.1415927 added to the argument goes
				// on the left arm and the right thigh.
				right_upper_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount; left_upper_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 0.3F * limbSwingAmount;
				right_thigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount; left_thigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			}

			// netHeadYaw and headPitch arrive in degrees and are multiplied by pi/180; e.g. a
			// headPitch of 90 becomes about 1.5708.
			this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		} else if (eatTicks > 0){
			// Every eatTicks value from 1 to 39 has a case: 15, 16, 34 and 35 hold 0.3; 13, 14,
			// 17, 18, 32, 33, 36 and 37 hold 0.2; 11, 12, 19, 20, 30, 31, 38 and 39 hold 0.1.
			// Ticks 2 to 5 and 21 to 24 give 0.1 times Mth.m_14089_(0.6F * ageInTicks), while
			// ticks 6 to 10 and 25 to 29 give 0.2 times it, so the jaw keeps changing within those
			// spans. Tick 1 closes both jaws to 0.0; 40 or more matches nothing.
			switch (eatTicks){
				case 16:
				case 15:
				case 35:
				case 34:
					upper_jaw.f_104203_ = -0.3F; lower_jaw.f_104203_ = 0.3F; break;
				case 14:
				case 13:
				case 33:
				case 32:
				case 18:
				case 17:
				case 37:
				case 36:
					upper_jaw.f_104203_ = -0.2F; lower_jaw.f_104203_ = 0.2F; break;
				case 20:
				case 19:
				case 31:
				case 30:
				case 12:
				case 11:
				case 39:
				case 38:
					upper_jaw.f_104203_ = -0.1F; lower_jaw.f_104203_ = 0.1F; break;

				case 5:
				case 4:
				case 3:
				case 2:
				case 24:
				case 23:
				case 22:
				case 21:
					upper_jaw.f_104203_ = -0.1F * Mth.m_14089_(0.6F * ageInTicks); lower_jaw.f_104203_ = 0.1F * Mth.m_14089_(0.6F * ageInTicks); break;

				case 10:
				case 9:
				case 8:
				case 7:
				case 6:
				case 29:
				case 28:
				case 27:
				case 26:
				case 25:
					upper_jaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks); lower_jaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks); break;

				case 1:
					upper_jaw.f_104203_ = 0.0F; lower_jaw.f_104203_ = 0.0F;
			}

			if(((Climb) entity).isClimbing()){
				right_upper_arm.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks); left_upper_arm.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks);
				right_thigh.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks); left_thigh.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
			} else{
				// When not climbing, eating zeroes both arms and both thighs instead of applying
				// the walking swing, so the limbs hold still while eating even if the entity
				// moves.
				right_thigh.f_104203_ = 0.0F; left_thigh.f_104203_ = 0.0F;
				right_upper_arm.f_104203_ = 0.0F; left_upper_arm.f_104203_ = 0.0F;
			}

			this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		} else {
			if(((Climb) entity).isClimbing()){
				right_upper_arm.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks); left_upper_arm.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks);
				right_thigh.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks); left_thigh.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
			} else{
				right_upper_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount; left_upper_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 0.3F * limbSwingAmount;
				right_thigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount; left_thigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			}

			// The jaws are zeroed only on this idle branch; the attack and eat branches change
			// them only when a tick value matches a case.
			this.upper_jaw.f_104203_ = 0.0F; this.lower_jaw.f_104203_ = 0.0F;
			this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		}
		// Runs after every branch, so any part hidden with setAllVisible(false) is shown again at
		// the end of each m_6973_ call; hiding parts for a frame has to happen after this method.
		setAllVisible(true);
	}

	@Override
	public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only bone is drawn directly; every other part was added beneath bone in createBodyLayer,
		// so the whole tree is reached through it.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	@NotNull
	public ModelPart m_142109_() {return bone;}

}
