/*
 * Builds and animates a client-side pteranodon model. createBodyLayer lays out a tree of named
 * boxes under an empty root called bone on a 128 by 64 texture, and the constructor picks those
 * parts back out by the same names. Each call to m_6973_ reads the attack, eat and fly tick
 * counters from the Pteranodon entity and writes new angles into the stored parts, and an attack
 * counter above zero wins over the eat counter. The parts keep their values between calls, so a
 * counter value with no matching case leaves the earlier pose in place. The same method calls
 * setFlying on the entity and ends by making every part except bone visible.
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

import melverel.epicdinos.server.entity.Pteranodon;

public class ModelPteranodon<T extends LivingEntity> extends HierarchicalModel<T> {

	/**
	 * The layer is keyed by namespace epicdinos, path pteranodon and layer name main.
	 */
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "pteranodon"), "main");
	private final ModelPart bone;
	private final ModelPart leftLeg;
	private final ModelPart rightLeg;
	private final ModelPart rightWing1;
	private final ModelPart body;
	private final ModelPart leftWing;
	private final ModelPart leftWing1;
	private final ModelPart leftWing2;
	private final ModelPart rightWing2;
	private final ModelPart rightWing;
	private final ModelPart leftFibre;
	private final ModelPart tail;
	private final ModelPart neck1;
	private final ModelPart bodyFibre;
	private final ModelPart rightFibre;
	private final ModelPart neck2;
	private final ModelPart neckFibre;
	private final ModelPart head;
	private final ModelPart lowerBeak;
	private final ModelPart crestBase;
	private final ModelPart upperBeak1;
	private final ModelPart upperBeak2;
	private final ModelPart crest;
	private final ModelPart headPivot;

	/**
	 * Each lookup starts from the part that createBodyLayer nested that name under, for example
	 * head from headPivot and upper_beak_2 from upperBeak1, so this chain has to follow the same
	 * tree and the same strings.
	 */
	public ModelPteranodon(@NotNull ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.body = this.bone.m_171324_("body");
		this.leftFibre = this.body.m_171324_("left_fibre");
		this.rightFibre = this.body.m_171324_("right_fibre");
		this.bodyFibre = this.body.m_171324_("body_fibre");
		this.tail = this.body.m_171324_("tail");
		this.neck1 = this.body.m_171324_("neck_1");
		this.neckFibre = this.neck1.m_171324_("neck_fibre");
		this.neck2 = this.neck1.m_171324_("neck_2");
		this.headPivot = this.neck2.m_171324_("head_pivot");
		this.head = this.headPivot.m_171324_("head");
		this.lowerBeak = this.head.m_171324_("lower_beak");
		this.upperBeak1 = this.head.m_171324_("upper_beak_1");
		this.upperBeak2 = this.upperBeak1.m_171324_("upper_beak_2");
		this.crestBase = this.head.m_171324_("crest_base");
		this.crest = this.crestBase.m_171324_("crest");
		this.leftWing = this.bone.m_171324_("left_wing");
		this.leftWing1 = this.leftWing.m_171324_("left_wing_1");
		this.leftWing2 = this.leftWing.m_171324_("left_wing_2");
		this.rightWing = this.bone.m_171324_("right_wing");
		this.rightWing1 = this.rightWing.m_171324_("right_wing_1");
		this.rightWing2 = this.rightWing.m_171324_("right_wing_2");
		this.rightLeg = this.bone.m_171324_("right_leg");
		this.leftLeg = this.bone.m_171324_("left_leg");
	}

	@NotNull
	public static LayerDefinition createBodyLayer() {
		var meshdefinition = new MeshDefinition();
		var partdefinition = meshdefinition.m_171576_();

		// bone has no boxes and a zero pose; it only groups the body, both wings and both legs
		// under one root.
		var bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		var body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171481_(-2.0F, -1.5F, 0.0F, 4.0F, 4.0F, 7.0F), PartPose.m_171423_(0.0F, 16.1F, 0.5F, -0.4089F, 0.0F, 0.0F));
		// The three fibre boxes share texture offset 34,34 and have zero width, so each is a flat
		// plane one unit high and two deep.
		body.m_171599_("left_fibre", CubeListBuilder.m_171558_().m_171514_(34, 34).m_171481_(0.0F, -1.0F, 1.0F, 0.0F, 1.0F, 2.0F), PartPose.m_171423_(1.0F, -0.1F, 0.0F, 0.3717F, 0.0F, 0.0F));
		body.m_171599_("right_fibre", CubeListBuilder.m_171558_().m_171514_(34, 34).m_171481_(0.0F, -1.0F, 1.0F, 0.0F, 1.0F, 2.0F), PartPose.m_171423_(-1.0F, -0.1F, 0.0F, 0.3717F, 0.0F, 0.0F));
		body.m_171599_("body_fibre", CubeListBuilder.m_171558_().m_171514_(34, 34).m_171481_(0.0F, -1.0F, 1.0F, 0.0F, 1.0F, 2.0F), PartPose.m_171423_(0.0F, -0.5F, 3.0F, 0.3717F, 0.0F, 0.0F));
		body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(22, 32).m_171481_(-2.0F, -1.27F, 0.0F, 4.0F, 3.0F, 2.0F), PartPose.m_171423_(0.0F, 0.4F, 6.6F, -0.2974F, 0.0F, 0.0F));
		var neck1 = body.m_171599_("neck_1", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171481_(-1.5F, -1.0F, -4.0F, 3.0F, 3.0F, 4.0F), PartPose.m_171423_(0.0F, 0.1F, 1.0F, -0.1115F, 0.0F, 0.0F));
		neck1.m_171599_("neck_fibre", CubeListBuilder.m_171558_().m_171514_(34, 34).m_171481_(0.0F, -1.9F, -0.3F, 0.0F, 1.0F, 2.0F), PartPose.m_171423_(0.0F, -0.1F, -0.5F, 0.7285F, 0.0F, 0.0F));
		var neck2 = neck1.m_171599_("neck_2", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171481_(-1.0F, -1.0F, -4.0F, 2.0F, 3.0F, 4.0F), PartPose.m_171423_(0.0F, 0.1F, -3.3F, -0.3764F, 0.0F, 0.0F));
		// headPivot has no boxes and carries the fixed 1.1383 tilt, while head below it starts at
		// zero, so angles written to head in m_6973_ start from zero.
		var headPivot = neck2.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -0.6F, -3.4F, 1.1383F, 0.0F, 0.0F));
		var head = headPivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171481_(-2.0F, -3.0F, -5.0F, 4.0F, 4.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		head.m_171599_("lower_beak", CubeListBuilder.m_171558_().m_171514_(38, 55).m_171481_(-1.0F, -1.0F, -7.6F, 2.0F, 1.0F, 8.0F), PartPose.m_171423_(0.0F, 0.5F, -4.8F, 0.0022F, 0.0F, 0.0F));
		var upperBeak1 = head.m_171599_("upper_beak_1", CubeListBuilder.m_171558_().m_171514_(18, 54).m_171481_(-0.99F, 0.0F, -7.0F, 2.0F, 2.0F, 8.0F), PartPose.m_171423_(0.0F, -2.3F, -5.8F, 0.0546F, 0.0F, 0.0F));
		// upper_beak_2 repeats upper_beak_1's texture offset and box size with its box starting at
		// -1.01 instead of -0.99, and its zero pose keeps it with upper_beak_1.
		upperBeak1.m_171599_("upper_beak_2", CubeListBuilder.m_171558_().m_171514_(18, 54).m_171481_(-1.01F, 0.0F, -7.0F, 2.0F, 2.0F, 8.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		// The last argument, -3.1415, is close to a half-turn.
		var crestBase = head.m_171599_("crest_base", CubeListBuilder.m_171558_().m_171514_(31, 52).m_171481_(-1.0F, -1.2F, -4.5F, 2.0F, 3.0F, 5.0F), PartPose.m_171423_(0.0F, -1.9F, -2.5F, 2.7773F, 0.0F, -3.1415F));
		crestBase.m_171599_("crest", CubeListBuilder.m_171558_().m_171514_(31, 44).m_171481_(-1.0F, 0.2F, -5.8F, 2.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, -0.6F, -2.5F, -0.2731F, 0.0F, 0.0F));
		// The right wing on the next lines mirrors this one: its x offset and last two angles are
		// negated, and its box starts at -9.5 instead of -0.5 so it reaches the other way.
		var leftWing = bone.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(32, 23).m_171481_(-0.5F, -0.5F, -3.0F, 10.0F, 1.0F, 6.0F), PartPose.m_171423_(2.2F, 16.6F, 3.7F, 0.0F, 0.3316F, 1.0471F));
		leftWing.m_171599_("left_wing_1", CubeListBuilder.m_171558_().m_171514_(58, 32).m_171481_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 1.0F), PartPose.m_171423_(9.5F, 0.1F, -2.5F, 0.3316F, -0.0455F, -1.0283F));
		leftWing.m_171599_("left_wing_2", CubeListBuilder.m_171558_().m_171514_(31, 18).m_171481_(0.0F, -0.4F, -0.7F, 16.0F, 1.0F, 4.0F), PartPose.m_171423_(8.8F, 0.0F, 2.6F, 0.0F, -2.6179F, 0.1396F));
		var rightWing = bone.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171481_(-9.5F, -0.5F, -3.0F, 10.0F, 1.0F, 6.0F), PartPose.m_171423_(-2.2F, 16.6F, 3.7F, 0.0F, -0.3316F, -1.0471F));
		rightWing.m_171599_("right_wing_1", CubeListBuilder.m_171558_().m_171514_(58, 32).m_171481_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 1.0F), PartPose.m_171423_(-9.5F, 0.1F, -2.5F, 0.3316F, 0.0455F, 1.0283F));
		// The box starts at -15 so its 16-unit length reaches out to the right, as left_wing_2's
		// reaches from 0 to 16.
		rightWing.m_171599_("right_wing_2", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171481_(-15.0F, -0.4F, -0.7F, 16.0F, 1.0F, 4.0F), PartPose.m_171423_(-8.8F, 0.0F, 2.6F, 0.0F, 2.6179F, -0.1396F));
		bone.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(20, 45).m_171481_(-0.3F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F), PartPose.m_171423_(-1.5F, 21.0F, 6.5F, 0.0F, 0.0F, 0.0F));
		bone.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(20, 45).m_171481_(-0.7F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F), PartPose.m_171423_(1.5F, 21.0F, 6.5F, 0.0F, 0.0F, 0.0F));
		// Every texture offset above must fit inside this 128 by 64 texture.
		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}

	/**
	 * Only bone receives the pose stack, consumer, light, overlay and colour, and every other part
	 * hangs below it in the tree built by createBodyLayer.
	 */
	public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.bone.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Returns the same part that m_7695_ renders.
	 */
	@Override
	@NotNull
	public ModelPart m_142109_() {
		return this.bone;
	}

	/**
	 * Sets f_104207_ on all 23 child parts but not on bone itself.
	 */
	public void setAllVisible(boolean visible) {
		this.body.f_104207_ = visible;
		this.leftFibre.f_104207_ = visible;
		this.rightFibre.f_104207_ = visible;
		this.bodyFibre.f_104207_ = visible;
		this.tail.f_104207_ = visible;
		this.neck1.f_104207_ = visible;
		this.neckFibre.f_104207_ = visible;
		this.neck2.f_104207_ = visible;
		this.headPivot.f_104207_ = visible;
		this.head.f_104207_ = visible;
		this.lowerBeak.f_104207_ = visible;
		this.upperBeak1.f_104207_ = visible;
		this.upperBeak2.f_104207_ = visible;
		this.crestBase.f_104207_ = visible;
		this.crest.f_104207_ = visible;
		this.leftWing.f_104207_ = visible;
		this.leftWing1.f_104207_ = visible;
		this.leftWing2.f_104207_ = visible;
		this.rightWing.f_104207_ = visible;
		this.rightWing1.f_104207_ = visible;
		this.rightWing2.f_104207_ = visible;
		this.rightLeg.f_104207_ = visible;
		this.leftLeg.f_104207_ = visible;
	}

	// Beak pose follows the attack or eat tick counter; wing pose follows the fly tick counter,
	// which also toggles the entity's flying state at ticks 13 and 27.
	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The cast throws ClassCastException for any entity that is not a Pteranodon.
		var pt = (Pteranodon) entity;
		var eatticks = pt.getEatTicks();
		var flyticks = pt.getFlyTicks();
		var attackticks = pt.getAttackTicks();

		// The beak opens over attack counter values 1 to 10, widest at 3 and 4 with ±0.4 and
		// closing through ±0.2 to ±0.1 by 9 and 10. Values above 10 match no case and leave the
		// beak as it was.
		if (attackticks > 0) {
			switch (attackticks) {
				case 1, 2, 5, 6 -> {
					this.upperBeak1.f_104203_ = -0.3f;
					this.lowerBeak.f_104203_ = 0.3f;
				}
				case 3, 4 -> {
					this.upperBeak1.f_104203_ = -0.4f;
					this.lowerBeak.f_104203_ = 0.4f;
				}
				case 7, 8 -> {
					this.upperBeak1.f_104203_ = -0.2f;
					this.lowerBeak.f_104203_ = 0.2f;
				}
				case 9, 10 -> {
					this.upperBeak1.f_104203_ = -0.1f;
					this.lowerBeak.f_104203_ = 0.1f;
				}
			}

			// Only this branch and the eat branch rewrite the wing pose; a counter value between
			// 14 and 26 falls to the default case and flaps the wings with ageInTicks.
			if (flyticks > 0) {
				switch (flyticks) {
					// Cases 1 to 12 each put one pair back to the angles given in createBodyLayer:
					// 1 to 4 the inner wings, 5 to 8 wing_1, 9 to 12 wing_2. A value of 6, for
					// instance, touches only wing_1 and leaves the other pairs as the last call
					// left them.
					case 1, 2, 3, 4 -> {
						this.leftWing.m_171327_(0f, 0.3316f, 1.0471f);
						this.rightWing.m_171327_(0f, -0.3316f, -1.0471f);
					}
					case 5, 6, 7, 8 -> {
						this.rightWing1.m_171327_(0.3316f, 0.0455f, 1.0283f);
						this.leftWing1.m_171327_(0.3316f, -0.0455f, -1.0283f);
					}
					case 9, 10, 11, 12 -> {
						this.rightWing2.m_171327_(0f, 2.6179f, -0.1396f);
						this.leftWing2.m_171327_(0f, -2.6179f, 0.1396f);
					}
					// This method calls setFlying(false) when the counter reads exactly 13 and
					// setFlying(true) at 27.
					case 13 -> {
						pt.setFlying(false);
						this.leftWing.f_104205_ = 0;
						this.rightWing.f_104205_ = 0;
					}
					case 27 -> {
						pt.setFlying(true);
						// The roll swings up to one radian either side of the 0.0873 offset as
						// ageInTicks advances, with the two sides mirrored.
						this.leftWing.f_104205_ = -0.0873f - Mth.m_14031_(ageInTicks);
						this.rightWing.f_104205_ = 0.0873f + Mth.m_14031_(ageInTicks);
					}
					case 28, 29, 30, 31 -> {
						// The 180 is converted to radians (π), while -4f and 4f are passed
						// unconverted.
						this.rightWing2.m_171327_(0f, (float) -Math.toRadians(180), -4f);
						this.leftWing2.m_171327_(0f, (float) Math.toRadians(180), 4f);
					}
					case 32, 33, 34, 35 -> {
						// These are about 19, 2.61 and 58.92 degrees, converted to radians. The
						// left side negates the last two.
						this.rightWing1.m_171327_((float) Math.toRadians(18.999999959540737), (float) Math.toRadians(2.609999910412874), (float) Math.toRadians(58.919998497711354));
						this.leftWing1.m_171327_((float) Math.toRadians(18.999999959540737), (float) -Math.toRadians(2.609999910412874), (float) -Math.toRadians(58.919998497711354));
					}
					case 36, 37, 38, 39 -> {
						// The right side takes 7, 19 and 55 degrees and the left negates the last
						// two. Together with the 28 to 35 cases this gives a staged pose for
						// counter values 28 to 39.
						this.rightWing.m_171327_((float) Math.toRadians(7f), (float) Math.toRadians(19f), (float) Math.toRadians(55f));
						this.leftWing.m_171327_((float) Math.toRadians(7f), (float) -Math.toRadians(19f), (float) -Math.toRadians(55f));
					}
					// Counter values 14 to 26 and anything above 39 land here and keep the wings
					// flapping with ageInTicks.
					default -> {
						// The right value is always the exact negation of the left, so if the
						// function of ageInTicks returns 0 the wings sit at -0.0873 and 0.0873.
						this.leftWing.f_104205_ = -0.0873f - Mth.m_14031_(ageInTicks);
						this.rightWing.f_104205_ = 0.0873f + Mth.m_14031_(ageInTicks);
					}
				}

				// 0.017453292 is π/180, so a netHeadYaw of 90 becomes about 1.5708.
				this.head.f_104204_ = netHeadYaw * 0.017453292F;
				this.head.f_104203_ = headPitch * 0.017453292F;

				// While the fly counter is positive, the legs are held at 0 instead of swinging.
				this.leftLeg.f_104203_ = 0f;
				this.rightLeg.f_104203_ = 0f;
			} else {
				// With no fly counter, all six wing parts take the three angles given last for
				// them in createBodyLayer.
				this.rightWing2.m_171327_(0f, 2.6179f, -0.1396f);
				this.leftWing2.m_171327_(0f, -2.6179f, 0.1396f);
				this.rightWing1.m_171327_(0.3316f, 0.0455f, 1.0283f);
				this.leftWing1.m_171327_(0.3316f, -0.0455f, -1.0283f);
				this.leftWing.m_171327_(0f, 0.3316f, 1.0471f);
				this.rightWing.m_171327_(0f, -0.3316f, -1.0471f);

				this.head.f_104203_ = headPitch * 0.017453292F;
				this.head.f_104204_ = netHeadYaw * 0.017453292F;

				// The left leg's input is the right leg's plus 3.1415927, and both results are
				// multiplied by limbSwingAmount, so with limbSwingAmount 0 both legs sit at 0.
				this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + 3.1415927F) * 1f * limbSwingAmount;
				this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 1f * limbSwingAmount;
			}
		} else if (eatticks > 0) {
			// The eat sequence runs twice: cases 21 to 39 repeat cases 2 to 20 shifted by 19. Each
			// half moves the beak by the ageInTicks term at amplitude 0.1 then 0.2, then holds
			// fixed openings rising to ±0.3 and falling back. Case 1 closes the beak, and values
			// above 39 leave it unchanged.
			switch (eatticks) {
				case 1 -> {
					this.upperBeak1.f_104203_ = 0f;
					this.lowerBeak.f_104203_ = 0f;
				}
				case 2, 3, 4, 5, 21, 22, 23, 24 -> {
					this.upperBeak1.f_104203_ = -0.1f * Mth.m_14089_(0.6f * ageInTicks);
					this.lowerBeak.f_104203_ = 0.1f * Mth.m_14089_(0.6f * ageInTicks);
				}
				case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29 -> {
					this.upperBeak1.f_104203_ = -0.2f * Mth.m_14089_(0.6f * ageInTicks);
					this.lowerBeak.f_104203_ = 0.2f * Mth.m_14089_(0.6f * ageInTicks);
				}
				case 11, 12, 19, 20, 30, 31, 38, 39 -> {
					this.upperBeak1.f_104203_ = -0.1f;
					this.lowerBeak.f_104203_ = 0.1f;
				}
				case 13, 14, 17, 18, 32, 33, 36, 37 -> {
					this.upperBeak1.f_104203_ = -0.2f;
					this.lowerBeak.f_104203_ = 0.2f;
				}
				case 15, 16, 34, 35 -> {
					this.upperBeak1.f_104203_ = -0.3f;
					this.lowerBeak.f_104203_ = 0.3f;
				}
			}

			// This is the same fly-counter switch as in the attack branch, so the staged wing
			// cases, the setFlying calls at 13 and 27 and the flapping default behave identically
			// here.
			if (flyticks > 0) {
				switch (flyticks) {
					case 1, 2, 3, 4 -> {
						this.leftWing.m_171327_(0f, 0.3316f, 1.0471f);
						this.rightWing.m_171327_(0f, -0.3316f, -1.0471f);
					}
					case 5, 6, 7, 8 -> {
						this.rightWing1.m_171327_(0.3316f, 0.0455f, 1.0283f);
						this.leftWing1.m_171327_(0.3316f, -0.0455f, -1.0283f);
					}
					case 9, 10, 11, 12 -> {
						this.rightWing2.m_171327_(0f, 2.6179f, -0.1396f);
						this.leftWing2.m_171327_(0f, -2.6179f, 0.1396f);
					}
					case 13 -> {
						pt.setFlying(false);
						this.leftWing.f_104205_ = 0;
						this.rightWing.f_104205_ = 0;
					}
					case 27 -> {
						pt.setFlying(true);
						this.leftWing.f_104205_ = -0.0873f - Mth.m_14031_(ageInTicks);
						this.rightWing.f_104205_ = 0.0873f + Mth.m_14031_(ageInTicks);
					}
					case 28, 29, 30, 31 -> {
						this.rightWing2.m_171327_(0f, (float) -Math.toRadians(180), -4f);
						this.leftWing2.m_171327_(0f, (float) Math.toRadians(180), 4f);
					}
					case 32, 33, 34, 35 -> {
						this.rightWing1.m_171327_((float) Math.toRadians(18.999999959540737), (float) Math.toRadians(2.609999910412874), (float) Math.toRadians(58.919998497711354));
						this.leftWing1.m_171327_((float) Math.toRadians(18.999999959540737), (float) -Math.toRadians(2.609999910412874), (float) -Math.toRadians(58.919998497711354));
					}
					case 36, 37, 38, 39 -> {
						this.rightWing.m_171327_((float) Math.toRadians(7f), (float) Math.toRadians(19f), (float) Math.toRadians(55f));
						this.leftWing.m_171327_((float) Math.toRadians(7f), (float) -Math.toRadians(19f), (float) -Math.toRadians(55f));
					}
					default -> {
						this.leftWing.f_104205_ = -0.0873f - Mth.m_14031_(ageInTicks);
						this.rightWing.f_104205_ = 0.0873f + Mth.m_14031_(ageInTicks);
					}
				}
			} else {
				// The same rest angles from createBodyLayer are restored when the fly counter is
				// zero.
				this.rightWing2.m_171327_(0f, 2.6179f, -0.1396f);
				this.leftWing2.m_171327_(0f, -2.6179f, 0.1396f);
				this.rightWing1.m_171327_(0.3316f, 0.0455f, 1.0283f);
				this.leftWing1.m_171327_(0.3316f, -0.0455f, -1.0283f);
				this.leftWing.m_171327_(0f, 0.3316f, 1.0471f);
				this.rightWing.m_171327_(0f, -0.3316f, -1.0471f);
			}

			this.head.f_104204_ = netHeadYaw * 0.017453292F;
			this.head.f_104203_ = headPitch * 0.017453292F;

			// During eating the legs are held at 0 whether or not the fly counter is positive.
			this.leftLeg.f_104203_ = 0f;
			this.rightLeg.f_104203_ = 0f;
		} else {
			// Neither attack nor eat is active, so the wings follow the same fly-counter rules as
			// above.
			if (flyticks > 0) {
				switch (flyticks) {
					case 1, 2, 3, 4 -> {
						this.leftWing.m_171327_(0f, 0.3316f, 1.0471f);
						this.rightWing.m_171327_(0f, -0.3316f, -1.0471f);
					}
					case 5, 6, 7, 8 -> {
						this.rightWing1.m_171327_(0.3316f, 0.0455f, 1.0283f);
						this.leftWing1.m_171327_(0.3316f, -0.0455f, -1.0283f);
					}
					case 9, 10, 11, 12 -> {
						this.rightWing2.m_171327_(0f, 2.6179f, -0.1396f);
						this.leftWing2.m_171327_(0f, -2.6179f, 0.1396f);
					}
					case 13 -> {
						pt.setFlying(false);
						this.leftWing.f_104205_ = 0;
						this.rightWing.f_104205_ = 0;
					}
					case 27 -> {
						pt.setFlying(true);
						this.leftWing.f_104205_ = -0.0873f - Mth.m_14031_(ageInTicks);
						this.rightWing.f_104205_ = 0.0873f + Mth.m_14031_(ageInTicks);
					}
					case 28, 29, 30, 31 ->  {
						this.rightWing2.m_171327_(0f, (float) -Math.toRadians(180), -4f);
						this.leftWing2.m_171327_(0f, (float) Math.toRadians(180), 4f);
					}
					case 32, 33, 34, 35 -> {
						this.rightWing1.m_171327_((float) Math.toRadians(18.999999959540737), (float) Math.toRadians(2.609999910412874), (float) Math.toRadians(58.919998497711354));
						this.leftWing1.m_171327_((float) Math.toRadians(18.999999959540737), (float) -Math.toRadians(2.609999910412874), (float) -Math.toRadians(58.919998497711354));
					}
					case 36, 37, 38, 39 -> {
						this.rightWing.m_171327_((float) Math.toRadians(7f), (float) Math.toRadians(19f), (float) Math.toRadians(55f));
						this.leftWing.m_171327_((float) Math.toRadians(7f), (float) -Math.toRadians(19f), (float) -Math.toRadians(55f));
					}
					default -> {
						this.leftWing.f_104205_ = -0.0873f - Mth.m_14031_(ageInTicks);
						this.rightWing.f_104205_ = 0.0873f + Mth.m_14031_(ageInTicks);
					}
				}
			} else {
				this.rightWing2.m_171327_(0f, 2.6179f, -0.1396f);
				this.leftWing2.m_171327_(0f, -2.6179f, 0.1396f);
				this.rightWing1.m_171327_(0.3316f, 0.0455f, 1.0283f);
				this.leftWing1.m_171327_(0.3316f, -0.0455f, -1.0283f);
				this.leftWing.m_171327_(0f, 0.3316f, 1.0471f);
				this.rightWing.m_171327_(0f, -0.3316f, -1.0471f);
			}

			// Only this branch sets both beak parts back to 0, closing any opening left by an
			// earlier attack or eat value.
			this.upperBeak1.f_104203_ = 0f;
			this.lowerBeak.f_104203_ = 0f;

			this.head.f_104203_ = headPitch * 0.017453292F;
			this.head.f_104204_ = netHeadYaw * 0.017453292F;

			// The legs swing here exactly as in the attack branch without flight.
			this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + 3.1415927F) * 1f * limbSwingAmount;
			this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 1f * limbSwingAmount;
		}

		// Runs after every branch, so any part hidden through setAllVisible(false) is visible
		// again after this method returns.
		this.setAllVisible(true);
	}
}
