/*
 * Defines and animates a part tree with a body, four legs, a neck, a head, jaws, ears and two
 * branching antler trees, and poses it each frame from a Herb entity's state. createBodyLayer
 * builds the tree of named parts under a single part called bone. The constructor fetches those
 * same names back into fields. m_6973_ then writes rotations into the fields and marks every part
 * but bone visible. Which pose is used depends on herb.m_21660_() and on the entity's eat tick
 * counter, and during eating the neck pitch is stored on the entity with setNeckXRot and read back
 * with getNeckXRot, so that value is state shared between entity and model.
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
 * T is bounded only by LivingEntity, yet m_6973_ casts its entity to Herb, so this model can pose
 * only Herb entities; any other LivingEntity makes that cast throw ClassCastException.
 */
public class ModelHerbMegaloceros<T extends LivingEntity> extends HierarchicalModel<T> {

	/**
	 * Layer key built from namespace epicdinos, path megaloceros and layer name main.
	 */
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(
			new ResourceLocation("epicdinos", "megaloceros"), "main");
	/**
	 * Top of the part tree; it carries no box of its own, is what m_142109_ returns, and is the
	 * one part field setAllVisible leaves alone.
	 */
	private final ModelPart bone;
	private final ModelPart body;
	private final ModelPart lowerBody;
	private final ModelPart hump;
	private final ModelPart tail;
	private final ModelPart rightFrontThigh;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontThigh;
	private final ModelPart leftFrontLeg;
	private final ModelPart rightHindThigh;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindThigh;
	private final ModelPart leftHindLeg;
	/**
	 * Its f_104203_ is the only rotation m_6973_ also copies onto the entity, through setNeckXRot
	 * during eating.
	 */
	private final ModelPart neck1;
	private final ModelPart neck2;
	private final ModelPart head;
	/**
	 * Whenever m_6973_ sets the two jaws, it gives them f_104203_ values of equal size and
	 * opposite sign, so they always move as a pair.
	 */
	private final ModelPart upperJaw;
	private final ModelPart lowerJaw;
	private final ModelPart rightEar;
	private final ModelPart leftEar;
	private final ModelPart leftAntlerBase;
	private final ModelPart leftAntler1;
	private final ModelPart leftAntler2;
	private final ModelPart leftAntler3;
	private final ModelPart leftAntler4;
	private final ModelPart leftAntler5;
	private final ModelPart leftAntler6;
	private final ModelPart leftAntler7;
	private final ModelPart leftAntler8;
	private final ModelPart leftAntler9;
	private final ModelPart leftAntler10;
	private final ModelPart leftAntler11;
	private final ModelPart leftAntler12;
	private final ModelPart leftAntler13;
	private final ModelPart leftAntler14;
	private final ModelPart leftAntler15;
	private final ModelPart leftAntler16;
	private final ModelPart leftAntler17;
	private final ModelPart leftAntler18;
	private final ModelPart leftProng1;
	private final ModelPart leftProng2;
	private final ModelPart leftProng3;
	private final ModelPart rightAntlerBase;
	private final ModelPart rightAntler1;
	private final ModelPart rightAntler2;
	private final ModelPart rightAntler3;
	private final ModelPart rightAntler4;
	private final ModelPart rightAntler5;
	private final ModelPart rightAntler6;
	private final ModelPart rightAntler7;
	private final ModelPart rightAntler8;
	private final ModelPart rightAntler9;
	private final ModelPart rightAntler10;
	private final ModelPart rightAntler11;
	private final ModelPart rightAntler12;
	private final ModelPart rightAntler13;
	private final ModelPart rightAntler14;
	private final ModelPart rightAntler15;
	private final ModelPart rightAntler16;
	private final ModelPart rightAntler17;
	private final ModelPart rightAntler18;
	private final ModelPart rightProng1;
	private final ModelPart rightProng2;
	private final ModelPart rightProng3;

