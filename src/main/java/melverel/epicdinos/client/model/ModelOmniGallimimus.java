/*
 * Defines the part tree and texture layout of a long-necked, two-legged model with jaws, crests,
 * feathered arms and a three-piece tail, and poses it every frame from the state of an Omni
 * entity. createBodyLayer builds the mesh under fixed part names. The constructor looks those same
 * names up again on the baked root and keeps each part in a field. m_6973_ then writes rotations
 * into those fields, choosing one of four animations by checking the attack, eat and feed counters
 * in that order, and falling back to idle. The neck tilt is also written to and read from the
 * entity, so a tilt set in one tick carries over to the ticks that only read it.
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

import melverel.epicdinos.server.entity.Omni;

/**
 * T is bounded only by LivingEntity, but m_6973_ casts the entity to Omni, so this model can only
 * be posed for Omni entities.
 */
public class ModelOmniGallimimus<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * Key for this model's layer, with namespace epicdinos, path gallimimus and layer name main.
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "gallimimus"), "main");

    /**
     * Top of the part tree. m_142109_ returns it, and setAllVisible leaves it out.
     */
    private final ModelPart bone;
    private final ModelPart lowerBody;
    private final ModelPart rightThigh;
    private final ModelPart leftThigh;
    private final ModelPart upperBody;
    private final ModelPart tail1;
    private final ModelPart rightUpperArm;
    private final ModelPart leftUpperArm;
    private final ModelPart neck;
    private final ModelPart rightLowerArm;
    private final ModelPart rightUpperArmFeather;
    private final ModelPart rightLowerArmFeather;
    private final ModelPart leftLowerArm;
    private final ModelPart leftUpperArmFeather;
    private final ModelPart leftLowerArmFeather;
    private final ModelPart headPivot;
    private final ModelPart head;
    private final ModelPart rightCrest;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw;
    private final ModelPart leftCrest;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart tailCrest;
    private final ModelPart rightLeg;
    private final ModelPart rightFoot;
    private final ModelPart leftLeg;
    private final ModelPart leftFoot;

    /**
     * Each lookup runs on the parent that createBodyLayer built the part under, and uses the same
     * name string. Renaming a part there means changing the matching string here.
     */
    public ModelOmniGallimimus(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.lowerBody = bone.m_171324_("lower_body");
        this.tail1 = lowerBody.m_171324_("tail_1");
        this.tail2 = tail1.m_171324_("tail_2");
        this.tail3 = tail2.m_171324_("tail_3");
        this.tailCrest = tail3.m_171324_("tail_crest");
        this.upperBody = lowerBody.m_171324_("upper_body");
        this.neck = upperBody.m_171324_("neck");
        this.headPivot = neck.m_171324_("head_pivot");
        this.head = headPivot.m_171324_("head");
        this.rightCrest = head.m_171324_("right_crest");
        this.leftCrest = head.m_171324_("left_crest");
        this.lowerJaw = head.m_171324_("lower_jaw");
        this.upperJaw = head.m_171324_("upper_jaw");
        this.rightUpperArm = upperBody.m_171324_("right_upper_arm");
        this.rightUpperArmFeather = rightUpperArm.m_171324_("right_upper_arm_feather");
        this.rightLowerArm = rightUpperArm.m_171324_("right_lower_arm");
        this.rightLowerArmFeather = rightLowerArm.m_171324_("right_lower_arm_feather");
        this.leftUpperArm = upperBody.m_171324_("left_upper_arm");
        this.leftUpperArmFeather = leftUpperArm.m_171324_("left_upper_arm_feather");
        this.leftLowerArm = leftUpperArm.m_171324_("left_lower_arm");
        this.leftLowerArmFeather = leftLowerArm.m_171324_("left_lower_arm_feather");
        this.rightThigh = bone.m_171324_("right_thigh");
        this.rightLeg = rightThigh.m_171324_("right_leg");
        this.rightFoot = rightLeg.m_171324_("right_foot");
        this.leftThigh = bone.m_171324_("left_thigh");
        this.leftLeg = leftThigh.m_171324_("left_leg");
        this.leftFoot = leftLeg.m_171324_("left_foot");
    }

    public static @NotNull LayerDefinition createBodyLayer() {
        var meshdefinition = new MeshDefinition();
        var partdefinition = meshdefinition.m_171576_();

        // An empty part at the origin. Both the body and the two thighs hang from it as siblings,
        // so turning lower_body moves the tail, torso, neck and arms but not the legs.
        var bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Poses of the parts below are given relative to this part, so this slight -0.05 tilt
        // carries into the tail, torso, neck and arms.
        var lowerBody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(3, 36).m_171481_(-3.5F, 0.0F, 0.0F, 7.0F, 7.0F, 10.0F), PartPose.m_171423_(0.0F, 6.0F, -3.0F, -0.05F, 0.0F, 0.0F));

        // Each tail segment is placed near the far end of its parent's box. tail_1 is 10 deep in
        // lower_body and sits at z 9.9, tail_2 at z 5.9 on a 6-deep tail_1, and tail_3 at z 7.0 on
        // an 8-deep tail_2.
        var tail1 = lowerBody.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171481_(-2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, 0.2F, 9.9F, 0.0175F, 0.0F, 0.0F));

        var tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(13, 21).m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 3.0F, 8.0F), PartPose.m_171423_(0.0F, 0.5F, 5.9F, 0.035F, 0.0F, 0.0F));

        var tail3 = tail2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(28, 45).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 11.0F), PartPose.m_171423_(0.0F, 0.5F, 7.0F, -0.1F, 0.0F, 0.0F));

        // The crest is only 1 wide and is attached to the last segment, so it follows every bend
        // of the tail chain.
        tail3.m_171599_("tail_crest", CubeListBuilder.m_171558_().m_171514_(67, 18).m_171481_(0.0F, -1.0F, 0.0F, 1.0F, 3.0F, 10.0F), PartPose.m_171423_(0.0F, 1.0F, 7.0F, 0.01F, 0.0F, 0.0F));

        // upper_body is a child of lower_body, so the neck, head and both arms inherit its 0.138
        // tilt on top of the body's -0.05.
        var upperBody = lowerBody.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(42, 22).m_171481_(-2.5F, -2.0F, -7.0F, 5.0F, 6.0F, 7.0F), PartPose.m_171423_(0.0F, 2.0F, 1.0F, 0.138F, 0.0F, 0.0F));

        // The neck box rises 14 units above its pivot, and head_pivot sits 11.5 up it. The 0.2215
        // tilt here is the rest value that m_6973_ writes back in its reset, feed and idle paths.
        var neck = upperBody.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171481_(-1.0F, -14.0F, -1.0F, 2.0F, 14.0F, 2.0F), PartPose.m_171423_(0.0F, 1.0F, -6.5F, 0.2215F, 0.0F, 0.0F));

        // An empty part between the neck and the head. It holds the fixed -0.2 tilt, so the head
        // can take its own yaw and pitch from netHeadYaw and headPitch without losing that offset
        // or the neck's tilt.
        var head_pivot = neck.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -11.5F, 0.5F, -0.2F, 0.0F, 0.0F));

        var head = head_pivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(46, 12).m_171481_(-1.5F, -3.0F, -4.0F, 3.0F, 4.0F, 4.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Both jaws are pivoted at the front face of the head (z -4), and m_6973_ always gives
        // them opposite angles, so they open apart around that edge.
        head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(52, 5).m_171481_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 4.0F), PartPose.m_171423_(0.0F, -1.0F, -4.0F, 0.0F, 0.0F, 0.0F));

        head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171481_(-1.0F, 0.0F, -4.0F, 2.0F, 1.0F, 4.0F), PartPose.m_171423_(0.0F, 0.0F, -4.0F, 0.0F, 0.0F, 0.0F));

        // The crests have a zero-sized box dimension and the same texture region. Their yaws of
        // -0.3186 and 0.3187 splay them to either side.
        head.m_171599_("right_crest", CubeListBuilder.m_171558_().m_171514_(68, 1).m_171481_(-1.5F, -2.0F, 0.0F, 0.0F, 4.0F, 3.0F), PartPose.m_171423_(0.5F, -1.0F, 0.0F, 0.0F, -0.3186F, 0.0F));

        head.m_171599_("left_crest", CubeListBuilder.m_171558_().m_171514_(68, 1).m_171481_(0.5F, -2.0F, 0.0F, 0.0F, 4.0F, 3.0F), PartPose.m_171423_(0.5F, -1.0F, 0.0F, 0.0F, 0.3187F, 0.0F));

        // The left and right arms mirror each other in pivot x (2.5 and -2.5) and in box x (0 and
        // -2). The right arm and the left feathers pass through an extra builder call before their
        // box, which their counterparts skip.
        var left_upper_arm = upperBody.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171481_(0.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F), PartPose.m_171423_(2.5F, -0.5F, -5.4F, -0.0682F, 0.0F, 0.0F));

        left_upper_arm.m_171599_("left_upper_arm_feather", CubeListBuilder.m_171558_().m_171514_(32, 13).m_171480_().m_171481_(-0.5F, -3.0F, 0.0F, 1.0F, 6.0F, 4.0F), PartPose.m_171423_(1.5F, 3.0F, 1.0F, 0.0F, 0.0F, 0.0F));

        // The lower arm is tilted -0.2617 against the upper arm, so at rest the forearm hangs bent
        // rather than straight.
        var left_lower_arm = left_upper_arm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171481_(0.1F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F), PartPose.m_171423_(-0.2F, 4.0F, -0.4F, -0.2617F, 0.0F, 0.0F));

        left_lower_arm.m_171599_("left_lower_arm_feather", CubeListBuilder.m_171558_().m_171514_(32, 13).m_171480_().m_171481_(-0.5F, -3.0F, 0.0F, 1.0F, 6.0F, 4.0F), PartPose.m_171423_(1.5F, 3.0F, 1.6F, 0.0F, 0.0F, 0.0F));

        var right_upper_arm = upperBody.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171480_().m_171481_(-2.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F), PartPose.m_171423_(-2.5F, -0.5F, -5.4F, -0.0682F, 0.0F, 0.0F));

        right_upper_arm.m_171599_("right_upper_arm_feather", CubeListBuilder.m_171558_().m_171514_(32, 13).m_171481_(-0.5F, -3.0F, 0.0F, 1.0F, 6.0F, 4.0F), PartPose.m_171423_(-1.5F, 3.0F, 1.0F, 0.0F, 0.0F, 0.0F));

        var right_lower_arm = right_upper_arm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171480_().m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F), PartPose.m_171423_(-0.9F, 4.0F, -0.4F, -0.2617F, 0.0F, 0.0F));

        right_lower_arm.m_171599_("right_lower_arm_feather", CubeListBuilder.m_171558_().m_171514_(32, 13).m_171481_(-0.5F, -3.0F, 0.0F, 1.0F, 6.0F, 4.0F), PartPose.m_171423_(-0.4F, 3.0F, 1.6F, 0.0F, 0.0F, 0.0F));

        // Each thigh is a child of bone, set 3.5 either side of centre. m_6973_ swings it to move
        // the leg and foot below it.
        var right_thigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(1, 13).m_171480_().m_171481_(-3.0F, -1.0F, -2.0F, 3.0F, 6.0F, 4.0F), PartPose.m_171423_(-3.5F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F));

        // The leg is tilted -0.175 and its foot +0.175, so the two cancel and the foot sits at the
        // thigh's own angle.
        var right_leg = right_thigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F), PartPose.m_171423_(-1.1F, 3.0F, 2.0F, -0.175F, 0.0F, 0.0F));

        right_leg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(22, 10).m_171481_(-1.5F, 0.0F, -2.0F, 3.0F, 2.0F, 3.0F), PartPose.m_171423_(0.0F, 9.5F, -0.5F, 0.175F, 0.0F, 0.0F));

        var left_thigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(1, 13).m_171481_(0.0F, -1.0F, -2.0F, 3.0F, 6.0F, 4.0F), PartPose.m_171423_(3.5F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F));

        var left_leg = left_thigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F), PartPose.m_171423_(1.1F, 3.0F, 2.0F, -0.175F, 0.0F, 0.0F));

        left_leg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(22, 10).m_171481_(-1.5F, 0.0F, -2.0F, 3.0F, 2.0F, 3.0F), PartPose.m_171423_(0.0F, 9.5F, -0.5F, 0.175F, 0.0F, 0.0F));

        // Texture size 128 by 64. Every texture region used above must fall inside it.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    /**
     * Gives bone to the HierarchicalModel base as the top of the part tree.
     */
    @Override
    public @NotNull ModelPart m_142109_() {
        return this.bone;
    }

    /**
     * Writes the same flag into all 27 stored parts below bone. Only m_6973_ calls it here, always
     * with true, at the end of each pose.
     */
    @SuppressWarnings("SameParameterValue")
    public void setAllVisible(boolean visible) {
        this.lowerBody.f_104207_ = visible;
        this.tail1.f_104207_ = visible;
        this.tail2.f_104207_ = visible;
        this.tail3.f_104207_ = visible;
        this.tailCrest.f_104207_ = visible;
        this.upperBody.f_104207_ = visible;
        this.neck.f_104207_ = visible;
        this.headPivot.f_104207_ = visible;
        this.head.f_104207_ = visible;
        this.rightCrest.f_104207_ = visible;
        this.leftCrest.f_104207_ = visible;
        this.lowerJaw.f_104207_ = visible;
        this.upperJaw.f_104207_ = visible;
        this.rightUpperArm.f_104207_ = visible;
        this.rightUpperArmFeather.f_104207_ = visible;
        this.rightLowerArm.f_104207_ = visible;
        this.rightLowerArmFeather.f_104207_ = visible;
        this.leftUpperArm.f_104207_ = visible;
        this.leftUpperArmFeather.f_104207_ = visible;
        this.leftLowerArm.f_104207_ = visible;
        this.leftLowerArmFeather.f_104207_ = visible;
        this.rightThigh.f_104207_ = visible;
        this.rightLeg.f_104207_ = visible;
        this.rightFoot.f_104207_ = visible;
        this.leftThigh.f_104207_ = visible;
        this.leftLeg.f_104207_ = visible;
        this.leftFoot.f_104207_ = visible;
    }

    /**
     * Picks exactly one animation per call. A nonzero attack counter wins over eating, eating wins
     * over feeding, and idle runs only when all three counters are zero or below. Each branch sets
     * the head from the view angles and sets the arm roll, thighs and tail as it needs.
     */
    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // Any entity that is not an Omni fails this cast with a ClassCastException.
        var omni = (Omni)entity;
        int eatTicks = omni.getEatTicks();
        int feedTicks = omni.getFeedTicks();
        int attackTicks = omni.getAttackTicks();

        if (attackTicks > 0) { //DO ATTACK ANIMATION

            // Neck lift added per tick of attack counter below 11.
            var offset = 0.05F;

            // Only counters 1 to 10 have a case. A value above 10 matches none, and the neck and
            // jaws keep whatever angles they last had. Worked values are 10 → 0.2215 + 0.05 × 1 =
            // 0.2715, and 2 → 0.2215 + 0.05 × 9 = 0.6715.
            switch (attackTicks) {
                // The last tick puts the model neck and the value held on the entity back to the
                // 0.2215 rest tilt and closes the jaw.
                case 1 -> {
                    this.neck.f_104203_ = 0.2215F;
                    omni.setNeckXRot(0.2215F);
                    this.upperJaw.f_104203_ = 0.0f;
                    this.lowerJaw.f_104203_ = 0.0f;
                }
                case 2, 5, 6 -> {
                    // The entity keeps its own copy of the neck tilt so later ticks and the eat
                    // animation can read it back. The tilt follows from the tick, so a tick drawn
                    // in several frames tilts it once.
                    omni.setNeckXRot(0.2215F + offset * (11 - attackTicks));
                    this.neck.f_104203_ = omni.getNeckXRot();
                    this.upperJaw.f_104203_ = -0.3f;
                    this.lowerJaw.f_104203_ = 0.3f;
                }
                // Ticks 3 and 4 open the jaws widest, at ±0.4. Ticks 2, 5 and 6 open them to ±0.3,
                // ticks 7 and 8 to ±0.2, and ticks 9 and 10 to ±0.1.
                case 3, 4 -> {
                    omni.setNeckXRot(0.2215F + offset * (11 - attackTicks));
                    this.neck.f_104203_ = omni.getNeckXRot();
                    this.upperJaw.f_104203_ = -0.4f;
                    this.lowerJaw.f_104203_ = 0.4f;
                }
                case 7, 8 -> {
                    omni.setNeckXRot(0.2215F + offset * (11 - attackTicks));
                    this.neck.f_104203_ = omni.getNeckXRot();
                    this.upperJaw.f_104203_ = -0.2f;
                    this.lowerJaw.f_104203_ = 0.2f;
                }
                case 9, 10 -> {
                    omni.setNeckXRot(0.2215F + offset * (11 - attackTicks));
                    this.neck.f_104203_ = omni.getNeckXRot();
                    this.upperJaw.f_104203_ = -0.1f;
                    this.lowerJaw.f_104203_ = 0.1f;
                }
            }
            // Injured Omnis flap the upper arms around a fixed ±0.0873 offset, with signs mirrored
            // so both arms move outward together. Healthy ones get zero roll, which clears any
            // flap left from an earlier frame.
            if (omni.isInjured()) {
                this.leftUpperArm.f_104205_ = -0.0873F - Mth.m_14031_(ageInTicks);
                this.rightUpperArm.f_104205_ = 0.0873F + Mth.m_14031_(ageInTicks);
            } else {
                this.leftUpperArm.f_104205_ = 0.0f;
                this.rightUpperArm.f_104205_ = 0.0f;
            }
            // The view angles arrive in degrees and are scaled by π/180 into the radians that the
            // part rotations hold.
            this.head.f_104204_ = netHeadYaw * (float) (Math.PI / 180F);
            this.head.f_104203_ = headPitch * (float) (Math.PI / 180F);
            // The two thighs use the same function of limbSwing, with the right one shifted by π
            // in the argument, so they swing out of step. limbSwingAmount scales the stride and
            // gives no swing when it is zero.
            this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
            this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            // The tail is held straight while attacking, so any sway left from an eat, feed or
            // idle frame is cleared.
            this.tail1.f_104204_ = 0.0f;

        } else if (eatTicks > 0) { //DO EAT ANIMATION

            // Neck change per step in the eat sequence, four times the attack step.
            var offset = 0.2F;

            // Neck lowering in cases 7, 8, 9, 26 and 27 (five steps of 0.2, a total of -1.0) is
            // matched by five raises in 19, 20, 37, 38 and 39. One pass through the counter
            // therefore returns the stored tilt to where it started. Each tilt is worked out from
            // the tick and the 0.2215 rest tilt, so redrawing a tick moves nothing.
            switch (eatTicks) {
                case 1 -> {
                    this.neck.f_104203_ = 0.2215F;
                    omni.setNeckXRot(0.2215F);
                    this.upperJaw.f_104203_ = 0.0f;
                    this.lowerJaw.f_104203_ = 0.0f;
                }
                // On these ticks the neck only reads the stored tilt back, and the jaws chew at
                // ±0.2 scaled by a wave of ageInTicks.
                case 2, 3, 4, 5, 6, 21, 22, 23, 24, 25 -> {
                    this.neck.f_104203_ = omni.getNeckXRot();
                    this.upperJaw.f_104203_ = -0.2f * Mth.m_14089_(0.6f * ageInTicks);
                    this.lowerJaw.f_104203_ = 0.2f * Mth.m_14089_(0.6f * ageInTicks);
                }
                // Gives 0.2215 at tick 7, 0.4215 at 8 and 0.6215 at 9. Ticks 26 and 27 subtract 25
                // instead of 7, so they give 0.4215 and 0.6215.
                case 7, 8, 9, 26, 27 -> {
                    omni.setNeckXRot(0.2215F + offset * (eatTicks - (eatTicks < 20 ? 7 : 25)));
                    this.neck.f_104203_ = omni.getNeckXRot();
                    this.upperJaw.f_104203_ = -0.2f;
                    this.lowerJaw.f_104203_ = 0.2f;
                }
                // Jaws held open at ±0.2 while the neck keeps the stored tilt.
                case 10, 11, 12, 16, 17, 18, 28, 29, 30, 34, 35, 36 -> {
                    this.neck.f_104203_ = omni.getNeckXRot();
                    this.upperJaw.f_104203_ = -0.2f;
                    this.lowerJaw.f_104203_ = 0.2f;
                }
                // Jaws open widest here, at ±0.3.
                case 13, 14, 15, 31, 32, 33 -> {
                    this.neck.f_104203_ = omni.getNeckXRot();
                    this.upperJaw.f_104203_ = -0.3f;
                    this.lowerJaw.f_104203_ = 0.3f;
                }
                // Gives 0.8215 at ticks 19 and 37, 0.6215 at 20 and 38, and 0.4215 at 39. Read
                // from 39 downward, the stored tilt goes 0.4215, 0.6215, 0.8215, holds, drops to
                // 0.4215 by 26, climbs back to 0.8215 by 19, then drops to 0.2215 by 7.
                case 19, 20, 37, 38, 39 -> {
                    omni.setNeckXRot(0.2215F + offset * ((eatTicks < 30 ? 22 : 40) - eatTicks));
                    this.neck.f_104203_ = omni.getNeckXRot();
                    this.upperJaw.f_104203_ = -0.1f;
                    this.lowerJaw.f_104203_ = 0.1f;
                }
            }
            // While eating, an injured Omni flaps its arms with a still tail. A healthy one keeps
            // its arms level and sways tail_1 with amplitude 0.3.
            if (omni.isInjured()) {
                this.leftUpperArm.f_104205_ = -0.0873F - Mth.m_14031_(ageInTicks);
                this.rightUpperArm.f_104205_ = 0.0873F + Mth.m_14031_(ageInTicks);
                this.tail1.f_104204_ = 0.0f;
            } else {
                this.leftUpperArm.f_104205_ = 0.0f;
                this.rightUpperArm.f_104205_ = 0.0f;
                this.tail1.f_104204_ = 0.3f * Mth.m_14031_(0.6f * ageInTicks);
            }
            this.head.f_104204_ = netHeadYaw * (float) (Math.PI / 180F);
            this.head.f_104203_ = headPitch * (float) (Math.PI / 180F);
            // The legs stand still while eating, even if limbSwingAmount is nonzero.
            this.rightThigh.f_104203_ = 0.0f;
            this.leftThigh.f_104203_ = 0.0f;

        } else if (feedTicks > 0) { //DO FEED ANIMATION

            // Feeding animates only the jaws. Every counter from 1 to 39 has a case, and the
            // entity's stored neck tilt is neither read nor written.
            switch (feedTicks) {
                case 1 -> {
                    this.upperJaw.f_104203_ = 0.0f;
                    this.lowerJaw.f_104203_ = 0.0f;
                }
                // Chewing at ±0.1 on these ticks, and at ±0.2 on ticks 6 to 10 and 25 to 29.
                case 2, 3, 4, 5, 21, 22, 23, 24 -> {
                    this.upperJaw.f_104203_ = -0.1f * Mth.m_14089_(0.6f * ageInTicks);
                    this.lowerJaw.f_104203_ = 0.1f * Mth.m_14089_(0.6f * ageInTicks);
                }
                case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29 -> {
                    this.upperJaw.f_104203_ = -0.2f * Mth.m_14089_(0.6f * ageInTicks);
                    this.lowerJaw.f_104203_ = 0.2f * Mth.m_14089_(0.6f * ageInTicks);
                }
                // Fixed openings rising from ±0.1 through ±0.2 to ±0.3 at ticks 15, 16, 34 and 35,
                // then falling back in the same steps.
                case 11, 12, 19, 20, 30, 31, 38, 39 -> {
                    this.upperJaw.f_104203_ = -0.1f;
                    this.lowerJaw.f_104203_ = 0.1f;
                }
                case 13, 14, 17, 18, 32, 33, 36, 37 -> {
                    this.upperJaw.f_104203_ = -0.2f;
                    this.lowerJaw.f_104203_ = 0.2f;
                }
                case 15, 16, 34, 35 -> {
                    this.upperJaw.f_104203_ = -0.3f;
                    this.lowerJaw.f_104203_ = 0.3f;
                }
            }
            if (omni.isInjured()) {
                this.tail1.f_104204_ = 0.0f;
            } else {
                this.tail1.f_104204_ = 0.3f * Mth.m_14031_(0.6f * ageInTicks);
            }
            this.head.f_104204_ = netHeadYaw * (float) (Math.PI / 180F);
            this.head.f_104203_ = headPitch * (float) (Math.PI / 180F);
            // The neck is set straight to the 0.2215 rest tilt, so a tilt left over from an
            // unfinished eat sequence is not shown while feeding.
            this.neck.f_104203_ = 0.2215F;
            this.leftUpperArm.f_104205_ = 0.0f;
            this.rightUpperArm.f_104205_ = 0.0f;
            this.rightThigh.f_104203_ = 0.0f;
            this.leftThigh.f_104203_ = 0.0f;

        } else { //DO IDLE ANIMATION

            // Same arm rule as the attack branch. The idle branch also clears the jaws and neck,
            // which the attack and eat switches may have left changed.
            if (omni.isInjured()) {
                this.leftUpperArm.f_104205_ = -0.0873F - Mth.m_14031_(ageInTicks);
                this.rightUpperArm.f_104205_ = 0.0873F + Mth.m_14031_(ageInTicks);
            } else {
                this.leftUpperArm.f_104205_ = 0.0f;
                this.rightUpperArm.f_104205_ = 0.0f;
            }
            this.upperJaw.f_104203_ = 0.0f;
            this.lowerJaw.f_104203_ = 0.0f;
            this.head.f_104204_ = netHeadYaw * (float) (Math.PI / 180F);
            this.head.f_104203_ = headPitch * (float) (Math.PI / 180F);
            this.neck.f_104203_ = 0.2215F;
            this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
            this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            // Idle tail sway is smaller and slower than during eating or feeding, with amplitude
            // 0.1 at rate 0.3 against 0.3 at rate 0.6.
            this.tail1.f_104204_ = 0.1f * Mth.m_14031_(0.3f * ageInTicks);

        }

        // Every part is marked visible again after each pose, whichever branch ran.
        this.setAllVisible(true);
    }
}
