/*
 * Builds and animates a two-legged model with a neck, beak and wings. createBodyLayer lays out a
 * part tree rooted at bone, and the constructor fetches each part back from that tree by the same
 * names. Each frame, the animation method poses the neck, beak, head and legs from the Herb's
 * attack and eat tick counters, with attack taking priority. While either counter runs, the neck
 * angle is written back to the Herb, so ticks that hold a pose reuse the last stored value.
 */
package melverel.epicdinos.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.server.entity.Herb;

public class ModelHerbDodo <T extends LivingEntity> extends HierarchicalModel<T> {
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "dodo"), "main");
	private final ModelPart bone;
	private final ModelPart body;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;
	private final ModelPart tail;
	private final ModelPart rightWing;
	private final ModelPart leftWing;
	private final ModelPart bottom;
	private final ModelPart neck;
	private final ModelPart head;
	private final ModelPart upperBeak;
	private final ModelPart lowerBeak;
	private final ModelPart rightFoot;
	private final ModelPart leftFoot;
	private final ModelPart headPivot;

	/**
	 * Each lookup path must match the parent and child names in createBodyLayer. For example, head
	 * is reached through neck and then head_pivot, and each foot through its leg, so renaming a
	 * part means changing both places.
	 */
	public ModelHerbDodo(@NotNull ModelPart root) {
		this.bone	 = root.m_171324_("bone");
		this.body	 = this.bone.m_171324_("body");
		this.rightWing	 = this.body.m_171324_("right_wing");
		this.leftWing	 = this.body.m_171324_("left_wing");
		this.bottom	 = this.body.m_171324_("bottom");
		this.tail	 = this.body.m_171324_("tail");
		this.neck	 = this.body.m_171324_("neck");
		this.headPivot = this.neck.m_171324_("head_pivot");
		this.head	 = this.headPivot.m_171324_("head");
		this.upperBeak	 = this.head.m_171324_("upper_beak");
		this.lowerBeak	 = this.head.m_171324_("lower_beak");
		this.rightLeg	 = this.bone.m_171324_("right_leg");
		this.rightFoot	 = this.rightLeg.m_171324_("right_foot");
		this.leftLeg	 = this.bone.m_171324_("left_leg");
		this.leftFoot	 = this.leftLeg.m_171324_("left_foot");
	}

	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition partdefinition = mesh.m_171576_();

		// bone carries no cubes and sits at the origin; it only groups body and both legs under
		// one root.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0, 0, 0));

		// body is offset by (0, 13, -6) from bone, and the wings, bottom, tail and neck are placed
		// relative to it.
		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().
						m_171514_(0, 0).m_171481_(-3.5F, 0.0F, 0.0F, 7, 7, 9),
				PartPose.m_171423_(0, 13, -6, 0, 0, 0));

		body.m_171599_("right_wing", CubeListBuilder.m_171558_().
						m_171514_(34, 25).m_171488_(-1, -1, -2, 1, 3, 4, new CubeDeformation(0)),
				PartPose.m_171423_(-3.5F, 3.0F, 3.0F, 0, 0, 0));

		body.m_171599_("left_wing", CubeListBuilder.m_171558_().
						m_171514_(34, 25).m_171488_(0, -1, -2, 1, 3, 4, new CubeDeformation(0)),
				PartPose.m_171423_(3.5F, 3.0F, 3.0F, 0, 0, 0));

		body.m_171599_("bottom", CubeListBuilder.m_171558_().
						m_171514_(0, 27).m_171488_(-3.5F, 0.0F, -2.0F, 7, 1, 4, new CubeDeformation(0)),
				PartPose.m_171423_(0, 7, 5, 0, 0, 0));

		body.m_171599_("tail", CubeListBuilder.m_171558_().
						m_171514_(14, 16).m_171488_(-2, -2, 0.0F, 4, 4, 4, new CubeDeformation(0)),
				PartPose.m_171423_(0, 1, 6.5F, -0.1858F, 0, 0));

		// The neck's rest tilt of -0.3316 is the angle the animation method restores on tick 1 and
		// when idle.
		PartDefinition neck = body.m_171599_("neck", CubeListBuilder.m_171558_().
						m_171514_(0, 16).m_171488_(-2, -7, -1.5F, 4, 8, 3, new CubeDeformation(0)),
				PartPose.m_171423_(0, 3, -1, -0.3316F, 0, 0));

		// The pivot's +0.3316 tilt cancels the neck's -0.3316 rest tilt, so at rest the head sits
		// level: -0.3316 + 0.3316 = 0. When the neck moves, the head tilts with it.
		PartDefinition head_pivot = neck.m_171599_("head_pivot", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0, -6.5f, 0.3f, 0.3316f, 0, 0));

		PartDefinition head = head_pivot.m_171599_("head", CubeListBuilder.m_171558_().
						m_171514_(35, 5).m_171488_(-2.5F, -3, -4, 5, 4, 4, new CubeDeformation(0)),
				PartPose.m_171423_(0, 0, 0, 0, 0, 0));

		head.m_171599_("upper_beak", CubeListBuilder.m_171558_().
						m_171514_(48, 13).m_171488_(-1.5F, -1, -5, 3, 2, 5, new CubeDeformation(0)),
				PartPose.m_171423_(0, -1, -4, 0, 0, 0));

		head.m_171599_("lower_beak", CubeListBuilder.m_171558_().
						m_171514_(48, 20).m_171488_(-1.5F, 0.0F, -5, 3, 1, 5, new CubeDeformation(0)),
				PartPose.m_171423_(0, 0, -4, 0, 0, 0));

		// Leg cubes have zero depth and foot cubes zero height, so each is a flat panel rather
		// than a box.
		PartDefinition right_leg = bone.m_171599_("right_leg", CubeListBuilder.m_171558_().
						m_171514_(28, 27).m_171488_(-2.5F, 20.0F, 0, 3, 3, 0, new CubeDeformation(0)),
				PartPose.m_171423_(-1.3F, 0, 0, 0, 0, 0));

		right_leg.m_171599_("right_foot", CubeListBuilder.m_171558_().
						m_171514_(22, 24).m_171488_(-2.2F, 23.0F, -3, 3, 0, 3, new CubeDeformation(0)),
				PartPose.m_171423_(0, 0, 0, 0, 0, 0));

		PartDefinition left_leg = bone.m_171599_("left_leg", CubeListBuilder.m_171558_().
						m_171514_(28, 27).m_171488_(-0.5F, 20.0F, 0, 3, 3, 0, new CubeDeformation(0)),
				PartPose.m_171423_(0.7F, 0, 0, 0, 0, 0));

		left_leg.m_171599_("left_foot", CubeListBuilder.m_171558_().
						m_171514_(22, 24).m_171488_(-0.3F, 23.0F, -3, 3, 0, 3, new CubeDeformation(0)),
				PartPose.m_171423_(0, 0, 0, 0, 0, 0));

		return LayerDefinition.m_171565_(mesh, 64, 32);
	}

	/**
	 * bone is not in this list; only its descendants are switched.
	 */
	public void setAllVisible(boolean flag) {
		body.f_104207_ = flag;
		rightWing.f_104207_ = flag;
		leftWing.f_104207_ = flag;
		bottom.f_104207_ = flag;
		tail.f_104207_ = flag;
		neck.f_104207_ = flag;
		headPivot.f_104207_ = flag;
		head.f_104207_ = flag;
		upperBeak.f_104207_ = flag;
		lowerBeak.f_104207_ = flag;
		rightLeg.f_104207_ = flag;
		rightFoot.f_104207_ = flag;
		leftLeg.f_104207_ = flag;
		leftFoot.f_104207_ = flag;
	}

	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Callers must pass a Herb, since T is only bounded by LivingEntity; any other entity
		// throws ClassCastException here.
		Herb herb = (Herb) entity;
		int eatTicks = herb.getEatTicks();
		int attackTicks = herb.getAttackTicks();

		// Attack is checked first, so when both counters are positive the eat animation is
		// skipped.
		if (attackTicks > 0) {
			float fast = 0.1875f;

			switch (attackTicks) {
				// Tick 1 snaps the neck back to its rest angle and stores that angle on the Herb.
				case 1 -> {
					this.neck.f_104203_ = -0.3316f;
					herb.setNeckXRot(-0.3316f);
				}
				case 2, 3, 4, 5, 6 -> {
					// The angle rises as the tick number falls: tick 6 gives -0.3316 + 0.1875 =
					// -0.1441, and tick 2 gives -0.3316 + 0.9375 = 0.6059. Ticks above 6 match no
					// case, so the neck keeps whatever angle it already had.
					herb.setNeckXRot(-0.3316f + fast * (7 - attackTicks));
					this.neck.f_104203_ = herb.getNeckXRot();
				}
			}

			// Yaw and pitch arrive in degrees and are scaled by π/180 to radians.
			this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
			// Adding π puts the right leg's phase half a turn from the left's. Swing depth scales
			// with limbSwingAmount, so both legs rest at zero when it is zero.
			this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 0.5F * limbSwingAmount;
			this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
		} else if (eatTicks > 0) {
			float fast = 0.1875f;
			float slow = 0.075f;

			// Ticks 2-6 and 21-25 each lower the neck by 0.075 rad, ten steps lowering it 0.75
			// rad. Ticks 36-39 raise it by 0.1875 rad, four steps raising it 0.75 rad, so the neck
			// ends level with where it started. Each angle is worked out from the tick and the
			// rest angle, so redrawing a tick moves nothing. Ticks 7-20 and any tick over 39 fall
			// to the default branch.
			switch (eatTicks) {
				case 1 -> {
					this.neck.f_104203_ = -0.3316f;
					herb.setNeckXRot(-0.3316f);
					this.upperBeak.f_104203_ = 0;
					this.lowerBeak.f_104203_ = 0;
				}
				case 2, 3, 4, 5, 6 -> {
					// Tick 2 gives -0.3316 and tick 6 gives -0.3316 + 0.3 = -0.0316.
					herb.setNeckXRot(-0.3316f + slow * (eatTicks - 2));
					this.neck.f_104203_ = herb.getNeckXRot();

					this.upperBeak.f_104203_ = -0.1f;
					this.lowerBeak.f_104203_ = 0.1f;

					// neck moving towards ground
				}
				case 21, 22, 23, 24, 25 -> {
					// Tick 21 gives -0.3316 + 0.375 = 0.0434, and tick 25 gives -0.3316 + 0.675 =
					// 0.3434.
					herb.setNeckXRot(-0.3316f + slow * (eatTicks - 16));
					this.neck.f_104203_ = herb.getNeckXRot();

					this.upperBeak.f_104203_ = -0.2f;
					this.lowerBeak.f_104203_ = 0.2f;
				}
				case 26, 27, 32, 33, 34, 35 -> {
					// No new angle is computed here; the neck holds whatever the last moving tick
					// stored on the Herb.
					this.neck.f_104203_ = herb.getNeckXRot();

					this.upperBeak.f_104203_ = -0.2f;
					this.lowerBeak.f_104203_ = 0.2f;
				}
				case 28, 29, 30, 31 -> {
					this.neck.f_104203_ = herb.getNeckXRot();

					// The beak halves get equal and opposite angles, opening widest at 0.3 during
					// ticks 28 to 31.
					this.upperBeak.f_104203_ = -0.3f;
					this.lowerBeak.f_104203_ = 0.3f;

					// eating, neck still
				}
				case 36, 37 -> {
					// Tick 36 gives -0.3316 + 0.75 = 0.4184, and tick 37 gives 0.2309.
					herb.setNeckXRot(-0.3316f + fast * (40 - eatTicks));
					this.neck.f_104203_ = herb.getNeckXRot();

					this.upperBeak.f_104203_ = -0.1f;
					this.lowerBeak.f_104203_ = 0.1f;
					// eating done, neck moving up
				}
				case 38, 39 -> {
					// Tick 38 gives 0.0434, and tick 39 gives -0.3316 + 0.1875 = -0.1441.
					herb.setNeckXRot(-0.3316f + fast * (40 - eatTicks));
					this.neck.f_104203_ = herb.getNeckXRot();

					this.upperBeak.f_104203_ = 0;
					this.lowerBeak.f_104203_ = 0;

					// eating done, still moving up, beak stops moving
				}
				default -> {
					// The neck holds the stored angle, while the beak moves with ageInTicks. The
					// two halves always carry opposite signs.
					this.neck.f_104203_ = herb.getNeckXRot();
					this.upperBeak.f_104203_ = -0.2f * Mth.m_14089_(0.6f * ageInTicks);
					this.lowerBeak.f_104203_ = 0.2f * Mth.m_14089_(0.6f * ageInTicks);

				}
			}

			this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
			// Both legs are held at zero while eating, whatever limbSwing reports.
			this.rightLeg.f_104203_ = 0;
			this.leftLeg.f_104203_ = 0;

		} else {
			// The idle branch resets the model's neck but not the Herb's stored angle. That stored
			// value stays as it was until a tick-1 case rewrites it.
			this.neck.f_104203_ = -0.3316f;
			this.upperBeak.f_104203_ = 0;
			this.lowerBeak.f_104203_ = 0;
			this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
			this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 0.5F * limbSwingAmount;
			this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
		}

		// Visibility is set to true on every call, after every branch.
		setAllVisible(true);
	}

	@Override
	public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only bone is drawn directly; every other part hangs beneath it in the tree built by
		// createBodyLayer.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	@NotNull
	public ModelPart m_142109_() {
		// bone, the top of the part tree, is returned as the model's root part.
		return this.bone;
	}
}
