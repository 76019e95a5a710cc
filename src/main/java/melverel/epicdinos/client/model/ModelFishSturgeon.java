/*
 * Builds and animates a sturgeon model as a tree of named parts. createBodyLayer defines the mesh,
 * the constructor fetches every part back by those same names, and drawing starts from bone so the
 * whole tree renders together. On each pose update, m_6973_ swings tail1 while the entity moves,
 * which carries tail_2, tail_3 and the fins nested below it, then forces every part visible. Part
 * names in the constructor and in createBodyLayer must stay in step.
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
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ModelFishSturgeon<T extends LivingEntity> extends HierarchicalModel<T> {

	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "sturgeon"), "main");
	private final ModelPart bone;
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart tail1;
	private final ModelPart leftFrontFlipper, rightFrontFlipper;
	private final ModelPart upperJaw, lowerJaw, tail2, leftHindFlipper, rightHindFlipper, tail3, dorsalFin, ventralFin, middleTailFin, upperTailFin, lowerTailFin;

	/**
	 * Lookups follow the nesting: each part is fetched from its parent, so the order matters. For
	 * example, tail2 needs tail1 first, and both the upper and lower tail fins need middleTailFin.
	 */
	public ModelFishSturgeon(@NotNull ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.body = bone.m_171324_("body");
		this.rightFrontFlipper = body.m_171324_("right_front_flipper");
		this.leftFrontFlipper = body.m_171324_("left_front_flipper");
		this.tail1 = body.m_171324_("tail_1");
		this.rightHindFlipper = tail1.m_171324_("right_hind_flipper");
		this.leftHindFlipper = tail1.m_171324_("left_hind_flipper");
		this.tail2 = tail1.m_171324_("tail_2");
		this.dorsalFin = tail2.m_171324_("dorsal_fin");
		this.ventralFin = tail2.m_171324_("ventral_fin");
		this.tail3 = tail2.m_171324_("tail_3");
		this.middleTailFin = tail3.m_171324_("middle_tail_fin");
		this.upperTailFin = middleTailFin.m_171324_("upper_tail_fin");
		this.lowerTailFin = middleTailFin.m_171324_("lower_tail_fin");
		this.head = body.m_171324_("head");
		this.upperJaw = head.m_171324_("upper_jaw");
		this.lowerJaw = head.m_171324_("lower_jaw");
	}

	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		Vec3 entityMotion = entity.m_20184_();

		// swing the tail only while moving horizontally, harder when out of water
		if(entityMotion.m_165925_() > 1.0E-7) {
			// The factor scales the swing: the multiplier on m_14031_ is 0.3 while m_20069_
			// reports true and 0.45 (1.5 × 0.3) while it reports false.
			float speedScale = 1.0F;
			if(!entity.m_20069_()) {
				speedScale = 1.5F;
			}

			// The angle depends only on ageInTicks and the factor, not on how fast the entity
			// moves, so any motion above the threshold gives the same swing. For example, with
			// ageInTicks 10 and the factor at 1.0, tail1 gets -0.3 × m_14031_(6.0).
			this.tail1.f_104204_ = -speedScale * 0.3F * Mth.m_14031_(0.6F * ageInTicks);
		} else {
			// Resetting to 0 matters here: without it the tail would stay frozen at whatever angle
			// the last moving frame left it.
			this.tail1.f_104204_ = 0;
		}

		// Runs on every pose update, so parts hidden with setAllVisible(false) reappear at this
		// point unless they are hidden again after this call.
		setAllVisible(true);
	}

	@Override
	public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only bone is drawn directly; all other parts follow as its descendants.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public static @NotNull LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone has no cube and no offset; it only groups the tree under one part.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(70, 36).m_171481_(-4.0F, -3.0F, 0.0F, 8.0F, 7.0F, 12.0F), PartPose.m_171423_(0.0F, 18.0F, -12.0F, 0.0F, 0.0F, 0.0F));

		// The right flipper adds m_171480_ to its cube chain while the left one does not. Its pose
		// repeats the left one's with x and the last pose value negated (-3.0 vs 3.0, 0.524 vs
		// -0.524), and the hind flippers follow the same pattern.
		body.m_171599_("right_front_flipper", CubeListBuilder.m_171558_().m_171514_(20, 22).m_171480_().m_171481_(-0.5F, 1.0F, -1.5F, 1.0F, 6.0F, 3.0F), PartPose.m_171423_(-3.0F, 0.7F, 3.0F, 0.5235988F, -0.0F, 0.5235988F));

		body.m_171599_("left_front_flipper", CubeListBuilder.m_171558_().m_171514_(20, 22).m_171481_(-0.5F, 1.0F, -1.5F, 1.0F, 6.0F, 3.0F), PartPose.m_171423_(3.0F, 0.7F, 3.0F, 0.5235988F, -0.0F, -0.5235988F));

		// Every part created under tail_1, from here down to the tail fins, hangs below the part
		// whose angle m_6973_ changes, so those parts move with it.
		PartDefinition tail_1 = body.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(62, 15).m_171481_(-3.0F, -3.5F, 0.0F, 6.0F, 6.0F, 13.0F), PartPose.m_171423_(0.0F, 0.6F, 11.5F, 0.0F, 0.0F, 0.0F));

		tail_1.m_171599_("right_hind_flipper", CubeListBuilder.m_171558_().m_171514_(40, 4).m_171480_().m_171481_(-0.5F, 0.0F, -1.0F, 1.0F, 3.0F, 2.0F), PartPose.m_171423_(-2.5F, 1.1F, 11.0F, 0.5235988F, 0.0F, 0.5235988F));

		tail_1.m_171599_("left_hind_flipper", CubeListBuilder.m_171558_().m_171514_(40, 4).m_171481_(-0.5F, 0.0F, -1.0F, 1.0F, 3.0F, 2.0F), PartPose.m_171423_(2.5F, 1.1F, 11.0F, 0.5235988F, -0.0F, -0.5235988F));

		PartDefinition tail_2 = tail_1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(39, 23).m_171481_(-2.5F, -3.1F, -0.2F, 5.0F, 5.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, 12.9F, 0.0F, 0.0F, 0.0F));

		tail_2.m_171599_("dorsal_fin", CubeListBuilder.m_171558_().m_171514_(7, 11).m_171481_(-0.5F, -5.0F, -1.5F, 1.0F, 5.0F, 3.0F), PartPose.m_171423_(0.0F, -1.8F, 0.0F, -1.0780898F, 0.0F, 0.0F));

		tail_2.m_171599_("ventral_fin", CubeListBuilder.m_171558_().m_171514_(7, 2).m_171481_(-0.5F, -5.0F, -1.5F, 1.0F, 5.0F, 2.0F), PartPose.m_171423_(0.0F, 0.8F, 1.0F, -2.267881F, -0.0F, 0.0F));

		PartDefinition tail_3 = tail_2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(61, 4).m_171481_(-1.5F, -1.3F, 0.0F, 3.0F, 4.0F, 5.0F), PartPose.m_171423_(0.0F, -1.3F, 4.6F, 0.0F, 0.0F, 0.0F));

		// middle_tail_fin is the parent of the upper and lower tail fins, so their poses are given
		// relative to it.
		PartDefinition middle_tail_fin = tail_3.m_171599_("middle_tail_fin", CubeListBuilder.m_171558_().m_171514_(36, 11).m_171480_().m_171481_(-0.5F, -0.37F, -3.0F, 1.0F, 3.0F, 5.0F), PartPose.m_171423_(0.0F, 0.5F, 5.3F, 1.5707964F, 0.0F, 0.0F));

		middle_tail_fin.m_171599_("upper_tail_fin", CubeListBuilder.m_171558_().m_171514_(51, 11).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 6.0F, 3.0F), PartPose.m_171423_(0.0F, 0.1F, -0.5F, 0.75171334F, 0.0F, 0.0F));

		middle_tail_fin.m_171599_("lower_tail_fin", CubeListBuilder.m_171558_().m_171514_(29, 21).m_171481_(-0.5F, 0.0F, -2.5F, 1.0F, 5.0F, 3.0F), PartPose.m_171423_(0.0F, 0.7F, -0.4F, -0.9016371F, 0.0F, 0.0F));

		// head is attached to body, not to the tail chain, so the tail swing leaves it and both
		// jaws in place.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(40, 47).m_171481_(-4.5F, -3.0F, -6.0F, 9.0F, 6.0F, 6.0F), PartPose.m_171423_(0.0F, 0.0F, 0.3F, 0.09407324F, -0.0F, 0.0F));

		head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(20, 35).m_171481_(-3.0F, -1.0F, -8.0F, 6.0F, 3.0F, 8.0F), PartPose.m_171423_(0.0F, 0.0F, -5.5F, 0.0F, 0.0F, 0.0F));

		head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(48, 35).m_171481_(-2.5F, 0.0F, -4.8F, 5.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 2.0F, -5.0F, -0.091106184F, -0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}

	/**
	 * Covers every part but bone. The call at the end of m_6973_ overrides whatever this last set,
	 * so hiding parts only lasts until the next pose update.
	 */
	public void setAllVisible(boolean visible){
		body.f_104207_ = visible;
		rightFrontFlipper.f_104207_ = visible;
		leftFrontFlipper.f_104207_ = visible;
		tail1.f_104207_ = visible;
		rightHindFlipper.f_104207_ = visible;
		leftHindFlipper.f_104207_ = visible;
		tail2.f_104207_ = visible;
		dorsalFin.f_104207_ = visible;
		ventralFin.f_104207_ = visible;
		tail3.f_104207_ = visible;
		middleTailFin.f_104207_ = visible;
		upperTailFin.f_104207_ = visible;
		lowerTailFin.f_104207_ = visible;
		head.f_104207_ = visible;
		upperJaw.f_104207_ = visible;
		lowerJaw.f_104207_ = visible;
	}

	/**
	 * Returns bone as the top part of the tree.
	 */
	public @NotNull ModelPart m_142109_() {
		return bone;
	}
}
