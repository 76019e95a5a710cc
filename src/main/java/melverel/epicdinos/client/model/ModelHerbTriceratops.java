/*
 * Builds and animates a triceratops model whose motion is driven by a Herb entity's eat counter.
 * createBodyLayer defines the part tree and its cube geometry, and the constructor pulls the same
 * parts back out by name into fields. On each call, m_6973_ rewrites the angles of the beak, head,
 * thighs and first tail segment from the eat ticks, limb swing, head yaw and pitch. While eating,
 * the beak follows a staged open and close schedule, the thighs are held at zero and the tail
 * sways; otherwise the beak closes and the thighs swing with movement.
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

import melverel.epicdinos.server.entity.Herb;

/**
 * T is only bounded by LivingEntity, but m_6973_ casts every entity to Herb, so this model can
 * only be animated for Herb entities.
 */
public class ModelHerbTriceratops<T extends LivingEntity> extends HierarchicalModel<T> {
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "triceratops"), "main");
	/**
	 * Every part is kept in a field so m_6973_ and setAllVisible can set values on it directly
	 * instead of looking it up by name each time.
	 */
	private final ModelPart bone;
	private final ModelPart upper_body;
	private final ModelPart lower_body;
	private final ModelPart right_front_thigh;
	private final ModelPart left_front_thigh;
	private final ModelPart right_hind_thigh;
	private final ModelPart left_hind_thigh;
	private final ModelPart right_front_leg;
	private final ModelPart left_front_leg;
	private final ModelPart right_hind_leg;
	private final ModelPart left_hind_leg;
	private final ModelPart neck;
	private final ModelPart tail_1;
	private final ModelPart tail_2;
	private final ModelPart tail_1_quills;
	private final ModelPart tail_3;
	private final ModelPart tail_2_quills;
	private final ModelPart tail_3_quills;
	private final ModelPart head_pivot;
	private final ModelPart head;
	private final ModelPart upper_beak;
	private final ModelPart frill_1;
	private final ModelPart left_horn_1;
	private final ModelPart right_horn_1;
	private final ModelPart lower_beak;
	private final ModelPart nose_horn;
	private final ModelPart frill_2;
	private final ModelPart left_horn_2;
	private final ModelPart right_horn_2;

	/**
	 * Each lookup uses the same name and parent that createBodyLayer gave the part, so renaming or
	 * reparenting a part there needs the matching change here.
	 */
	public ModelHerbTriceratops(@NotNull ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.upper_body = bone.m_171324_("upper_body");
		this.lower_body = upper_body.m_171324_("lower_body");
		this.tail_1 = lower_body.m_171324_("tail_1");
		this.tail_1_quills = tail_1.m_171324_("tail_1_quills");
		this.tail_2 = tail_1.m_171324_("tail_2");
		this.tail_2_quills = tail_2.m_171324_("tail_2_quills");
		this.tail_3 = tail_2.m_171324_("tail_3");
		this.tail_3_quills = tail_3.m_171324_("tail_3_quills");
		this.neck = upper_body.m_171324_("neck");
		this.head_pivot = neck.m_171324_("head_pivot");
		this.head = head_pivot.m_171324_("head");
		this.lower_beak = head.m_171324_("lower_beak");
		this.upper_beak = head.m_171324_("upper_beak");
		this.nose_horn = upper_beak.m_171324_("nose_horn");
		this.right_horn_1 = head.m_171324_("right_horn_1");
		this.right_horn_2 = right_horn_1.m_171324_("right_horn_2");
		this.left_horn_1 = head.m_171324_("left_horn_1");
		this.left_horn_2 = left_horn_1.m_171324_("left_horn_2");
		this.frill_1 = head.m_171324_("frill_1");
		this.frill_2 = frill_1.m_171324_("frill_2");
		this.right_front_thigh = bone.m_171324_("right_front_thigh");
		this.right_front_leg = right_front_thigh.m_171324_("right_front_leg");
		this.left_front_thigh = bone.m_171324_("left_front_thigh");
		this.left_front_leg = left_front_thigh.m_171324_("left_front_leg");
		this.right_hind_thigh = bone.m_171324_("right_hind_thigh");
		this.right_hind_leg = right_hind_thigh.m_171324_("right_hind_leg");
		this.left_hind_thigh = bone.m_171324_("left_hind_thigh");
		this.left_hind_leg = left_hind_thigh.m_171324_("left_hind_leg");
	}

	/**
	 * The thighs hang directly off bone, not off upper_body, so the body's fixed tilt and the
	 * animation of body parts do not carry into the legs.
	 */
	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone has no cubes and a zero offset; it is the single parent that m_142109_ returns.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// upper_body's tilt of 0.12217305 lives only in this pose, because m_6973_ never sets any
		// angle on upper_body.
		PartDefinition upper_body = bone.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(77, 0).m_171481_(-3.5F, 0.0F, -6.0F, 7.0F, 6.0F, 6.0F), PartPose.m_171423_(0.0F, 14.6F, 1.0F, 0.12217305F, -0.0F, 0.0F));

		PartDefinition lower_body = upper_body.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(104, 1).m_171481_(-3.0F, -2.0F, 0.0F, 6.0F, 6.0F, 6.0F), PartPose.m_171423_(0.0F, 1.98F, -1.5F, -0.17907079F, 0.0F, 0.0F));

		// tail_1, tail_2 and tail_3 form a chain, each with its own quills child, so the sway that
		// m_6973_ puts on tail_1 carries down through all three segments.
		PartDefinition tail_1 = lower_body.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(48, 10).m_171481_(-2.5F, -0.2F, 0.0F, 5.0F, 4.0F, 3.0F), PartPose.m_171423_(0.0F, -1.7F, 5.5F, -0.46321037F, -0.0F, 0.0F));

		tail_1.m_171599_("tail_1_quills", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171481_(0.0F, -5.0F, -4.0F, 1.0F, 5.0F, 4.0F), PartPose.m_171423_(-0.5F, 1.2F, 2.8F, 0.05235988F, 0.0F, 0.0F));

		PartDefinition tail_2 = tail_1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(68, 17).m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 3.0F, 3.0F), PartPose.m_171423_(0.0F, 0.6F, 2.5F, -0.050440017F, -0.0F, 0.0F));

		tail_2.m_171599_("tail_2_quills", CubeListBuilder.m_171558_().m_171514_(10, 51).m_171481_(0.0F, -5.0F, -2.0F, 1.0F, 5.0F, 3.0F), PartPose.m_171423_(-0.5F, 0.2F, 2.5F, 0.05235988F, 0.0F, 0.0F));

		PartDefinition tail_3 = tail_2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(54, 21).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 3.0F), PartPose.m_171423_(0.0F, 0.5F, 2.5F, 0.2555162F, -0.0F, 0.0F));

		tail_3.m_171599_("tail_3_quills", CubeListBuilder.m_171558_().m_171514_(18, 52).m_171481_(0.0F, -5.0F, -2.0F, 1.0F, 5.0F, 2.0F), PartPose.m_171423_(-0.5F, 0.7F, 3.5F, 0.05235988F, 0.0F, 0.0F));

		PartDefinition neck = upper_body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.0F, 0.0F, -3.0F, 3.0F, 4.0F, 3.0F), PartPose.m_171423_(0.5F, 0.8F, -5.0F, -0.06981317F, -0.0F, 0.0F));

		// head_pivot has no cubes and holds the head's offset and tilt; m_6973_ never sets its
		// angles, so this tilt is kept while the head's own angles are overwritten.
		PartDefinition head_pivot = neck.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.5F, 1.8F, -2.2F, 0.20943952F, -0.0F, 0.0F));

		// head has an all-zero pose, so the yaw and pitch written to it in m_6973_ are the head's
		// only rotation relative to head_pivot.
		PartDefinition head = head_pivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171481_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		head.m_171599_("lower_beak", CubeListBuilder.m_171558_().m_171514_(14, 43).m_171481_(-1.0F, -1.0F, -2.7F, 2.0F, 1.0F, 3.0F), PartPose.m_171423_(0.0F, 2.0F, -3.5F, 0.2513224F, -0.0F, 0.0F));

		PartDefinition upper_beak = head.m_171599_("upper_beak", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171481_(-1.0F, -1.0F, -3.5F, 2.0F, 2.0F, 4.0F), PartPose.m_171423_(0.0F, -0.1F, -3.4F, 0.2808607F, -0.0F, 0.0F));

		upper_beak.m_171599_("nose_horn", CubeListBuilder.m_171558_().m_171514_(24, 37).m_171481_(-0.5F, -0.5F, -2.2F, 1.0F, 1.0F, 2.0F), PartPose.m_171423_(0.0F, -0.2F, -2.0F, -1.1760029F, -0.0F, 0.0F));

		// right_horn_1 and left_horn_1 share a texture offset, and their pose has a negated x
		// offset and negated second and third angles, so together they form a mirrored pair.
		PartDefinition right_horn_1 = head.m_171599_("right_horn_1", CubeListBuilder.m_171558_().m_171514_(32, 35).m_171481_(-0.4F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F), PartPose.m_171423_(-1.5F, -1.7F, -1.0F, -0.8051204F, 0.06981317F, -0.20943952F));

		right_horn_1.m_171599_("right_horn_2", CubeListBuilder.m_171558_().m_171514_(33, 27).m_171481_(-0.5F, -0.8F, -4.0F, 1.0F, 1.0F, 4.0F), PartPose.m_171423_(0.1F, 0.29F, -3.2F, 0.18325958F, 0.0F, 0.0F));

		PartDefinition left_horn_1 = head.m_171599_("left_horn_1", CubeListBuilder.m_171558_().m_171514_(32, 35).m_171481_(-0.6F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F), PartPose.m_171423_(1.5F, -1.7F, -1.0F, -0.8051204F, -0.06981317F, 0.20943952F));

		left_horn_1.m_171599_("left_horn_2", CubeListBuilder.m_171558_().m_171514_(33, 27).m_171481_(-0.5F, -0.8F, -4.0F, 1.0F, 1.0F, 4.0F), PartPose.m_171423_(-0.1F, 0.29F, -3.6F, 0.18325958F, 0.0F, 0.0F));

		PartDefinition frill_1 = head.m_171599_("frill_1", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171481_(-4.0F, -7.0F, 0.0F, 8.0F, 7.0F, 1.0F), PartPose.m_171423_(0.0F, -0.8F, -1.2F, -0.6618289F, -0.0F, 0.0F));

		frill_1.m_171599_("frill_2", CubeListBuilder.m_171558_().m_171514_(20, 8).m_171481_(-6.0F, -7.6F, -0.1F, 10.0F, 8.0F, 1.0F), PartPose.m_171423_(1.0F, 0.1F, 0.0F, 0.0013962634F, -0.0F, 0.0F));

		// The right limbs add m_171480_ and negate x relative to their left twins, for example a
		// box from -2 to 0 at pivot -2.8 against a box from 0 to 2 at pivot 2.8. A change to one
		// side needs the mirrored change on the other.
		PartDefinition right_front_thigh = bone.m_171599_("right_front_thigh", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171481_(-2.0F, -1.0F, -1.0F, 2.0F, 3.0F, 2.0F), PartPose.m_171423_(-2.8F, 19.4F, -3.0F, 0.20943952F, -0.0F, 0.0F));

		right_front_thigh.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(16, 19).m_171480_().m_171481_(-0.5F, -1.0F, -3.1F, 2.0F, 2.0F, 3.0F), PartPose.m_171423_(-1.3F, 1.6F, 0.5F, 1.3613569F, -0.0F, 0.0F));

		PartDefinition left_front_thigh = bone.m_171599_("left_front_thigh", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(0.0F, -1.0F, -1.0F, 2.0F, 3.0F, 2.0F), PartPose.m_171423_(2.8F, 19.4F, -3.0F, 0.20943952F, -0.0F, 0.0F));

		left_front_thigh.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(16, 19).m_171481_(-1.5F, -1.0F, -3.1F, 2.0F, 2.0F, 3.0F), PartPose.m_171423_(1.3F, 1.6F, 0.5F, 1.3613569F, -0.0F, 0.0F));

		PartDefinition right_hind_thigh = bone.m_171599_("right_hind_thigh", CubeListBuilder.m_171558_().m_171514_(12, 24).m_171480_().m_171481_(-2.0F, -1.0F, -2.0F, 2.0F, 4.0F, 3.0F), PartPose.m_171423_(-2.4F, 18.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		right_hind_thigh.m_171599_("right_hind_leg", CubeListBuilder.m_171558_().m_171514_(32, 19).m_171480_().m_171481_(-1.5F, -1.0F, -4.0F, 2.0F, 2.0F, 4.0F), PartPose.m_171423_(-0.4F, 2.0F, 0.3F, 1.5707964F, -0.0F, 0.0F));

		PartDefinition left_hind_thigh = bone.m_171599_("left_hind_thigh", CubeListBuilder.m_171558_().m_171514_(12, 24).m_171481_(0.0F, -1.0F, -2.0F, 2.0F, 4.0F, 3.0F), PartPose.m_171423_(2.4F, 18.0F, 4.0F, 0.0F, 0.0F, 0.0F));

		left_hind_thigh.m_171599_("left_hind_leg", CubeListBuilder.m_171558_().m_171514_(32, 19).m_171481_(-0.5F, -1.0F, -4.0F, 2.0F, 2.0F, 4.0F), PartPose.m_171423_(0.4F, 2.0F, 0.3F, 1.5707964F, -0.0F, 0.0F));

		// The mesh is finished with the values 128 and 64.
		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}

	/**
	 * Sets f_104207_ on every part field except bone, which is the only part this method leaves
	 * unchanged.
	 */
	public void setAllVisible(boolean visible) {
		this.upper_body.f_104207_ = visible;
		this.lower_body.f_104207_ = visible;
		this.tail_1.f_104207_ = visible;
		this.tail_1_quills.f_104207_ = visible;
		this.tail_2.f_104207_ = visible;
		this.tail_2_quills.f_104207_ = visible;
		this.tail_3.f_104207_ = visible;
		this.tail_3_quills.f_104207_ = visible;
		this.neck.f_104207_ = visible;
		this.head_pivot.f_104207_ = visible;
		this.head.f_104207_ = visible;
		this.lower_beak.f_104207_ = visible;
		this.upper_beak.f_104207_ = visible;
		this.nose_horn.f_104207_ = visible;
		this.right_horn_1.f_104207_ = visible;
		this.right_horn_2.f_104207_ = visible;
		this.left_horn_1.f_104207_ = visible;
		this.left_horn_2.f_104207_ = visible;
		this.frill_1.f_104207_ = visible;
		this.frill_2.f_104207_ = visible;
		this.right_front_thigh.f_104207_ = visible;
		this.right_front_leg.f_104207_ = visible;
		this.left_front_thigh.f_104207_ = visible;
		this.left_front_leg.f_104207_ = visible;
		this.right_hind_thigh.f_104207_ = visible;
		this.right_hind_leg.f_104207_ = visible;
		this.left_hind_thigh.f_104207_ = visible;
		this.left_hind_leg.f_104207_ = visible;
	}

	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Throws ClassCastException for any entity that is not a Herb.
		Herb herb = (Herb) entity;
		int movePos = herb.getEatTicks();
		// Any eat tick count above zero selects the eating pose; zero or a negative count selects
		// the movement pose.
		if (movePos > 0) {
			// Beak opens and closes in stages over the eating ticks
			switch (movePos) {
			// Tick 1 puts both beak halves back to zero.
			case 1:
				upper_beak.f_104203_ = 0.0f;
				lower_beak.f_104203_ = 0.0f;
				break;
			// On these ticks the beak oscillates with amplitude 0.1 at rate 0.6 times ageInTicks.
			// In every case of this switch, the upper beak gets the negation of the lower beak's
			// value.
			case 2:
			case 3:
			case 4:
			case 5:
			case 21:
			case 22:
			case 23:
			case 24:
				this.upper_beak.f_104203_ = -0.1F * Mth.m_14089_(0.6f * ageInTicks);
				this.lower_beak.f_104203_ = 0.1F * Mth.m_14089_(0.6f * ageInTicks);
				break;
			// Same oscillation as above with the amplitude doubled to 0.2.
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
				this.upper_beak.f_104203_ = -0.2F * Mth.m_14089_(0.6f * ageInTicks);
				this.lower_beak.f_104203_ = 0.2F * Mth.m_14089_(0.6f * ageInTicks);
				break;
			// Ticks 11 to 20 step through fixed values of 0.1, 0.2, 0.3, 0.2 and 0.1, two ticks
			// each, and ticks 30 to 39 repeat that ramp. For example, movePos 15 sets upper_beak
			// to -0.3 and lower_beak to 0.3.
			case 11:
			case 12:
			case 19:
			case 20:
			case 30:
			case 31:
			case 38:
			case 39:
				this.upper_beak.f_104203_ = -0.1F;
				this.lower_beak.f_104203_ = 0.1F;
				break;
			case 13:
			case 14:
			case 17:
			case 18:
			case 32:
			case 33:
			case 36:
			case 37:
				this.upper_beak.f_104203_ = -0.2F;
				this.lower_beak.f_104203_ = 0.2F;
				break;
			case 15:
			case 16:
			case 34:
			case 35:
				this.upper_beak.f_104203_ = -0.3F;
				this.lower_beak.f_104203_ = 0.3F;
				break;
			// Ticks 1 to 39 are all covered by the cases above, so only movePos 40 and higher
			// reach this branch, which leaves the beak at whatever the previous call set.
			default:
				break;
			}

			// Converts degrees to radians; for example, a netHeadYaw of 90 becomes about 1.5708.
			// Both branches set the head this way.
			this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180.0f);
			this.head.f_104203_ = headPitch * ((float) Math.PI / 180.0f);
			// The thighs are zeroed so they do not keep the last walking angle while eating.
			this.right_hind_thigh.f_104203_ = 0;
			this.left_hind_thigh.f_104203_ = 0;
			this.left_front_thigh.f_104203_ = 0;
			this.right_front_thigh.f_104203_ = 0;
			// The tail sways with amplitude 0.3 at the same 0.6 rate as the beak.
			this.tail_1.f_104204_ = 0.3F * Mth.m_14031_(0.6f * ageInTicks);
		} else {
			// The beak is reset here because otherwise it would keep the last angle set during
			// eating.
			this.upper_beak.f_104203_ = 0.0F;
			this.lower_beak.f_104203_ = 0.0F;
			this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180.0f);
			this.head.f_104203_ = headPitch * ((float) Math.PI / 180.0f);
			// The left thighs use Mth.m_14089_ of limbSwing times 0.6662, and the right thighs add
			// π to that argument. The front and hind thighs on one side always get the same value.
			// Scaling by limbSwingAmount means a limbSwingAmount of 0 puts all four thighs at 0,
			// whatever limbSwing is.
			this.right_hind_thigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.left_hind_thigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.right_front_thigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.left_front_thigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// Clears the sway set during eating.
			this.tail_1.f_104204_ = 0.0F;
		}

		// Each call ends by setting all parts visible, so a setAllVisible(false) made before this
		// call does not survive it.
		setAllVisible(true);
	}

	/**
	 * Returns bone, the part under which every other part was built in createBodyLayer.
	 */
	@NotNull
	@Override
	public ModelPart m_142109_() {
		return this.bone;
	}
}
