/*
 * Builds and poses a jointed creature model for rendering Carn entities. createBodyLayer defines a
 * tree of named parts rooted at bone, and the constructor fetches each of those parts by name into
 * a field. The animation override sets jaw, head, thigh and upper-arm angles each frame from the
 * entity's attack and eat tick counters and the movement arguments, and the render override draws
 * the tree from bone down. The part names are the contract between these methods, so a name
 * changed in createBodyLayer must be changed in the constructor too.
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

import melverel.epicdinos.server.entity.Carn;

/**
 * Keeps a field for every named part so the animation can set angles directly each frame instead
 * of searching the tree.
 */
public class ModelCarnAllosaurus<T extends LivingEntity> extends HierarchicalModel<T> {
	/**
	 * Identifies this model's layer: the namespaced id together with the "main" layer name form
	 * the key.
	 */
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(
			new ResourceLocation("epicdinos", "allosaurus"), "main");

	/**
	 * Root of the part tree; it is the only part rendered directly and the one returned as the
	 * root, so every other part must sit somewhere beneath it.
	 */
	private final ModelPart bone;

	private final ModelPart rightThigh;
	private final ModelPart leftThigh;
	private final ModelPart lowerBody;
	private final ModelPart rightLeg;
	private final ModelPart rightFoot;
	private final ModelPart leftLeg;
	private final ModelPart leftFoot;
	private final ModelPart upperBody;
	private final ModelPart tail1;
	private final ModelPart tail2;
	private final ModelPart tail3;
	private final ModelPart neck;
	private final ModelPart leftUpperArm;
	private final ModelPart rightUpperArm;
	private final ModelPart head;
	private final ModelPart rightCrest;
	private final ModelPart leftCrest;
	private final ModelPart lowerJaw;
	private final ModelPart upperJaw;
	private final ModelPart teeth;
	private final ModelPart rightLowerArm;
	private final ModelPart leftLowerArm;
	/**
	 * Sits between neck and head with a fixed angle of its own, so the head angles written during
	 * animation are relative to this pivot rather than to the neck.
	 */
	private final ModelPart headPivot;

	// Configures this model to operate on a given Entity Model Part Root.
	public ModelCarnAllosaurus(@NotNull final ModelPart root) {
		// Order matters because each lookup goes through a parent field assigned on an earlier
		// line, e.g. tail2 is fetched from tail1 and tail3 from tail2.
		this.bone = root.m_171324_("bone");
		this.lowerBody = this.bone.m_171324_("lower_body");
		this.tail1 = this.lowerBody.m_171324_("tail_1");
		this.tail2 = this.tail1.m_171324_("tail_2");
		this.tail3 = this.tail2.m_171324_("tail_3");
		this.upperBody = this.lowerBody.m_171324_("upper_body");
		this.neck = this.upperBody.m_171324_("neck");
		this.headPivot = this.neck.m_171324_("head_pivot");
		this.head = this.headPivot.m_171324_("head");
		this.rightCrest = this.head.m_171324_("right_crest");
		this.leftCrest = this.head.m_171324_("left_crest");
		this.lowerJaw = this.head.m_171324_("lower_jaw");
		this.upperJaw = this.head.m_171324_("upper_jaw");
		this.teeth = this.upperJaw.m_171324_("teeth");
		this.rightUpperArm = this.upperBody.m_171324_("right_upper_arm");
		this.rightLowerArm = this.rightUpperArm.m_171324_("right_lower_arm");
		this.leftUpperArm = this.upperBody.m_171324_("left_upper_arm");
		this.leftLowerArm = this.leftUpperArm.m_171324_("left_lower_arm");
		this.rightThigh = this.bone.m_171324_("right_thigh");
		this.rightLeg = this.rightThigh.m_171324_("right_leg");
		this.rightFoot = this.rightLeg.m_171324_("right_foot");
		this.leftThigh = this.bone.m_171324_("left_thigh");
		this.leftLeg = this.leftThigh.m_171324_("left_leg");
		this.leftFoot = this.leftLeg.m_171324_("left_foot");
	}

	// Builds the part hierarchy with boxes, pivot points and rotations.
	@NotNull
	public static LayerDefinition createBodyLayer() {
		final MeshDefinition meshdefinition = new MeshDefinition();
		final PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone has no boxes and a zero pose; it only groups the body and both thighs so they move
		// and render as one unit.
		final PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		final PartDefinition lowerbody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(96, 41).m_171480_().m_171481_(-3.5F, 0.0F, 0.0F, 7.0F, 8.0F, 7.0F), PartPose.m_171423_(0.0F, 8.3F, 0.0F, -0.0349F, 0.0F, 0.0F));

