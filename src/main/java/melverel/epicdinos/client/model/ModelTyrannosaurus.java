/*
 * Builds and animates a block-based Tyrannosaurus model. createBodyLayer defines a tree of named
 * parts rooted at "bone": a body chain carrying the tail, neck, head and arms, plus two leg
 * chains. The constructor looks up those same names and keeps one field per part. m_6973_ reads
 * the attack and eat tick counters from the entity and sets jaw, head, thigh and upper-arm angles,
 * with attack taking precedence over eating; it then calls setAllVisible(true). m_7695_ draws by
 * handing every argument to bone, which m_142109_ also returns as the root.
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

import melverel.epicdinos.server.entity.Tyrannosaurus;

public class ModelTyrannosaurus<T extends LivingEntity> extends HierarchicalModel<T> {
	/**
	 * Identifies this model's layer by the namespace "epicdinos", the path "tyrannosaurus" and the
	 * layer name "main".
	 */
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "tyrannosaurus"), "main");
	private final ModelPart bone;
	private final ModelPart lowerBody;
	private final ModelPart rightThigh;
	private final ModelPart leftThigh;
	private final ModelPart tail1;
	private final ModelPart upperBody;
	private final ModelPart tail2;
	private final ModelPart tail3;
	private final ModelPart leftTailFeather;
	private final ModelPart rightTailFeather;
	private final ModelPart middleTailFrontFeather;
	private final ModelPart middleTailBackFeather;
	private final ModelPart neck;
	private final ModelPart leftUpperArm;
	private final ModelPart rightUpperArm;
	private final ModelPart head;
	private final ModelPart headPivot;
	private final ModelPart leftCrest;
	private final ModelPart rightCrest;
	private final ModelPart middleCrest;
	private final ModelPart upperJaw;
	private final ModelPart lowerJaw;
	private final ModelPart teeth;
	private final ModelPart leftLowerArm;
	private final ModelPart rightLowerArm;
	private final ModelPart rightLeg;
	private final ModelPart rightFoot;
	private final ModelPart leftLeg;
	private final ModelPart leftFoot;

	/**
	 * Each lookup string must match a name given in createBodyLayer. The lookups run from parent
	 * to child, so each part's parent field is assigned before it is used.
	 */
	public ModelTyrannosaurus(@NotNull ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.lowerBody = bone.m_171324_("lower_body");
		this.tail1 = lowerBody.m_171324_("tail_1");
		this.tail2 = tail1.m_171324_("tail_2");
		this.tail3 = tail2.m_171324_("tail_3");
		this.leftTailFeather = tail3.m_171324_("left_tail_feather");
		this.rightTailFeather = tail3.m_171324_("right_tail_feather");
		this.middleTailBackFeather = tail3.m_171324_("middle_tail_back_feather");
		this.middleTailFrontFeather = tail3.m_171324_("middle_tail_front_feather");
		this.upperBody = lowerBody.m_171324_("upper_body");
		this.neck = upperBody.m_171324_("neck");
		this.headPivot = neck.m_171324_("head_pivot");
		this.head = headPivot.m_171324_("head");
		this.rightCrest = head.m_171324_("right_crest");
		this.middleCrest = head.m_171324_("middle_crest");
		this.leftCrest = head.m_171324_("left_crest");
		this.lowerJaw = head.m_171324_("lower_jaw");
		this.upperJaw = head.m_171324_("upper_jaw");
		this.teeth = upperJaw.m_171324_("teeth");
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
	 * Each part's pose offsets it from its parent's origin, so moving a parent carries its whole
	 * subtree. The thighs hang from bone, not from lower_body, so they are not children of the
	 * body chain.
	 */
	public static @NotNull LayerDefinition createBodyLayer() {
		MeshDefinition meshDefinition = new MeshDefinition();
		PartDefinition partDefinition = meshDefinition.m_171576_();

		PartDefinition bone = partDefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// lower_body is the trunk of the main chain. Both tail_1 and upper_body hang from it.
		PartDefinition lower_body = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(57, 20).m_171481_(-4.0F, 0.0F, 0.0F, 8.0F, 11.0F, 12.0F), PartPose.m_171423_(0.0F, 4.6F, -1.0F, -0.0349F, 0.0F, 0.0F));

		PartDefinition tail_1 = lower_body.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(36, 47).m_171481_(-3.0F, 0.0F, 0.0F, 6.0F, 7.0F, 10.0F), PartPose.m_171423_(0.0F, 0.2F, 11.0F, 0.0F, 0.0F, 0.0F));

		PartDefinition tail_2 = tail_1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(74, 48).m_171481_(-2.0F, 0.0F, 0.0F, 4.0F, 5.0F, 10.0F), PartPose.m_171423_(0.0F, 0.6F, 9.0F, 0.037F, 0.0F, 0.0F));

		PartDefinition tail_3 = tail_2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(103, 49).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 3.0F, 8.0F), PartPose.m_171423_(0.0F, 0.7F, 10.0F, -0.148F, 0.0F, 0.0F));

		// All four tail feathers and all three crests share one box and one texture offset (10,
		// 53). They differ only in pose; middle_crest also starts its box at y 2 instead of -2.
		tail_3.m_171599_("left_tail_feather", CubeListBuilder.m_171558_().m_171514_(10, 53).m_171481_(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 6.0F), PartPose.m_171423_(1.0F, 1.7F, 0.0F, 0.1F, 0.0F, 0.0F));

		tail_3.m_171599_("right_tail_feather", CubeListBuilder.m_171558_().m_171514_(10, 53).m_171481_(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 6.0F), PartPose.m_171423_(-1.0F, 1.7F, 0.0F, 0.1038F, 0.0F, 0.0F));

		tail_3.m_171599_("middle_tail_back_feather", CubeListBuilder.m_171558_().m_171514_(10, 53).m_171481_(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, 1.5F, 5.0F, 0.1759F, 0.0F, 0.0F));

		tail_3.m_171599_("middle_tail_front_feather", CubeListBuilder.m_171558_().m_171514_(10, 53).m_171481_(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, 1.2F, 0.0F, 0.3269F, 0.0F, 0.0F));

		PartDefinition upper_body = lower_body.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(80, 0).m_171481_(-3.0F, -4.0F, -10.0F, 6.0F, 10.0F, 10.0F), PartPose.m_171423_(0.0F, 4.0F, 2.5F, 0.113F, 0.0F, 0.0F));

		PartDefinition neck = upper_body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171481_(-2.5F, -3.0F, -9.0F, 5.0F, 7.0F, 9.0F), PartPose.m_171423_(0.0F, -0.1F, -7.5F, -0.589F, 0.0F, 0.0F));

		// head_pivot has no box and holds the fixed tilt of 0.6457 against the neck's -0.589. head
		// sits under it with a zero pose, because m_6973_ overwrites head's f_104203_ and
		// f_104204_ with the look angles and would otherwise wipe out any static angle on head.
		PartDefinition head_pivot = neck.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -0.8F, -7.1F, 0.6457F, 0.0F, 0.0F));

		PartDefinition head = head_pivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.5F, -3.0F, -7.0F, 7.0F, 8.0F, 7.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// Both jaws hang from head at its front face (z -7 and -6.7). teeth hangs from upper_jaw,
		// so it follows the upper jaw's rotation.
		head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(27, 12).m_171481_(-2.0F, 0.0F, -6.0F, 4.0F, 2.0F, 6.0F), PartPose.m_171423_(0.0F, 2.5F, -7.0F, 0.0219F, 0.0F, 0.0F));

		head.m_171599_("right_crest", CubeListBuilder.m_171558_().m_171514_(10, 53).m_171481_(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 6.0F), PartPose.m_171423_(-2.5F, -0.8F, -0.5F, -0.07F, 0.0F, 0.0F));

		head.m_171599_("middle_crest", CubeListBuilder.m_171558_().m_171514_(10, 53).m_171481_(-0.5F, 2.0F, 0.0F, 1.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, -1.0F, -1.0F, 0.16F, 0.0F, 0.0F));

		head.m_171599_("left_crest", CubeListBuilder.m_171558_().m_171514_(10, 53).m_171481_(-0.5F, -2.0F, 0.0F, 1.0F, 4.0F, 6.0F), PartPose.m_171423_(2.5F, -0.8F, -0.5F, -0.07F, 0.0F, 0.0F));

		PartDefinition upper_jaw = head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171481_(-2.5F, -2.0F, -7.0F, 5.0F, 5.0F, 7.0F), PartPose.m_171423_(0.0F, -0.5F, -6.7F, 0.0349F, 0.0F, 0.0F));

		upper_jaw.m_171599_("teeth", CubeListBuilder.m_171558_().m_171514_(44, 18).m_171481_(-2.5F, 0.0F, -6.0F, 5.0F, 1.0F, 7.0F), PartPose.m_171423_(0.0F, 3.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// The left and right arms use the same texture offsets, (35, 26) and (34, 33). The
		// right-side builders, like left_thigh's, add m_171480_ before the box.
		PartDefinition left_upper_arm = upper_body.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(35, 26).m_171481_(0.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(3.0F, 2.3F, -9.0F, 0.2617F, 0.0F, 0.0F));

		PartDefinition right_upper_arm = upper_body.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(35, 26).m_171480_().m_171481_(-2.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(-3.0F, 2.3F, -9.0F, 0.2618F, 0.0F, 0.0F));

		left_upper_arm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(1.01F, 2.5F, -0.4F, -0.5236F, 0.0F, 0.0F));

		right_upper_arm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171480_().m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(-1.01F, 2.5F, -0.4F, -0.5236F, 0.0F, 0.0F));

		PartDefinition right_thigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(2, 17).m_171481_(-4.0F, -1.0F, -3.0F, 4.0F, 8.0F, 6.0F), PartPose.m_171423_(-2.5F, 9.6F, 7.5F, 0.0F, 0.0F, 0.0F));

		PartDefinition right_leg = right_thigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(98, 31).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 9.0F, 3.0F), PartPose.m_171423_(-2.5F, 4.5F, 1.5F, -0.327F, 0.0F, 0.0F));

		right_leg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(3, 45).m_171481_(-1.5F, 0.0F, -4.0F, 3.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, 8.0F, 1.0F, 0.3316F, 0.0F, 0.0F));

		PartDefinition left_thigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(2, 17).m_171480_().m_171481_(0.0F, -1.0F, -3.0F, 4.0F, 8.0F, 6.0F), PartPose.m_171423_(2.5F, 9.6F, 7.5F, 0.0F, 0.0F, 0.0F));

		PartDefinition left_leg = left_thigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(98, 31).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 9.0F, 3.0F), PartPose.m_171423_(2.5F, 4.5F, 1.5F, -0.327F, 0.0F, 0.0F));

		left_leg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(3, 45).m_171481_(-1.5F, 0.0F, -4.0F, 3.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, 8.0F, 1.0F, 0.33F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshDefinition, 128, 64);
	}

	/**
	 * Sets the f_104207_ flag on every part except bone, which has no box of its own. Any part
	 * added later has to be added here too.
	 */
	public void setAllVisible(boolean visible) {
		this.lowerBody.f_104207_ = visible;
		this.tail1.f_104207_ = visible;
		this.tail2.f_104207_ = visible;
		this.tail3.f_104207_ = visible;
		this.leftTailFeather.f_104207_ = visible;
		this.rightTailFeather.f_104207_ = visible;
		this.middleTailBackFeather.f_104207_ = visible;
		this.middleTailFrontFeather.f_104207_ = visible;
		this.upperBody.f_104207_ = visible;
		this.neck.f_104207_ = visible;
		this.headPivot.f_104207_ = visible;
		this.head.f_104207_ = visible;
		this.rightCrest.f_104207_ = visible;
		this.middleCrest.f_104207_ = visible;
		this.leftCrest.f_104207_ = visible;
		this.lowerJaw.f_104207_ = visible;
		this.upperJaw.f_104207_ = visible;
		this.teeth.f_104207_ = visible;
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
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){

		// The model is generic over LivingEntity, but this cast requires a Tyrannosaurus. Any
		// other entity makes it throw ClassCastException.
		Tyrannosaurus tyran = ((Tyrannosaurus) entity);
		int eatTicks = tyran.getEatTicks();
		int attackTicks = tyran.getAttackTicks();

		//Attack Animation
		if(attackTicks > 0) {
			// Attack ticks pick a fixed gape. At ticks 3 and 4 the jaws spread widest (upper -0.4,
			// lower 0.4), and the gape falls back by 0.1 every two ticks to 0.1 at ticks 9 and 10.
			// Ticks above 10 match no case, so the jaws keep whatever angles they last had.
			switch (attackTicks) {
				case 1, 2 -> {
					this.upperJaw.f_104203_ = -0.3F;
					this.lowerJaw.f_104203_ = 0.3F;
				}
				case 3, 4 -> {

					this.upperJaw.f_104203_ = -0.4F;
					this.lowerJaw.f_104203_ = 0.4F;
				}
				case 5, 6 -> {
					this.upperJaw.f_104203_ = -0.3F;
					this.lowerJaw.f_104203_ = 0.3F;
				}
				case 7, 8 -> {
					this.upperJaw.f_104203_ = -0.2F;
					this.lowerJaw.f_104203_ = 0.2F;
				}
				case 9, 10 -> {
					this.upperJaw.f_104203_ = -0.1F;
					this.lowerJaw.f_104203_ = 0.1F;
				}
			}
			//head
			this.head.f_104204_ = netHeadYaw * 0.017453292F;
			// 0.017453292 is pi/180. It turns the degree values of netHeadYaw and headPitch into
			// radians, with yaw going to f_104204_ and pitch to f_104203_.
			this.head.f_104203_ = headPitch * 0.017453292F;

			//legs
			this.rightThigh.f_104203_ = (Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount);
			// Both thighs take limbSwing * 0.6662, but the right thigh's input is shifted by pi.
			// Both results are scaled by limbSwingAmount, so a limbSwingAmount of 0 leaves both
			// thighs at 0.
			this.leftThigh.f_104203_ = (Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount);

			//arms
			this.leftUpperArm.f_104203_ = (Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.4F * limbSwingAmount);
			// The arms use the same swing as the thighs scaled by 0.4 instead of 1.0, so they move
			// less than the legs. The left arm takes the pi shift that the right thigh has.
			this.rightUpperArm.f_104203_ = (Mth.m_14089_(limbSwing * 0.6662F) * 0.4F * limbSwingAmount);
		//Eating animation
		}else if(eatTicks > 0){
			// The eat schedule has two chewing bursts. Ticks 2–5 and 21–24 oscillate the jaws with
			// ageInTicks at amplitude 0.1, and ticks 6–10 and 25–29 at amplitude 0.2. Ticks 11–20
			// and 30–39 then step the gape 0.1, 0.2, 0.3, 0.2, 0.1 in pairs; for example, tick 15
			// gives upper -0.3 and lower 0.3. Tick 1 closes both jaws. Values above 39 match no
			// case and leave the last angles in place.
			switch (eatTicks) {
				case 1 -> {
					this.upperJaw.f_104203_ = 0.0F;
					this.lowerJaw.f_104203_ = 0.0F;
				}
				case 2, 3, 4, 5, 21, 22, 23, 24 -> {
					// Upper and lower jaw always get opposite signs of the same value, so they
					// part symmetrically. Here 0.6 * ageInTicks drives the oscillation, so the
					// chewing speed comes from the age counter and not from eatTicks.
					this.upperJaw.f_104203_ = -0.1F * Mth.m_14089_(0.6F * ageInTicks);
					this.lowerJaw.f_104203_ = 0.1F * Mth.m_14089_(0.6F * ageInTicks);
				}
				case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29 -> {
					this.upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
					this.lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
				}
				case 11, 12, 19, 20, 30, 31, 38, 39 -> {
					this.upperJaw.f_104203_ = -0.1F;
					this.lowerJaw.f_104203_ = 0.1F;
				}
				case 13, 14, 17, 18, 32, 33, 36, 37 -> {
					this.upperJaw.f_104203_ = -0.2F;
					this.lowerJaw.f_104203_ = 0.2F;
				}
				case 15, 16, 34, 35 -> {
					this.upperJaw.f_104203_ = -0.3F;
					this.lowerJaw.f_104203_ = 0.3F;
				}
			}
			//head
			this.head.f_104204_ = netHeadYaw * 0.017453292F;
			this.head.f_104203_ = headPitch * 0.017453292F;

			//legs
			this.rightThigh.f_104203_ = (0.0f);
			// While eating, the thighs and upper arms are set to 0 whatever the walking input is.
			// This holds the body still, unlike the attack branch, which keeps the walking swing.
			this.leftThigh.f_104203_ = (0.0f);

			//arms
			this.leftUpperArm.f_104203_ = (0.0f);
			this.rightUpperArm.f_104203_ = (0.0f);
		}
		else{
			//jaws////////////////////////////////
			this.upperJaw.f_104203_ = 0.0F;
			// With no attack or eat ticks the jaws are reset to 0. This also clears any angle left
			// over from a counter value that matched no case in the branches above.
			this.lowerJaw.f_104203_ = 0.0F;

			this.head.f_104204_ = netHeadYaw * 0.017453292F;
			this.head.f_104203_ = headPitch * 0.017453292F;

			//legs
			this.rightThigh.f_104203_ = (Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount);
			this.leftThigh.f_104203_ = (Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount);

			//arms
			this.leftUpperArm.f_104203_ = (Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.4F * limbSwingAmount);
			this.rightUpperArm.f_104203_ = (Mth.m_14089_(limbSwing * 0.6662F) * 0.4F * limbSwingAmount);
		}

		//reset visibility
		setAllVisible(true);

	}

	/**
	 * Draws the whole model by passing the pose stack, vertex consumer, light, overlay and colour
	 * to bone. Every visible part is reached only through bone's subtree.
	 */
	public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public @NotNull ModelPart m_142109_() {
		// Returns bone as the root part, the same part m_7695_ draws from.
		return this.bone;
	}

}