	/**
	 * Fetches each part by the exact name createBodyLayer gave it, asking the field of the part it
	 * was added to, so renaming or re-parenting a part there needs the matching change here.
	 */
	public ModelHerbMegaloceros(@NotNull ModelPart root) {
		// bone is fetched first because every other part is reached through it.
		this.bone = root.m_171324_("bone");
		this.body = this.bone.m_171324_("body");
		this.hump = this.body.m_171324_("hump");
		this.rightFrontThigh = this.body.m_171324_("right_front_thigh");
		this.rightFrontLeg = this.rightFrontThigh.m_171324_("right_front_leg");
		this.leftFrontThigh = this.body.m_171324_("left_front_thigh");
		this.leftFrontLeg = this.leftFrontThigh.m_171324_("left_front_leg");
		// lower_body hangs from body, and the tail and both hind thighs hang from lower_body, so
		// any rotation of body or lower_body also moves them.
		this.lowerBody = this.body.m_171324_("lower_body");
		this.tail = this.lowerBody.m_171324_("tail");
		this.rightHindThigh = this.lowerBody.m_171324_("right_hind_thigh");
		this.rightHindLeg = this.rightHindThigh.m_171324_("right_hind_leg");
		this.leftHindThigh = this.lowerBody.m_171324_("left_hind_thigh");
		this.leftHindLeg = this.leftHindThigh.m_171324_("left_hind_leg");
		// The head sits at the end of the chain body, neck_1, neck_2; jaws, ears and both antler
		// bases hang from head, so the neck pitch set in m_6973_ swings all of them.
		this.neck1 = this.body.m_171324_("neck_1");
		this.neck2 = this.neck1.m_171324_("neck_2");
		this.head = this.neck2.m_171324_("head");
		this.upperJaw = this.head.m_171324_("upper_jaw");
		this.lowerJaw = this.head.m_171324_("lower_jaw");
		this.leftEar = this.head.m_171324_("left_ear");
		this.rightEar = this.head.m_171324_("right_ear");
		// The antler tree branches: right_ant_2 parents 3, 4, 14, 16 and 18, right_ant_3 parents
		// 6, 9 and 12, and 4, 6, 7, 9, 10, 12, 14 and 16 each parent one further piece.
		this.rightAntlerBase = this.head.m_171324_("right_ant_base");
		this.rightAntler1 = this.rightAntlerBase.m_171324_("right_ant_1");
		this.rightAntler2 = this.rightAntler1.m_171324_("right_ant_2");
		this.rightAntler3 = this.rightAntler2.m_171324_("right_ant_3");
		this.rightAntler4 = this.rightAntler2.m_171324_("right_ant_4");
		this.rightAntler5 = this.rightAntler4.m_171324_("right_ant_5");
		this.rightAntler6 = this.rightAntler3.m_171324_("right_ant_6");
		this.rightAntler7 = this.rightAntler6.m_171324_("right_ant_7");
		this.rightAntler8 = this.rightAntler7.m_171324_("right_ant_8");
		this.rightAntler9 = this.rightAntler3.m_171324_("right_ant_9");
		this.rightAntler10 = this.rightAntler9.m_171324_("right_ant_10");
		this.rightAntler11 = this.rightAntler10.m_171324_("right_ant_11");
		this.rightAntler12 = this.rightAntler3.m_171324_("right_ant_12");
		this.rightAntler13 = this.rightAntler12.m_171324_("right_ant_13");
		this.rightAntler14 = this.rightAntler2.m_171324_("right_ant_14");
		this.rightAntler15 = this.rightAntler14.m_171324_("right_ant_15");
		this.rightAntler16 = this.rightAntler2.m_171324_("right_ant_16");
		this.rightAntler17 = this.rightAntler16.m_171324_("right_ant_17");
		this.rightAntler18 = this.rightAntler2.m_171324_("right_ant_18");
		// The prongs form a second branch off the base itself rather than off right_ant_1, with
		// prong_2 and prong_3 both attached to prong_1.
		this.rightProng1 = this.rightAntlerBase.m_171324_("right_prong_1");
		this.rightProng2 = this.rightProng1.m_171324_("right_prong_2");
		this.rightProng3 = this.rightProng1.m_171324_("right_prong_3");
		// The left tree repeats the right tree's parent links name for name.
		this.leftAntlerBase = this.head.m_171324_("left_ant_base");
		this.leftAntler1 = this.leftAntlerBase.m_171324_("left_ant_1");
		this.leftAntler2 = this.leftAntler1.m_171324_("left_ant_2");
		this.leftAntler3 = this.leftAntler2.m_171324_("left_ant_3");
		this.leftAntler4 = this.leftAntler2.m_171324_("left_ant_4");
		this.leftAntler5 = this.leftAntler4.m_171324_("left_ant_5");
		this.leftAntler6 = this.leftAntler3.m_171324_("left_ant_6");
		this.leftAntler7 = this.leftAntler6.m_171324_("left_ant_7");
		this.leftAntler8 = this.leftAntler7.m_171324_("left_ant_8");
		this.leftAntler9 = this.leftAntler3.m_171324_("left_ant_9");
		this.leftAntler10 = this.leftAntler9.m_171324_("left_ant_10");
		this.leftAntler11 = this.leftAntler10.m_171324_("left_ant_11");
		this.leftAntler12 = this.leftAntler3.m_171324_("left_ant_12");
		this.leftAntler13 = this.leftAntler12.m_171324_("left_ant_13");
		this.leftAntler14 = this.leftAntler2.m_171324_("left_ant_14");
		this.leftAntler15 = this.leftAntler14.m_171324_("left_ant_15");
		this.leftAntler16 = this.leftAntler2.m_171324_("left_ant_16");
		this.leftAntler17 = this.leftAntler16.m_171324_("left_ant_17");
		this.leftAntler18 = this.leftAntler2.m_171324_("left_ant_18");
		this.leftProng1 = this.leftAntlerBase.m_171324_("left_prong_1");
		this.leftProng2 = this.leftProng1.m_171324_("left_prong_2");
		this.leftProng3 = this.leftProng1.m_171324_("left_prong_3");
	}