		final PartDefinition tail1 = lowerbody.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(67, 46).m_171480_().m_171481_(-2.5F, -3.0F, 0.0F, 5.0F, 6.0F, 6.0F), PartPose.m_171423_(0.0F, 3.2F, 6.0F, 0.0F, 0.0F, 0.0F));

		final PartDefinition tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(39, 42).m_171480_().m_171481_(-1.5F, -2.0F, 0.0F, 3.0F, 4.0F, 9.0F), PartPose.m_171423_(0.0F, -0.8F, 6.0F, 0.0175F, 0.0F, 0.0F));

		// Each tail segment is placed at the far end of the one before it: tail1's box is 6 deep
		// and tail2 sits at z 6, and tail2's box is 9 deep and tail3 sits at z 9.
		tail2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(19, 48).m_171480_().m_171481_(-1.0F, -1.5F, 0.0F, 2.0F, 3.0F, 10.0F), PartPose.m_171423_(0.0F, -0.2F, 9.0F, 0.0F, 0.0F, 0.0F));

		final PartDefinition upperbody = lowerbody.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171480_().m_171514_(75, 28).m_171481_(-2.5F, 0.0F, -7.0F, 5.0F, 7.0F, 7.0F), PartPose.m_171423_(0.0F, 0.5F, 0.0F, 0.052359F, 0.0F, 0.0F));

		final PartDefinition neck = upperbody.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(100, 18).m_171480_().m_171481_(-1.5F, -2.5F, -8.0F, 3.0F, 5.0F, 8.0F), PartPose.m_171423_(0.0F, 2.7F, -5.6F, -0.5585F, 0.0F, 0.0F));

		// head_pivot has no boxes and only carries the angle that sets the head's rest
		// orientation, which leaves head itself free to start at zero rotation.
		final PartDefinition headpivot = neck.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -0.5F, -6.1F, 0.83775F, 0.0F, 0.0F));

		final PartDefinition head = headpivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(100, 6).m_171480_().m_171481_(-2.0F, -3.0F, -4.0F, 4.0F, 6.0F, 4.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The two crests mirror each other, at x -1.5 and 1.5 with last angles of opposite sign.
		head.m_171599_("right_crest", CubeListBuilder.m_171558_().m_171514_(100, 0).m_171480_().m_171481_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F), PartPose.m_171423_(-1.5F, -3.0F, -2.0F, -0.698131F, 0.0F, -0.3141592F));

		head.m_171599_("left_crest", CubeListBuilder.m_171558_().m_171514_(100, 0).m_171480_().m_171481_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F), PartPose.m_171423_(1.5F, -3.0F, -2.0F, -0.698131F, 0.0F, 0.314159F));

		final PartDefinition upperJaw = head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171480_().m_171481_(-1.5F, 0.0F, -5.0F, 3.0F, 4.0F, 7.0F), PartPose.m_171423_(0.0F, -2.8F, -4.0F, 0.0F, 0.0F, 0.0F));

		head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(80, 17).m_171480_().m_171481_(-1.0F, -0.8F, -5.6F, 2.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, 2.0F, -3.2F, -0.0643F, 0.0F, 0.0F));

		// teeth hang from upper_jaw rather than head, so they follow the upper jaw's angle when
		// the animation opens it.
		upperJaw.m_171599_("teeth", CubeListBuilder.m_171558_().m_171514_(80, 10).m_171480_().m_171481_(-1.5F, -0.5F, -5.0F, 3.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 4.5F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The arms mirror each other, with upper arms at x 2.5 and -2.5 and lower arms offset by
		// 1.1 and -1.1 from them.
		final PartDefinition leftupperarm = upperbody.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171480_().m_171514_(10, 9).m_171481_(0.1F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(2.5F, 2.5F, -5.5F, 0.157F, 0.0F, 0.0F));

		leftupperarm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(20, 8).m_171480_().m_171481_(-0.9F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F), PartPose.m_171423_(1.1F, 2.9F, -0.3F, -0.7F, 0.0F, 0.0F));

		final PartDefinition rightupperarm = upperbody.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(10, 9).m_171480_().m_171481_(-2.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(-2.5F, 2.5F, -5.5F, 0.157F, 0.0F, 0.0F));

		rightupperarm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(20, 8).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F), PartPose.m_171423_(-1.1F, 2.9F, -0.3F, -0.7F, 0.0F, 0.0F));

		final PartDefinition rightthigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(8, 26).m_171481_(-3.0F, 0.0F, -2.5F, 3.0F, 6.0F, 5.0F), PartPose.m_171423_(-3.0F, 12.3F, 5.5F, 0.0F, 0.0F, 0.0F));

		final PartDefinition rightleg = rightthigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(35, 26).m_171480_().m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F), PartPose.m_171423_(-1.4F, 4.0F, 2.5F, -0.314159F, 0.0F, 0.0F));

		// The foot's angle of 0.314159 cancels the leg's -0.314159 on the same axis, so the foot
		// keeps the thigh's orientation while the leg slants.
		rightleg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(50, 23).m_171480_().m_171481_(-1.0F, 0.0F, -3.0F, 3.0F, 2.0F, 4.0F), PartPose.m_171423_(0.0F, 6.0F, 0.0F, 0.314159F, 0.0F, 0.0F));

		final PartDefinition leftthigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(8, 26).m_171480_().m_171481_(0.0F, 0.0F, -2.5F, 3.0F, 6.0F, 5.0F), PartPose.m_171423_(3.0F, 12.3F, 5.5F, 0.0F, 0.0F, 0.0F));

		final PartDefinition leftleg = leftthigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(35, 26).m_171480_().m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F), PartPose.m_171423_(1.4F, 4.0F, 2.5F, -0.314159F, 0.0F, 0.0F));

		leftleg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(50, 23).m_171480_().m_171481_(-1.5F, 0.0F, -3.0F, 3.0F, 2.0F, 4.0F), PartPose.m_171423_(0.0F, 6.0F, 0.0F, 0.314159F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}

	/**
	 * Sets the visibility flag on every part except bone; the animation calls it with true on each
	 * pass so all parts are shown when drawn.
	 */
	public @SuppressWarnings("SameParameterValue")
	void setAllVisible(boolean visible) {
		this.lowerBody.f_104207_ = visible;
		this.tail1.f_104207_ = visible;
		this.tail2.f_104207_ = visible;
		this.tail3.f_104207_ = visible;
		this.upperBody.f_104207_ = visible;
		this.neck.f_104207_ = visible;
		this.headPivot.f_104207_ = visible;
		this.head.f_104207_ = visible;
		this.rightCrest.f_104207_ = visible;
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
	public void m_6973_(@NotNull final T entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
		// The cast means this model may only be given Carn entities; any other LivingEntity throws
		// ClassCastException here.
		final Carn predator = (Carn) entity;
		final int eatTicks = predator.getEatTicks();
		final int attackTicks = predator.getAttackTicks();

		// Attack is checked first, so while both counters are positive the attack jaw pose wins
		// and the eat pose is ignored.
		if (attackTicks > 0) {
			final float jawOpenAmount;
			// Jaw opening follows the attack counter: 1-2 and 5-6 give 0.3, 3-4 give the widest
			// 0.4, 7-8 give 0.2 and 9-10 give 0.1; any value above 10 matches no case and the jaws
			// keep whatever angles they already hold.
			switch (attackTicks) {
				case 1:
				case 2:
				case 5:
				case 6:
					jawOpenAmount = 0.3F;
					// The upper jaw gets the negated amount and the lower jaw the positive one, so
					// the two turn in opposite directions and the mouth opens symmetrically.
					this.upperJaw.f_104203_ = -jawOpenAmount;
					this.lowerJaw.f_104203_ = jawOpenAmount;
					break;
				case 3:
				case 4:
					jawOpenAmount = 0.4F;
					this.upperJaw.f_104203_ = -jawOpenAmount;
					this.lowerJaw.f_104203_ = jawOpenAmount;
					break;
				case 7:
				case 8:
					jawOpenAmount = 0.2F;
					this.upperJaw.f_104203_ = -jawOpenAmount;
					this.lowerJaw.f_104203_ = jawOpenAmount;
					break;
				case 9:
				case 10:
					jawOpenAmount = 0.1F;
					this.upperJaw.f_104203_ = -jawOpenAmount;
					this.lowerJaw.f_104203_ = jawOpenAmount;
					break;
			}

			// Multiplying by 0.017453292 (π/180) turns the degree inputs into radians, e.g. a yaw
			// of 45 becomes about 0.785.
			this.head.f_104204_ = netHeadYaw * 0.017453292F;
			this.head.f_104203_ = headPitch * 0.017453292F;

			// The two thighs share one phase except for a π offset on the right, so the legs swing
			// half a cycle apart; the swing scales with limbSwingAmount, so at 0 both thighs rest
			// at 0 whatever limbSwing is.
			this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;

			// The arms reuse the thigh phases at 0.3 strength, crossed over: the left arm takes
			// the right thigh's phase and the right arm the left thigh's.
			this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.3F * limbSwingAmount;
			this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		} else if (eatTicks > 0) {
			final @SuppressWarnings("UnnecessaryLocalVariable") float jawOpenAmount;
			// The eat counter runs two similar cycles: from 2 to 10 and 21 to 29 the jaws
			// oscillate over time with amplitude 0.1 then 0.2, and from 11 to 20 and 30 to 39 they
			// hold fixed openings rising 0.1, 0.2, 0.3 and falling back; 1 closes the jaws, and
			// values of 40 or more match no case.
			switch (eatTicks) {
				case 1:
					jawOpenAmount = 0.0F;
					this.upperJaw.f_104203_ = jawOpenAmount;
					this.lowerJaw.f_104203_ = jawOpenAmount;
					break;
				case 2:
				case 3:
				case 4:
				case 5:
				case 21:
				case 22:
				case 23:
				case 24:
					jawOpenAmount = 0.1F;
					// The amplitude is multiplied by a term of 0.6 times ageInTicks, so within
					// these cases the jaw opening keeps changing each frame rather than holding
					// still.
					this.upperJaw.f_104203_ = -jawOpenAmount * Mth.m_14089_(0.6F * ageInTicks);
					this.lowerJaw.f_104203_ = jawOpenAmount * Mth.m_14089_(0.6F * ageInTicks);
					break;
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
					jawOpenAmount = 0.2F;
					this.upperJaw.f_104203_ = -jawOpenAmount * Mth.m_14089_(0.6F * ageInTicks);
					this.lowerJaw.f_104203_ = jawOpenAmount * Mth.m_14089_(0.6F * ageInTicks);
					break;
				case 11:
				case 12:
				case 19:
				case 20:
				case 30:
				case 31:
				case 38:
				case 39:
					jawOpenAmount = 0.1F;
					this.upperJaw.f_104203_ = -jawOpenAmount;
					this.lowerJaw.f_104203_ = jawOpenAmount;
					break;
				case 13:
				case 14:
				case 17:
				case 18:
				case 32:
				case 33:
				case 36:
				case 37:
					jawOpenAmount = 0.2F;
					this.upperJaw.f_104203_ = -jawOpenAmount;
					this.lowerJaw.f_104203_ = jawOpenAmount;
					break;
				case 15:
				case 16:
				case 34:
				case 35:
					jawOpenAmount = 0.3F;
					this.upperJaw.f_104203_ = -jawOpenAmount;
					this.lowerJaw.f_104203_ = jawOpenAmount;
					break;
			}

			this.head.f_104204_ = netHeadYaw * 0.017453292F;
			this.head.f_104203_ = headPitch * 0.017453292F;

			// While eating, thighs and upper arms are zeroed, so the creature stands still and
			// limbSwing is ignored; the lower arms are never set and keep their built pose.
			this.rightThigh.f_104203_ = 0.0F;
			this.leftThigh.f_104203_ = 0.0F;

			this.leftUpperArm.f_104203_ = 0.0F;
			this.rightUpperArm.f_104203_ = 0.0F;
		} else {
			// With neither counter active the jaws are closed but head tracking and limb swing
			// still apply, matching the attack branch apart from the jaws.
			final float jawOpenAmount = 0;
			this.upperJaw.f_104203_ = jawOpenAmount;
			this.lowerJaw.f_104203_ = jawOpenAmount;

			this.head.f_104204_ = netHeadYaw * 0.017453292F;
			this.head.f_104203_ = headPitch * 0.017453292F;

			this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;

			this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.3F * limbSwingAmount;
			this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
		}

		// Runs after every branch, so each frame ends with all parts visible.
		this.setAllVisible(true);
	}

	@Override
	public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing bone draws the whole model, since every other part is its descendant.
		this.bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public @NotNull ModelPart m_142109_() {
		// bone is reported as the root, the same part that is rendered.
		return this.bone;
	}
}
