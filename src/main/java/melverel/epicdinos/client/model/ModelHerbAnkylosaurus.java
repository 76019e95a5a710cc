/*
 * Builds and animates an ankylosaurus model. createBodyLayer defines a tree of named parts rooted
 * at "bone", and the constructor fetches each of those parts from a root built from that
 * definition. m_6973_ then sets angle fields on the parts on every call, using the entity's eating
 * counter, its limb swing and its look angles. Because each part's pose is relative to its parent,
 * moving tail1 also carries the tail spikes, tail2, tail3 and the club. m_142109_ gives bone to
 * the base class as the root of the tree.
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
 * The type parameter accepts any LivingEntity, but m_6973_ casts the entity to Herb, so passing
 * any other entity throws a ClassCastException.
 */
public class ModelHerbAnkylosaurus<T extends LivingEntity> extends HierarchicalModel<T> {
	/**
	 * Key for this model's layer, built from namespace "epicdinos", path "ankylosaurus" and layer
	 * name "main".
	 */
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "ankylosaurus"), "main");
	/**
	 * Root of the part tree. It is the one field that setAllVisible leaves untouched, and
	 * m_142109_ returns it.
	 */
	private final ModelPart bone;
	private final ModelPart lowerBody;
	private final ModelPart lowerBodySpikes;
	private final ModelPart tail1;
	private final ModelPart tail2;
	private final ModelPart tail3;
	private final ModelPart tailSpikes;
	private final ModelPart tailClub;
	private final ModelPart upperBody;
	private final ModelPart upperBodySpikes;
	private final ModelPart neck;
	private final ModelPart head;
	private final ModelPart forehead;
	private final ModelPart leftUpperHorn;
	private final ModelPart leftLowerHorn;
	private final ModelPart rightUpperHorn;
	private final ModelPart rightLowerHorn;
	private final ModelPart lowerJaw;
	private final ModelPart upperJaw;
	private final ModelPart rightHindThigh;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindThigh;
	private final ModelPart leftHindLeg;
	private final ModelPart rightFrontThigh;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontThigh;
	private final ModelPart leftFrontLeg;

	/**
	 * Each part is fetched from its parent by the string used in createBodyLayer. A parent field
	 * must therefore be assigned before its children, and a part renamed in one method must be
	 * renamed in the other. The root passed in has to come from that definition.
	 */
	public ModelHerbAnkylosaurus(@NotNull ModelPart root){
		bone = root.m_171324_("bone");
		lowerBody = bone.m_171324_("lower_body");
		lowerBodySpikes = lowerBody.m_171324_("lower_body_spikes");
		tail1 = lowerBody.m_171324_("tail_1");
		tailSpikes = tail1.m_171324_("tail_spikes");
		tail2 = tail1.m_171324_("tail_2");
		tail3 = tail2.m_171324_("tail_3");
		tailClub = tail3.m_171324_("tail_club");
		upperBody = lowerBody.m_171324_("upper_body");
		upperBodySpikes = upperBody.m_171324_("upper_body_spikes");
		neck = upperBody.m_171324_("neck");
		head = neck.m_171324_("head");
		forehead = head.m_171324_("forehead");
		upperJaw = head.m_171324_("upper_jaw");
		lowerJaw = head.m_171324_("lower_jaw");
		rightUpperHorn = head.m_171324_("right_upper_horn");
		rightLowerHorn = head.m_171324_("right_lower_horn");
		leftUpperHorn = head.m_171324_("left_upper_horn");
		leftLowerHorn = head.m_171324_("left_lower_horn");
		rightFrontThigh = lowerBody.m_171324_("right_front_thigh");
		rightFrontLeg = rightFrontThigh.m_171324_("right_front_leg");
		leftFrontThigh = lowerBody.m_171324_("left_front_thigh");
		leftFrontLeg = leftFrontThigh.m_171324_("left_front_leg");
		rightHindThigh = lowerBody.m_171324_("right_hind_thigh");
		rightHindLeg = rightHindThigh.m_171324_("right_hind_leg");
		leftHindThigh = lowerBody.m_171324_("left_hind_thigh");
		leftHindLeg = leftHindThigh.m_171324_("left_hind_leg");
	}

	@NotNull
	public static LayerDefinition createBodyLayer(){
		MeshDefinition meshDefinition = new MeshDefinition();
		PartDefinition partdefinition = meshDefinition.m_171576_();

		// The pose here is all zeros, so bone adds no offset of its own and only groups the rest
		// of the tree.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Every remaining part hangs off lower_body, directly or through a chain: the spikes, the
		// tail chain, upper_body and all four thighs. The first angle, about -3.9E-15, is zero for
		// practical purposes.
		PartDefinition lowerBody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(68, 2).m_171481_(-7.0F, -5.0F, 0.0F, 14.0F, 10.0F, 12.0F), PartPose.m_171423_(0.0F, 13.7F, -3.0F, -3.8870355E-15F, -0.0F, 0.0F));
		lowerBody.m_171599_("lower_body_spikes", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171481_(-9.0F, 0.0F, -8.0F, 18.0F, 2.0F, 13.0F), PartPose.m_171423_(0.0F, -2.4F, 6.0F, 0.008726646F, -0.0F, 0.0F));
		// The tail is a chain of tail_1, tail_2, tail_3 and tail_club. Each segment is placed a
		// few units further along z from its parent (11.5, 5.7, 4.9, 8.9), so angles set on tail_1
		// swing the whole tail.
		PartDefinition tail1 = lowerBody.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(83, 49).m_171481_(-3.0F, -3.0F, 0.0F, 6.0F, 7.0F, 6.0F), PartPose.m_171423_(0.0F, -1.2F, 11.5F, -0.18203785F, -0.0F, 0.0F));
		tail1.m_171599_("tail_spikes", CubeListBuilder.m_171558_().m_171514_(14, 68).m_171481_(-7.5F, 0.0F, -2.6F, 15.0F, 2.0F, 7.0F), PartPose.m_171423_(0.0F, -1.2F, 1.2F, 0.091106184F, 0.0F, 0.0F));
		PartDefinition tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(105, 24).m_171481_(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 6.0F), PartPose.m_171423_(0.0F, 0.5F, 5.7F, 0.045553092F, -0.0F, 0.0F));
		PartDefinition tail3 = tail2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(100, 35).m_171481_(-2.0F, -1.6F, 0.9F, 4.0F, 4.0F, 8.0F), PartPose.m_171423_(0.0F, -0.4F, 4.9F, 0.045553092F, -0.0F, 0.0F));
		tail3.m_171599_("tail_club", CubeListBuilder.m_171558_().m_171514_(72, 36).m_171481_(-3.5F, -3.0F, -0.4F, 7.0F, 5.0F, 6.0F), PartPose.m_171423_(0.0F, 0.1F, 8.9F, 0.13665928F, -0.0F, 0.0F));
		// upper_body is a child of lower_body, and the neck, head, jaws and horns nest beneath it.
		PartDefinition upperBody = lowerBody.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(34, 17).m_171481_(-6.0F, -4.2F, -8.1F, 12.0F, 9.0F, 8.0F), PartPose.m_171423_(0.0F, -0.4F, 0.6F, 0.045553092F, -0.0F, 0.0F));
		upperBody.m_171599_("upper_body_spikes", CubeListBuilder.m_171558_().m_171514_(14, 35).m_171481_(-7.0F, 0.0F, -5.0F, 14.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, -1.8F, -4.5F, 0.0F, 0.0F, 0.0F));

		PartDefinition neck = upperBody.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(57, 48).m_171481_(-3.0F, -1.4F, -6.1F, 6.0F, 6.0F, 6.0F), PartPose.m_171423_(0.0F, -1.9F, -7.8F, 0.0F, 0.0F, 0.0F));
		// The head sits 6.1 units forward (negative z) of the neck. m_6973_ overwrites its two
		// angle fields every call, so the 0.2276 pitch given here is only its starting value.
		PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171481_(-4.0F, -1.9F, -7.0F, 8.0F, 7.0F, 7.0F), PartPose.m_171423_(0.0F, 0.0F, -6.1F, 0.22759093F, -0.0F, 0.0F));
		head.m_171599_("forehead", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171481_(-3.0F, -1.0F, 0.0F, 6.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, -0.9F, -4.1F, 0.18203785F, -0.0F, 0.0F));

		head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171481_(-2.0F, -2.0F, -4.5F, 4.0F, 5.0F, 5.0F), PartPose.m_171423_(0.0F, 1.0F, -6.0F, 0.13665928F, 0.0F, 0.0F));
		head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(51, 0).m_171481_(-2.0F, 2.0F, -3.0F, 4.0F, 1.0F, 4.0F), PartPose.m_171423_(0.0F, 2.0F, -7.5F, 0.13665928F, 0.0F, 0.0F));
		// Each horn pair uses the same numbers except for the sign of the x position and of the
		// last angle. The right horns also add an m_171480_ call and start their first coordinate
		// at -3.0 instead of 0.0, so the two sides mirror each other across x = 0.
		head.m_171599_("right_upper_horn", CubeListBuilder.m_171558_().m_171514_(32, 7).m_171480_().m_171481_(-3.0F, 0.0F, -1.0F, 3.0F, 2.0F, 3.0F), PartPose.m_171423_(-2.8F, -2.5F, -0.4F, 0.6283F, -0.08726F, -0.872F));
		head.m_171599_("left_upper_horn", CubeListBuilder.m_171558_().m_171514_(32, 7).m_171481_(0.0F, 0.0F, -1.0F, 3.0F, 2.0F, 3.0F), PartPose.m_171423_(2.8F, -2.5F, -0.4F, 0.6283F, -0.08726F, 0.872F));
		head.m_171599_("right_lower_horn", CubeListBuilder.m_171558_().m_171514_(32, 7).m_171480_().m_171481_(-3.0F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F), PartPose.m_171423_(-2.8F, 1.5F, -1.5F, 0.8726F, -0.349F, -0.5235F));
		head.m_171599_("left_lower_horn", CubeListBuilder.m_171558_().m_171514_(32, 7).m_171481_(0.0F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F), PartPose.m_171423_(2.8F, 1.5F, -1.5F, 0.8726F, -0.349F, 0.5235F));

		// The front thighs sit at x ±6.5 and z -5.9, and each leg hangs 4.1 units below its thigh.
		// On these limbs the left side, not the right, gets the extra m_171480_ call.
		PartDefinition rightFrontThigh = lowerBody.m_171599_("right_front_thigh", CubeListBuilder.m_171558_().m_171514_(18, 24).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F), PartPose.m_171423_(-6.5F, 2.1F, -5.9F, 0.22759093F, -0.0F, 0.0F));
		rightFrontThigh.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171481_(-1.5F, 0.0F, -1.0F, 3.0F, 4.0F, 4.0F), PartPose.m_171423_(0.0F, 4.1F, -1.3F, -0.2617994F, -0.0F, 0.0F));
		PartDefinition leftFrontThigh = lowerBody.m_171599_("left_front_thigh", CubeListBuilder.m_171558_().m_171514_(18, 24).m_171480_().m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F), PartPose.m_171423_(6.5F, 2.1F, -5.9F, 0.22759093F, -0.0F, 0.0F));
		leftFrontThigh.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171480_().m_171481_(-1.5F, 0.0F, -1.0F, 3.0F, 4.0F, 4.0F), PartPose.m_171423_(0.0F, 4.1F, -1.3F, -0.2617994F, -0.0F, 0.0F));

		// The hind thighs sit at x ±7.0 and z 9.3 with zero angles. Their legs are offset 4.8 down
		// and 1.0 back.
		PartDefinition rightHindThigh = lowerBody.m_171599_("right_hind_thigh", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171481_(-2.0F, 0.0F, -2.5F, 4.0F, 5.0F, 5.0F), PartPose.m_171423_(-7.0F, 1.7F, 9.3F, 0.0F, 0.0F, 0.0F));
		rightHindThigh.m_171599_("right_hind_leg", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171481_(-1.5F, -0.2F, -2.0F, 3.0F, 4.0F, 4.0F), PartPose.m_171423_(0.0F, 4.8F, 1.0F, 0.0F, 0.0F, 0.0F));
		PartDefinition leftHindThigh = lowerBody.m_171599_("left_hind_thigh", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171480_().m_171481_(-2.0F, 0.0F, -2.5F, 4.0F, 5.0F, 5.0F), PartPose.m_171423_(7.0F, 1.7F, 9.3F, 0.0F, 0.0F, 0.0F));
		leftHindThigh.m_171599_("left_hind_leg", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171480_().m_171481_(-1.5F, -0.2F, -2.0F, 3.0F, 4.0F, 4.0F), PartPose.m_171423_(0.0F, 4.8F, 1.0F, 0.0F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshDefinition, 256, 128);
	}

	/**
	 * Writes the same flag to every part field except bone.
	 */
	public void setAllVisible(boolean visible){
		this.lowerBody.f_104207_ = visible;
		this.lowerBodySpikes.f_104207_ = visible;
		this.tail1.f_104207_ = visible;
		this.tailSpikes.f_104207_ = visible;
		this.tail2.f_104207_ = visible;
		this.tail3.f_104207_ = visible;
		this.tailClub.f_104207_ = visible;
		this.upperBody.f_104207_ = visible;
		this.upperBodySpikes.f_104207_ = visible;
		this.neck.f_104207_ = visible;
		this.head.f_104207_ = visible;
		this.forehead.f_104207_ = visible;
		this.upperJaw.f_104207_ = visible;
		this.lowerJaw.f_104207_ = visible;
		this.rightUpperHorn.f_104207_ = visible;
		this.rightLowerHorn.f_104207_ = visible;
		this.leftUpperHorn.f_104207_ = visible;
		this.leftLowerHorn.f_104207_ = visible;
		this.rightFrontThigh.f_104207_ = visible;
		this.rightFrontLeg.f_104207_ = visible;
		this.leftFrontThigh.f_104207_ = visible;
		this.leftFrontLeg.f_104207_ = visible;
		this.rightHindThigh.f_104207_ = visible;
		this.rightHindLeg.f_104207_ = visible;
		this.leftHindThigh.f_104207_ = visible;
		this.leftHindLeg.f_104207_ = visible;
	}

	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The cast fixes the entity type to Herb; its eat counter alone picks which branch runs.
		var ankylosaurus = (Herb) entity;
		int eatAnimationTick = ankylosaurus.getEatTicks();

		// A positive counter selects the eating pose. Zero or a negative counter selects the
		// walking pose.
		if(eatAnimationTick > 0){
			// Jaw opening depends on how far the eating animation has progressed
			switch (eatAnimationTick){
				// Tick 1 puts both jaw angles back to zero.
				case 1:
					this.upperJaw.f_104203_ = 0F;
					this.lowerJaw.f_104203_ = 0F;
					break;
				// Upper and lower jaws always get equal and opposite values. In these two bands
				// the value is scaled by m_14089_(0.6 * ageInTicks), so it changes each frame: the
				// magnitude factor is 0.1 here and 0.2 for ticks 6 to 10 and 25 to 29.
				case 2, 3, 4, 5, 21, 22, 23, 24:
					this.upperJaw.f_104203_ = -0.1F * Mth.m_14089_(0.6F * ageInTicks);
					this.lowerJaw.f_104203_ = 0.1F * Mth.m_14089_(0.6F * ageInTicks);
					break;
				case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29:
					this.upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
					this.lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
					break;
				// The fixed cases step the magnitude up and back down over each band of ticks. For
				// example, tick 11 gives 0.1, tick 13 gives 0.2, tick 15 gives 0.3, tick 17 gives
				// 0.2 and tick 19 gives 0.1. Ticks 30 to 39 repeat the same steps. Ticks above 39
				// match no case, so the jaws keep whatever values they had on the previous call.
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
			// Both branches convert the look angles from degrees to radians; for example, a yaw of
			// 90 becomes about 1.571.
			this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
			// The thigh angles are zeroed so the legs stand still while eating, whatever limbSwing
			// is.
			this.rightHindThigh.f_104203_ = 0;
			this.leftHindThigh.f_104203_ = 0;
			this.rightFrontThigh.f_104203_ = 0;
			this.leftFrontThigh.f_104203_ = 0;
			// While eating, the tail's second angle follows -0.2 * m_14031_(0.6 * ageInTicks),
			// which uses the same rate as the jaw bands.
			this.tail1.f_104204_ = -0.2F * Mth.m_14031_(0.6F * ageInTicks);
		}else{
			// The jaws are reset here; otherwise they would keep the last eating value once the
			// counter drops to zero.
			this.upperJaw.f_104203_ = 0.0F;
			this.lowerJaw.f_104203_ = 0.0F;
			this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
			// Both right thighs get π added to their phase and both left thighs do not, so each
			// side's front and hind thigh always share one value. Every thigh value is multiplied
			// by limbSwingAmount, so an amount of 0 gives 0 whatever limbSwing is.
			this.rightHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.leftHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.rightFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.leftFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// Clears the tail swing left over from the eating branch.
			this.tail1.f_104204_ = 0f;
		}
		// Runs after every pose update, so a part hidden before this call is shown again.
		this.setAllVisible(true);
	}

	@NotNull
	@Override
	public ModelPart m_142109_(){
		// Returns bone as the root of the tree defined in createBodyLayer.
		return bone;
	}
}