	/**
	 * Builds the whole part tree anew on each call and returns it as a layer; it holds no state,
	 * and the constructor relies on every name and parent link made here.
	 */
	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshDefinition = new MeshDefinition();
		// Every part below is added under this mesh root, bone directly and all the rest through
		// bone.
		PartDefinition partDefinition = meshDefinition.m_171576_();
		// bone takes the builder with no box chained onto it, unlike every other part, so it adds
		// no geometry and only anchors the tree at 0, 0, 0.
		PartDefinition bone = partDefinition.m_171599_("bone", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// body is the only child of bone; hump, both front thighs, lower_body and neck_1 are added
		// to it.
		PartDefinition body = bone
				.m_171599_("body",
						CubeListBuilder.m_171558_().m_171514_(35, 91)
								.m_171481_(-3.5F, -3.0F, -6.0F, 7.0F, 10.0F, 10.0F),
						PartPose.m_171423_(0.0F, 5.8F, -4.0F, -0.05235988F, 0.0F, 0.0F));
		body.m_171599_("hump",
				CubeListBuilder.m_171558_().m_171514_(35, 111).m_171481_(-3.0F, -5.5F, -3.5F, 6.0F, 3.0F, 7.0F),
				PartPose.m_171423_(0.0F, 0.0F, -1.5F, 0.0F, 0.0F, 0.0F));
		PartDefinition rightFrontThigh = body
				.m_171599_("right_front_thigh",
						CubeListBuilder.m_171558_().m_171514_(0, 100).m_171481_(-2.0F, 0.0F, -1.5F, 2.0F, 8.0F, 3.0F),
						PartPose.m_171423_(-3.0F, 3.0F, -2.5F, 0.05235988F, 0.0F, 0.0F));
		// Each leg is added to its thigh, not to body, so it follows the thigh rotation m_6973_
		// sets for the gait.
		rightFrontThigh.m_171599_("right_front_leg",
				CubeListBuilder.m_171558_().m_171514_(11, 100).m_171481_(-2.01F, 0.0F, -1.6F, 2.0F, 8.0F, 2.0F),
				PartPose.m_171423_(0.0F, 7.4F, 0.0F, 0.0F, 0.0F, 0.0F));
		PartDefinition leftFrontThigh = body.m_171599_("left_front_thigh",
				CubeListBuilder.m_171558_().m_171514_(0, 100).m_171480_().m_171481_(0.0F, 0.0F, -1.5F, 2.0F, 8.0F, 3.0F),
				PartPose.m_171423_(3.0F, 3.0F, -2.5F, 0.05235988F, 0.0F, 0.0F));
		leftFrontThigh.m_171599_("left_front_leg",
				CubeListBuilder.m_171558_().m_171514_(11, 100).m_171480_()
						.m_171481_(-0.01F, 0.0F, -1.6F, 2.0F, 8.0F, 2.0F),
				PartPose.m_171423_(0.0F, 7.4F, 0.0F, 0.0F, 0.0F, 0.0F));
		PartDefinition lowerBody = body.m_171599_("lower_body",
				CubeListBuilder.m_171558_().m_171514_(31, 70).m_171481_(-3.0F, -2.7F, -0.1F, 6.0F, 9.0F, 12.0F),
				PartPose.m_171423_(0.0F, 0.5F, 2.0F, -0.022514747F, 0.0F, 0.0F));
		// tail is the part whose f_104205_ m_6973_ sways while eating and sets to 0 in the other
		// two branches.
		lowerBody.m_171599_("tail",
				CubeListBuilder.m_171558_().m_171514_(50, 62).m_171481_(-1.5F, -1.0F, 0.0F, 3.0F, 2.0F, 4.0F),
				PartPose.m_171423_(0.0F, -1.6F, 11.2F, -1.0016445F, 0.0F, 0.0F));
		PartDefinition leftHindThigh = lowerBody.m_171599_("left_hind_thigh",
				CubeListBuilder.m_171558_().m_171514_(20, 96).m_171481_(-2.0F, 0.0F, -2.5F, 2.0F, 9.0F, 5.0F),
				PartPose.m_171423_(-3.0F, 1.3F, 8.7F, 0.05235988F, 0.0F, 0.0F));
		leftHindThigh.m_171599_("left_hind_leg",
				CubeListBuilder.m_171558_().m_171514_(0, 90).m_171481_(-2.01F, 0.0F, -0.7F, 2.0F, 7.0F, 2.0F),
				PartPose.m_171423_(0.0F, 8.7F, 1.3F, 0.0F, 0.0F, 0.0F));
		PartDefinition rightHindThigh = lowerBody.m_171599_("right_hind_thigh",
				CubeListBuilder.m_171558_().m_171514_(20, 96).m_171480_().m_171481_(0.0F, 0.0F, -2.5F, 2.0F, 9.0F, 5.0F),
				PartPose.m_171423_(3.0F, 1.3F, 8.7F, 0.05235988F, 0.0F, 0.0F));
		rightHindThigh.m_171599_("right_hind_leg",
				CubeListBuilder.m_171558_().m_171514_(0, 90).m_171480_().m_171481_(-0.01F, 0.0F, -0.7F, 2.0F, 7.0F, 2.0F),
				PartPose.m_171423_(0.0F, 8.7F, 1.3F, 0.0F, 0.0F, 0.0F));
		// The fourth pose value, -0.6403613, equals the neck pitch m_6973_ writes when idle and on
		// eat tick 1, and is the base the eat ticks add steps of 0.05 to.
		PartDefinition neck1 = body
				.m_171599_("neck_1",
						CubeListBuilder.m_171558_().m_171514_(0, 74).m_171481_(-2.5F, -2.0F, -6.0F, 5.0F, 6.0F, 9.0F),
						PartPose.m_171423_(0.0F, 0.4F, -4.7F, -0.6403613F, 0.0F, 0.0F));
		// m_6973_ sets no value on neck_2, so its pitch here stays as given while neck_1 above it
		// moves.
		PartDefinition neck2 = neck1
				.m_171599_("neck_2",
						CubeListBuilder.m_171558_().m_171514_(21, 70)
								.m_171481_(-2.51F, -2.21F, -5.01F, 5.0F, 5.0F, 6.0F),
						PartPose.m_171423_(0.0F, 0.5F, -5.6F, -0.27227136F, 0.0F, 0.0F));
		PartDefinition head = neck2
				.m_171599_("head",
						CubeListBuilder.m_171558_().m_171514_(0, 63)
								.m_171481_(-3.0F, -2.51F, -3.8F, 6.0F, 5.0F, 5.0F),
						PartPose.m_171423_(0.0F, -0.1F, -4.2F, 1.0629056F, 0.0F, 0.0F));
		// Both jaws hang from head as siblings, so chewing moves them without moving the ears or
		// antlers.
		head.m_171599_("upper_jaw",
				CubeListBuilder.m_171558_().m_171514_(0, 53).m_171481_(-2.0F, -3.0F, -4.0F, 4.0F, 3.0F, 4.0F),
				PartPose.m_171423_(0.0F, 1.0F, -3.5F, 0.091106184F, 0.0F, 0.0F));
		head.m_171599_("lower_jaw",
				CubeListBuilder.m_171558_().m_171514_(18, 59).m_171481_(-2.0F, 2.5F, -2.0F, 4.0F, 1.0F, 5.0F),
				PartPose.m_171423_(0.0F, -1.5F, -5.5F, 0.022514747F, 0.0F, 0.0F));
		head.m_171599_("right_ear",
				CubeListBuilder.m_171558_().m_171514_(3, 48).m_171481_(-1.4F, -1.1F, -2.5F, 2.0F, 1.0F, 3.0F),
				PartPose.m_171423_(-2.0F, -1.7F, 0.0F, -1.9198622F, -0.13962634F, -1.3962634F));
		// left_ear repeats right_ear's texture offset and box size, adds m_171480_(), and uses the
		// negated x position and negated last rotation.
		head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(3, 48).m_171480_()
				.m_171481_(-0.6F, -1.1F, -2.5F, 2.0F, 1.0F, 3.0F),
				PartPose.m_171423_(2.0F, -1.7F, 0.0F, -1.9198622F, -0.047472954F, 1.3962634F));
		PartDefinition rightAntlerBase = head
				.m_171599_("right_ant_base",
						CubeListBuilder.m_171558_().m_171514_(35, 60).m_171481_(-0.4F, -1.1F, -4.8F, 1.0F, 1.0F, 5.0F),
						PartPose.m_171423_(-0.5F, -2.0F, -1.5F, -2.3561945F, -0.4537856F, -0.40142572F));
		PartDefinition rightAntler1 = rightAntlerBase.m_171599_("right_ant_1",
				CubeListBuilder.m_171558_().m_171514_(35, 40).m_171481_(-0.5F, -0.5F, -4.2F, 1.0F, 1.0F, 5.0F),
				PartPose.m_171423_(-0.4F, -0.5F, -5.0F, 0.0F, 0.7110471F, 0.0F));
		// right_ant_2 has the deepest antler box, 12 along z, and is the hub of the tree: five
		// pieces attach to it directly, at z positions from -0.5 to -11.5.
		PartDefinition rightAntler2 = rightAntler1.m_171599_("right_ant_2",
				CubeListBuilder.m_171558_().m_171514_(0, 33).m_171481_(-1.5F, -0.5F, -11.8F, 3.0F, 1.0F, 12.0F),
				PartPose.m_171423_(0.0F, 0.0F, -4.0F, 0.0F, -0.13857915F, -1.2292354F));
		PartDefinition rightAntler3 = rightAntler2.m_171599_("right_ant_3",
				CubeListBuilder.m_171558_().m_171514_(0, 25).m_171481_(-3.5F, -0.5F, -2.8F, 4.0F, 1.0F, 6.0F),
				PartPose.m_171423_(-2.0F, 0.0F, -8.0F, 0.0F, 0.0F, 0.0F));
		// right_ant_4, right_ant_6 and right_ant_16 use 3.1415927, a half turn, as their middle
		// rotation, while their left twins use 0.0 there.
		PartDefinition rightAntler4 = rightAntler2.m_171599_("right_ant_4",
				CubeListBuilder.m_171558_().m_171514_(0, 42).m_171481_(-0.2F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F),
				PartPose.m_171423_(-1.5F, 0.0F, -0.5F, 0.0F, 3.1415927F, -0.41887903F));
		rightAntler4.m_171599_("right_ant_5",
				CubeListBuilder.m_171558_().m_171514_(0, 39).m_171481_(-0.4F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F),
				PartPose.m_171423_(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.29670596F));
		PartDefinition rightAntler6 = rightAntler3.m_171599_("right_ant_6",
				CubeListBuilder.m_171558_().m_171514_(5, 19).m_171481_(0.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F),
				PartPose.m_171423_(-3.0F, 0.0F, 2.5F, 0.0F, 3.1415927F, -0.16580628F));
		PartDefinition rightAntler7 = rightAntler6.m_171599_("right_ant_7",
				CubeListBuilder.m_171558_().m_171514_(3, 16).m_171481_(-0.3F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F),
				PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.0F, 0.19914207F, 0.3577925F));
		rightAntler7.m_171599_("right_ant_8",
				CubeListBuilder.m_171558_().m_171514_(5, 13).m_171481_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F),
				PartPose.m_171423_(3.4F, 0.0F, 0.0F, 0.0F, 0.41015238F, 0.21537364F));
		PartDefinition rightAntler9 = rightAntler3.m_171599_("right_ant_9",
				CubeListBuilder.m_171558_().m_171514_(15, 20).m_171481_(0.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F),
				PartPose.m_171423_(-3.0F, 0.0F, -0.5F, 0.0F, 0.30229104F, -3.9222784F));
		PartDefinition rightAntler10 = rightAntler9.m_171599_("right_ant_10",
				CubeListBuilder.m_171558_().m_171514_(15, 17).m_171481_(-0.3F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F),
				PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.29024825F, -0.2893756F, 0.17296213F));
		rightAntler10.m_171599_("right_ant_11",
				CubeListBuilder.m_171558_().m_171514_(15, 14).m_171481_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F),
				PartPose.m_171423_(3.4F, 0.0F, 0.0F, 0.19600047F, -0.5003859F, 0.21537364F));
		PartDefinition rightAntler12 = rightAntler3.m_171599_("right_ant_12",
				CubeListBuilder.m_171558_().m_171514_(20, 25).m_171481_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 3.0F),
				PartPose.m_171423_(-2.5F, 0.2F, -3.0F, 0.32463124F, -0.20193459F, -0.6908013F));
		rightAntler12.m_171599_("right_ant_13",
				CubeListBuilder.m_171558_().m_171514_(30, 25).m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F),
				PartPose.m_171423_(0.0F, 0.0F, -1.8F, 0.46949357F, -0.080634214F, 0.4160865F));
		PartDefinition rightAntler14 = rightAntler2.m_171599_("right_ant_14",
				CubeListBuilder.m_171558_().m_171514_(20, 40).m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F),
				PartPose.m_171423_(0.0F, 0.0F, -11.5F, -0.13473941F, -0.18901916F, -0.2778564F));
		rightAntler14.m_171599_("right_ant_15",
				CubeListBuilder.m_171558_().m_171514_(29, 39).m_171481_(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F),
				PartPose.m_171423_(0.0F, 0.0F, -2.8F, 0.12095132F, -0.18954276F, -0.22043508F));
		PartDefinition rightAntler16 = rightAntler2.m_171599_("right_ant_16",
				CubeListBuilder.m_171558_().m_171514_(0, 25).m_171481_(-2.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F),
				PartPose.m_171423_(1.0F, 0.0F, -4.0F, 0.0F, 3.1415927F, 0.34732053F));
		rightAntler16.m_171599_("right_ant_17",
				CubeListBuilder.m_171558_().m_171514_(0, 22).m_171481_(-3.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F),
				PartPose.m_171423_(-1.7F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3848451F));
		rightAntler2.m_171599_("right_ant_18",
				CubeListBuilder.m_171558_().m_171514_(0, 35).m_171481_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 2.0F),
				PartPose.m_171423_(-2.0F, 0.0F, -4.5F, 0.0F, 0.0F, 0.0F));
		// prong_1 sits at z -2.1 on the base; prong_2 and prong_3 both start at z 2.7 on prong_1
		// and differ in first rotation, box depth (3.0 against 2.0) and texture offset, so they
		// fork from the same point.
		PartDefinition rightAntProng1 = rightAntlerBase.m_171599_("right_prong_1",
				CubeListBuilder.m_171558_().m_171514_(35, 54).m_171481_(-0.5F, -0.5F, 0.2F, 1.0F, 1.0F, 3.0F),
				PartPose.m_171423_(0.0F, -0.6F, -2.1F, -1.9896754F, 0.7679449F, -0.2268928F));
		rightAntProng1.m_171599_("right_prong_2",
				CubeListBuilder.m_171558_().m_171514_(41, 50).m_171481_(-0.5F, -0.5F, 0.2F, 1.0F, 1.0F, 3.0F),
				PartPose.m_171423_(0.0F, 0.0F, 2.7F, -0.59184116F, 0.0F, 0.0F));
		rightAntProng1.m_171599_("right_prong_3",
				CubeListBuilder.m_171558_().m_171514_(35, 50).m_171481_(-0.5F, -0.5F, 0.2F, 1.0F, 1.0F, 2.0F),
				PartPose.m_171423_(0.0F, 0.0F, 2.7F, 0.48642325F, 0.0F, 0.0F));
		// Each left antler and prong part below uses its right twin's texture offset and box size
		// and adds m_171480_() to the builder.
		PartDefinition leftAntBase = head.m_171599_("left_ant_base",
				CubeListBuilder.m_171558_().m_171514_(35, 60).m_171480_()
						.m_171481_(-0.6F, -1.1F, -4.8F, 1.0F, 1.0F, 5.0F),
				PartPose.m_171423_(0.5F, -2.0F, -1.5F, -2.3561945F, 0.4537856F, 0.40142572F));
		PartDefinition leftAntler1 = leftAntBase
				.m_171599_("left_ant_1", CubeListBuilder.m_171558_().m_171514_(35, 40).m_171480_()
						.m_171481_(-0.5F, -0.5F, -4.2F, 1.0F, 1.0F, 5.0F),
						PartPose.m_171423_(0.4F, -0.5F, -5.0F, 0.0F, -0.7110471F, 0.0F));
		PartDefinition leftAntler2 = leftAntler1
				.m_171599_("left_ant_2", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171480_()
						.m_171481_(-1.5F, -0.5F, -11.8F, 3.0F, 1.0F, 12.0F),
						PartPose.m_171423_(0.0F, 0.0F, -4.0F, 0.0F, 0.13857915F, 1.2292354F));
		PartDefinition leftAntler3 = leftAntler2.m_171599_("left_ant_3",
				CubeListBuilder.m_171558_().m_171514_(0, 25).m_171480_()
						.m_171481_(-0.5F, -0.5F, -2.8F, 4.0F, 1.0F, 6.0F),
				PartPose.m_171423_(2.0F, 0.0F, -8.0F, 0.0F, 0.0F, 0.0F));
		PartDefinition leftAntler4 = leftAntler2.m_171599_("left_ant_4",
				CubeListBuilder.m_171558_().m_171514_(0, 42).m_171480_()
						.m_171481_(-0.2F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F),
				PartPose.m_171423_(1.5F, 0.0F, -0.5F, 0.0F, 0.0F, 0.41887903F));
		leftAntler4.m_171599_("left_ant_5",
				CubeListBuilder.m_171558_().m_171514_(0, 39).m_171480_()
						.m_171481_(-0.4F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F),
				PartPose.m_171423_(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.29670596F));
		PartDefinition leftAntler6 = leftAntler3.m_171599_("left_ant_6",
				CubeListBuilder.m_171558_().m_171514_(5, 19).m_171480_().m_171481_(0.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F),
				PartPose.m_171423_(3.0F, 0.0F, 2.5F, 0.0F, 0.0F, 0.16580628F));
		PartDefinition leftAntler7 = leftAntler6.m_171599_("left_ant_7",
				CubeListBuilder.m_171558_().m_171514_(3, 16).m_171480_()
						.m_171481_(-0.3F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F),
				PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.0F, -0.19914207F, 0.3577925F));
		leftAntler7.m_171599_("left_ant_8",
				CubeListBuilder.m_171558_().m_171514_(5, 13).m_171480_().m_171481_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F),
				PartPose.m_171423_(3.4F, 0.0F, 0.0F, 0.0F, -0.41015238F, 0.21537364F));
		PartDefinition leftAntler9 = leftAntler3.m_171599_("left_ant_9",
				CubeListBuilder.m_171558_().m_171514_(15, 20).m_171480_()
						.m_171481_(0.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F),
				PartPose.m_171423_(3.0F, 0.0F, -0.5F, 0.0F, 0.30229104F, 0.7806858F));
		PartDefinition leftAntler10 = leftAntler9.m_171599_("left_ant_10",
				CubeListBuilder.m_171558_().m_171514_(15, 17).m_171480_()
						.m_171481_(-0.3F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F),
				PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.29024825F, -0.2893756F, 0.17296213F));
		leftAntler10.m_171599_("left_ant_11",
				CubeListBuilder.m_171558_().m_171514_(15, 14).m_171480_()
						.m_171481_(0.0F, -0.5F, -0.6F, 3.0F, 1.0F, 1.0F),
				PartPose.m_171423_(3.4F, 0.0F, 0.0F, 0.19600047F, -0.5003859F, 0.21537364F));
		PartDefinition leftAntler12 = leftAntler3.m_171599_("left_ant_12",
				CubeListBuilder.m_171558_().m_171514_(20, 25).m_171480_()
						.m_171481_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 3.0F),
				PartPose.m_171423_(2.5F, 0.2F, -3.0F, 0.32463124F, -0.20193459F, 0.6908013F));
		leftAntler12.m_171599_("left_ant_13",
				CubeListBuilder.m_171558_().m_171514_(30, 25).m_171480_()
						.m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F),
				PartPose.m_171423_(0.0F, 0.0F, -1.8F, 0.46949357F, -0.080634214F, 0.4160865F));
		PartDefinition leftAntler14 = leftAntler2.m_171599_("left_ant_14",
				CubeListBuilder.m_171558_().m_171514_(20, 40).m_171480_()
						.m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F),
				PartPose.m_171423_(0.0F, 0.0F, -11.5F, -0.13473941F, 0.18901916F, 0.2778564F));
		leftAntler14.m_171599_("left_ant_15",
				CubeListBuilder.m_171558_().m_171514_(29, 39).m_171480_()
						.m_171481_(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F),
				PartPose.m_171423_(0.0F, 0.0F, -2.8F, 0.12095132F, 0.18954276F, 0.22043508F));
		PartDefinition leftAntler16 = leftAntler2.m_171599_("left_ant_16",
				CubeListBuilder.m_171558_().m_171514_(0, 25).m_171480_()
						.m_171481_(-2.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F),
				PartPose.m_171423_(-1.0F, 0.0F, -4.0F, 0.0F, 0.0F, -0.34732053F));
		leftAntler16.m_171599_("left_ant_17",
				CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_()
						.m_171481_(-3.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F),
				PartPose.m_171423_(-1.7F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3848451F));
		leftAntler2.m_171599_("left_ant_18",
				CubeListBuilder.m_171558_().m_171514_(0, 35).m_171480_()
						.m_171481_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 2.0F),
				PartPose.m_171423_(2.0F, 0.0F, -4.5F, 0.0F, 0.0F, 0.0F));
		PartDefinition leftAntProng1 = leftAntBase
				.m_171599_("left_prong_1", CubeListBuilder.m_171558_().m_171514_(35, 54).m_171480_()
						.m_171481_(-0.5F, -0.5F, 0.2F, 1.0F, 1.0F, 3.0F),
						PartPose.m_171423_(0.0F, -0.6F, -2.1F, -1.9896754F, -0.7679449F, 0.2268928F));
		leftAntProng1.m_171599_("left_prong_2",
				CubeListBuilder.m_171558_().m_171514_(41, 50).m_171480_()
						.m_171481_(-0.5F, -0.5F, 0.2F, 1.0F, 1.0F, 3.0F),
				PartPose.m_171423_(0.0F, 0.0F, 2.7F, -0.59184116F, 0.0F, 0.0F));
		leftAntProng1.m_171599_("left_prong_3",
				CubeListBuilder.m_171558_().m_171514_(35, 50).m_171480_()
						.m_171481_(-0.5F, -0.5F, 0.2F, 1.0F, 1.0F, 2.0F),
				PartPose.m_171423_(0.0F, 0.0F, 2.7F, 0.48642325F, 0.0F, 0.0F));

		// Across all parts above, the first texture offset value never exceeds 50 and the second
		// never exceeds 111, both inside the 128 by 128 passed here.
		return LayerDefinition.m_171565_(meshDefinition, 128, 128);
	}

	/**
	 * Writes the same flag to f_104207_ of every part field except bone, one assignment per field;
	 * a part added to the tree needs its own line here to be covered.
	 */
	public void setAllVisible(boolean visible) {
		this.body.f_104207_ = visible;
		this.hump.f_104207_ = visible;
		this.rightFrontThigh.f_104207_ = visible;
		this.rightFrontLeg.f_104207_ = visible;
		this.leftFrontThigh.f_104207_ = visible;
		this.leftFrontLeg.f_104207_ = visible;
		this.lowerBody.f_104207_ = visible;
		this.tail.f_104207_ = visible;
		this.rightHindThigh.f_104207_ = visible;
		this.rightHindLeg.f_104207_ = visible;
		this.leftHindThigh.f_104207_ = visible;
		this.leftHindLeg.f_104207_ = visible;
		this.neck1.f_104207_ = visible;
		this.neck2.f_104207_ = visible;
		this.head.f_104207_ = visible;
		this.upperJaw.f_104207_ = visible;
		this.leftEar.f_104207_ = visible;
		this.rightEar.f_104207_ = visible;
		this.lowerJaw.f_104207_ = visible;
		this.rightAntlerBase.f_104207_ = visible;
		this.rightAntler1.f_104207_ = visible;
		this.rightAntler2.f_104207_ = visible;
		this.rightAntler3.f_104207_ = visible;
		this.rightAntler4.f_104207_ = visible;
		this.rightAntler5.f_104207_ = visible;
		this.rightAntler6.f_104207_ = visible;
		this.rightAntler7.f_104207_ = visible;
		this.rightAntler8.f_104207_ = visible;
		this.rightAntler9.f_104207_ = visible;
		this.rightAntler10.f_104207_ = visible;
		this.rightAntler11.f_104207_ = visible;
		this.rightAntler12.f_104207_ = visible;
		this.rightAntler13.f_104207_ = visible;
		this.rightAntler14.f_104207_ = visible;
		this.rightAntler15.f_104207_ = visible;
		this.rightAntler16.f_104207_ = visible;
		this.rightAntler17.f_104207_ = visible;
		this.rightAntler18.f_104207_ = visible;
		this.rightProng1.f_104207_ = visible;
		this.rightProng2.f_104207_ = visible;
		this.rightProng3.f_104207_ = visible;
		this.leftAntlerBase.f_104207_ = visible;
		this.leftAntler1.f_104207_ = visible;
		this.leftAntler2.f_104207_ = visible;
		this.leftAntler3.f_104207_ = visible;
		this.leftAntler4.f_104207_ = visible;
		this.leftAntler5.f_104207_ = visible;
		this.leftAntler6.f_104207_ = visible;
		this.leftAntler7.f_104207_ = visible;
		this.leftAntler8.f_104207_ = visible;
		this.leftAntler9.f_104207_ = visible;
		this.leftAntler10.f_104207_ = visible;
		this.leftAntler11.f_104207_ = visible;
		this.leftAntler12.f_104207_ = visible;
		this.leftAntler13.f_104207_ = visible;
		this.leftAntler14.f_104207_ = visible;
		this.leftAntler15.f_104207_ = visible;
		this.leftAntler16.f_104207_ = visible;
		this.leftAntler17.f_104207_ = visible;
		this.leftAntler18.f_104207_ = visible;
		this.leftProng1.f_104207_ = visible;
		this.leftProng2.f_104207_ = visible;
		this.leftProng3.f_104207_ = visible;
	}

	/**
	 * Picks one of three branches, writes rotations, then sets every part but bone visible. A
	 * rotation the chosen branch does not write keeps whatever an earlier call left, for example
	 * the jaws in the m_21660_ branch and neck_2 in all of them.
	 */
	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Precondition: entity must be a Herb, or this cast throws ClassCastException.
		Herb herb = (Herb)entity;
		// Read once: 1 to 39 pick a case below, 0 or less skips eating, and any value above 39
		// still enters the eating branch but matches no case, so neck and jaws keep their last
		// values while the rest of that branch still runs.
		int eatTicks = herb.getEatTicks();
		// The m_21660_ check comes before the eat counter, so while it returns true the eat ticks
		// are ignored for this pose.
		if (herb.m_21660_()) {
			// A fixed neck pitch of 1.0 in place of the -0.6403613 rest value; unlike the eating
			// poses, it is not copied to the entity with setNeckXRot.
			this.neck1.f_104203_ = 1.0F;
			// 0.017453292 is pi over 180, turning netHeadYaw from degrees into radians; the sign
			// is flipped here before use.
			this.head.f_104204_ = -netHeadYaw * 0.017453292F;
			// The diagonal pairs, right hind with left front and left hind with right front, each
			// share one expression: one adds pi inside m_14089_ and scales by 0.8, the other
			// scales by 1.0. With limbSwingAmount 0 all four thighs come to 0.
			this.rightHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 0.8F * limbSwingAmount;
			this.leftHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.leftFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 0.8F * limbSwingAmount;
			this.rightFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// Clears any tail sway left over from eating.
			this.tail.f_104205_ = 0.0F;
		} else if (eatTicks > 0) {
			// Neck pitch change per eat tick, in radians.
			float step = 0.05F;
			// Eating: lower the neck, chew, then raise the neck again
			switch(eatTicks) {
				case 1:
					// The last tick puts the neck back at the rest pitch, from which the other
					// ticks' angles are measured.
					this.neck1.f_104203_ = -0.6403613F;
					herb.setNeckXRot(-0.6403613F);
					this.upperJaw.f_104203_ = 0.0F;
					this.lowerJaw.f_104203_ = 0.0F;
					break;
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
					// Ticks 2 to 9 raise the stored pitch by (eatTicks - 2) steps: tick 2 gives
					// the rest value -0.6403613, tick 9 gives -0.6403613 + 7 * 0.05 = -0.2903613.
					// The value is stored on the entity first, then read back into neck_1.
					herb.setNeckXRot(-0.6403613F + step * (eatTicks - 2));
					this.neck1.f_104203_ = herb.getNeckXRot();
					// Chewing: both jaws use the same 0.2 * m_14089_(0.6 * ageInTicks) term with
					// opposite signs, so at every moment they are equal and opposite.
					this.upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
					this.lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
					break;
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
					// Ticks 10 to 15 store no neck value; neck_1 takes whatever pitch the entity
					// holds, normally the one last stored by ticks 2 to 9, while chewing goes on.
					this.neck1.f_104203_ = herb.getNeckXRot();
					this.upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
					this.lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
					break;
				// Ticks 16 to 31 hold the jaws at fixed openings: 0.2 here, 0.3 for ticks 20 to
				// 23, and 0.1 for ticks 28 to 31, with the neck still taken from the entity.
				case 16:
				case 17:
				case 18:
				case 19:
				case 24:
				case 25:
				case 26:
				case 27:
					this.neck1.f_104203_ = herb.getNeckXRot();
					this.upperJaw.f_104203_ = -0.2F;
					this.lowerJaw.f_104203_ = 0.2F;
					break;
				case 20:
				case 21:
				case 22:
				case 23:
					this.neck1.f_104203_ = herb.getNeckXRot();
					this.upperJaw.f_104203_ = -0.3F;
					this.lowerJaw.f_104203_ = 0.3F;
					break;
				case 28:
				case 29:
				case 30:
				case 31:
					this.neck1.f_104203_ = herb.getNeckXRot();
					this.upperJaw.f_104203_ = -0.1F;
					this.lowerJaw.f_104203_ = 0.1F;
					break;
				case 32:
				case 33:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 39:
					// Ticks 32 to 39 undo the lowering, 8 times +0.05. The pitch is worked out from
					// the tick, so a tick posed more than once or skipped leaves it right.
					herb.setNeckXRot(-0.6403613F + step * (40 - eatTicks));
					// Worked values for the pitch just stored: tick 32 gives -0.6403613 + 8 * 0.05
					// = -0.2403613 and tick 39 gives -0.6403613 + 0.05 = -0.5903613; tick 1 then
					// sets the rest value.
					this.neck1.f_104203_ = herb.getNeckXRot();
					this.upperJaw.f_104203_ = 0.0F;
					this.lowerJaw.f_104203_ = 0.0F;
			}

			// Shared by all eat ticks: head yaw follows netHeadYaw in radians, the thighs are held
			// at 0 so the legs stand still, and the tail sways with the same 0.6 * ageInTicks term
			// the chewing jaws use.
			this.head.f_104204_ = netHeadYaw * 0.017453292F;
			this.rightFrontThigh.f_104203_ = 0.0F;
			this.leftFrontThigh.f_104203_ = 0.0F;
			this.rightHindThigh.f_104203_ = 0.0F;
			this.leftHindThigh.f_104203_ = 0.0F;
			this.tail.f_104205_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
		} else {
			// Idle pose: neck_1 returns to the rest pitch and the jaws close, but the pitch stored
			// on the entity is left as it was.
			this.neck1.f_104203_ = -0.6403613F;
			this.upperJaw.f_104203_ = 0.0F;
			this.lowerJaw.f_104203_ = 0.0F;
			this.head.f_104204_ = -netHeadYaw * 0.017453292F;
			// Same four thigh expressions as the m_21660_ branch.
			this.rightHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 0.8F * limbSwingAmount;
			this.leftHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.leftFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 0.8F * limbSwingAmount;
			this.rightFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.tail.f_104205_ = 0.0F;
		}

		// Runs after every branch, so any part hidden with setAllVisible(false) between calls is
		// shown again on the next pose.
		this.setAllVisible(true);
	}

	/**
	 * Returns bone, the single part added directly to the mesh root in createBodyLayer, so every
	 * other part of the model hangs below it.
	 */
	@NotNull
	public ModelPart m_142109_() {
		return this.bone;
	}
}
