/*
 * Defines a jointed box model for Megalania entities and poses it on each animation pass.
 * createBodyLayer builds a tree of parts under one root, bone: shoulders, then neck and head with
 * two jaw pieces, the body, hips, a three-piece tail and four three-piece limbs. The constructor
 * looks each part up by the same names along the same parent path. m_6973_ reads the entity's
 * attack and eat tick counters to pick one of three poses: biting, chewing with the body held
 * still, or walking with the body and tail swaying. At the end of each pass it calls
 * setAllVisible(true), which sets the f_104207_ flag on every part except bone.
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

import melverel.epicdinos.server.entity.Megalania;

/**
 * The type parameter admits any LivingEntity, but m_6973_ casts the entity to Megalania, so
 * passing any other entity type makes that cast throw ClassCastException.
 */
public class ModelMegalania<T extends LivingEntity> extends HierarchicalModel<T> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "megalania"), "main");
    /**
     * bone has no boxes and a zero pose, so it only anchors the tree; m_142109_ returns it as the
     * part every other part descends from.
     */
    private final ModelPart bone;
    private final ModelPart shoulders;
    private final ModelPart neck;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw1;
    private final ModelPart lowerJaw2;
    private final ModelPart hips;
    private final ModelPart tail1;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart rightThigh;
    private final ModelPart leftThigh;
    private final ModelPart rightLeg;
    private final ModelPart rightFoot;
    private final ModelPart leftLeg;
    private final ModelPart leftFoot;
    private final ModelPart rightUpperArm;
    private final ModelPart leftUpperArm;
    private final ModelPart rightLowerArm;
    private final ModelPart rightHand;
    private final ModelPart leftLowerArm;
    private final ModelPart leftHand;
    /**
     * Each lookup must follow the parent chain used in createBodyLayer, for example tail3 is
     * reached through hips, tail1 and tail2, because a name is searched under the part it was
     * added to.
     */
    public ModelMegalania(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.shoulders = this.bone.m_171324_("shoulders");
        this.neck = this.shoulders.m_171324_("neck");
        this.head = this.neck.m_171324_("head");
        this.body = this.shoulders.m_171324_("body");
        this.hips = this.body.m_171324_("hips");
        this.tail1 = this.hips.m_171324_("tail_1");
        this.tail2 = this.tail1.m_171324_("tail_2");
        this.tail3 = this.tail2.m_171324_("tail_3");
        this.upperJaw = this.head.m_171324_("upper_jaw");
        this.lowerJaw1 = this.head.m_171324_("lower_jaw_1");
        this.lowerJaw2 = this.lowerJaw1.m_171324_("lower_jaw_2");
        this.rightUpperArm = this.shoulders.m_171324_("right_upper_arm");
        this.rightLowerArm = this.rightUpperArm.m_171324_("right_lower_arm");
        this.rightHand = this.rightLowerArm.m_171324_("right_hand");
        this.leftUpperArm = this.shoulders.m_171324_("left_upper_arm");
        this.leftLowerArm = this.leftUpperArm.m_171324_("left_lower_arm");
        this.leftHand = this.leftLowerArm.m_171324_("left_hand");
        this.rightThigh = this.hips.m_171324_("right_thigh");
        this.rightLeg = this.rightThigh.m_171324_("right_leg");
        this.rightFoot = this.rightLeg.m_171324_("right_foot");
        this.leftThigh = this.hips.m_171324_("left_thigh");
        this.leftLeg = this.leftThigh.m_171324_("left_leg");
        this.leftFoot = this.leftLeg.m_171324_("left_foot");
    }

    public static @NotNull LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // shoulders is the only child of bone; the neck, body and both upper arms hang from it, so
        // they all move with the shoulders.
        PartDefinition shoulders = bone.m_171599_("shoulders", CubeListBuilder.m_171558_().m_171514_(48, 28).m_171481_(-6.0F, 0.0F, 0.0F, 12.0F, 11.0F, 8.0F), PartPose.m_171423_(0.0F, 7.5F, -15.0F, 0.045F, 0.0F, 0.0F));

        PartDefinition neck = shoulders.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(46, 9).m_171481_(-3.5F, 0.0F, -10.0F, 7.0F, 8.0F, 11.0F), PartPose.m_171423_(0.0F, 0.5F, 0.0F, -0.045F, 0.0F, 0.0F));

        PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, 0.0F, -7.0F, 6.0F, 4.0F, 7.0F), PartPose.m_171423_(0.0F, 0.2F, -9.0F, 0.045F, 0.0F, 0.0F));

        // The body starts at z = 7, just inside the shoulder box's 8-unit depth, and hips, tail
        // and hind legs descend from it, so a body yaw swings all of them together.
        PartDefinition body = shoulders.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(8, 37).m_171481_(-5.5F, 0.0F, 0.0F, 11.0F, 10.0F, 17.0F), PartPose.m_171423_(0.0F, 0.2F, 7.0F, -0.09F, 0.0F, 0.0F));

        // Each rear segment is offset by its parent's box depth so it starts where the parent
        // ends: hips at z = 17 matches the body's depth of 17, tail_1 at 9 matches the hips' depth
        // of 9, and tail_2 and tail_3 at 12 match the 12-unit depth of tail_1 and tail_2.
        PartDefinition hips = body.m_171599_("hips", CubeListBuilder.m_171558_().m_171514_(90, 39).m_171481_(-5.0F, 0.0F, 0.0F, 10.0F, 9.0F, 9.0F), PartPose.m_171423_(0.0F, 0.5F, 17.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition tail1 = hips.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(87, 0).m_171481_(-4.0F, 0.0F, 0.0F, 8.0F, 8.0F, 12.0F), PartPose.m_171423_(0.0F, 0.5F, 9.0F, -0.2275F, 0.0F, 0.0F));

        PartDefinition tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(91, 20).m_171481_(-3.0F, 0.0F, 0.0F, 6.0F, 6.0F, 12.0F), PartPose.m_171423_(0.0F, 1.0F, 12.0F, -0.135F, 0.0F, 0.0F));

        tail2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(66, 49).m_171481_(-2.0F, 0.0F, -1.0F, 4.0F, 4.0F, 10.0F), PartPose.m_171423_(0.0F, 1.0F, 12.0F, 0.0185F, 0.0F, 0.0F));

        // The jaw pieces start with zero rotation; m_6973_ turns upper_jaw and lower_jaw_1 by
        // opposite amounts about the same axis, and lower_jaw_2 follows lower_jaw_1 as its child.
        head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(74, 0).m_171481_(-2.0F, -3.0F, -6.5F, 4.0F, 3.0F, 8.0F), PartPose.m_171423_(0.0F, 4.0F, -6.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition lowerJaw1 = head.m_171599_("lower_jaw_1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171481_(-3.0F, 0.0F, -7.0F, 6.0F, 2.0F, 7.0F), PartPose.m_171423_(0.0F, 4.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        lowerJaw1.m_171599_("lower_jaw_2", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171481_(-1.5F, 0.0F, -6.0F, 3.0F, 2.0F, 8.0F), PartPose.m_171423_(0.0F, 0.0F, -6.0F, -0.045F, 0.0F, 0.0F));

        // The left limbs reuse the right limbs' texture offsets (0,12 / 27,19 / 29,10), add an
        // m_171480_ call and mirror the box x origin, so editing one side's box or pose needs the
        // matching sign-flipped change on the other.
        PartDefinition leftUpperArm = shoulders.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171480_().m_171481_(0.0F, 0.0F, 0.0F, 9.0F, 5.0F, 5.0F), PartPose.m_171423_(6.0F, 3.7F, 1.5F, -0.2275F, -0.775F, 0.275F));

        PartDefinition leftLowerArm = leftUpperArm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(27, 19).m_171480_().m_171481_(-4.0F, 0.0F, 0.0F, 4.0F, 9.0F, 4.0F), PartPose.m_171423_(9.0F, 0.5F, 0.4F, 0.0F, 0.0F, -0.185F));

        leftLowerArm.m_171599_("left_hand", CubeListBuilder.m_171558_().m_171514_(29, 10).m_171480_().m_171481_(0.0F, 0.0F, -3.0F, 5.0F, 2.0F, 7.0F), PartPose.m_171423_(-4.6F, 9.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The upper arms sit at x = ±6, the shoulder box's half-width, and each lower arm is
        // offset by 9 along x, the upper arm's length, so the elbow lands at the end of the upper
        // arm.
        PartDefinition rightUpperArm = shoulders.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171481_(-9.0F, 0.0F, 0.0F, 9.0F, 5.0F, 5.0F), PartPose.m_171423_(-6.0F, 3.7F, 1.5F, -0.2275F, 0.775F, -0.275F));

        PartDefinition rightLowerArm = rightUpperArm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(27, 19).m_171481_(0.0F, 0.0F, 0.0F, 4.0F, 9.0F, 4.0F), PartPose.m_171423_(-9.0F, 0.5F, 0.5F, 0.0F, 0.0F, 0.185F));

        rightLowerArm.m_171599_("right_hand", CubeListBuilder.m_171558_().m_171514_(29, 10).m_171481_(-4.5F, 0.0F, -3.0F, 5.0F, 2.0F, 7.0F), PartPose.m_171423_(4.0F, 9.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The thighs sit at x = ±5, the hips' half-width, with yaw ±0.685 and roll ±0.2275
        // mirrored between sides; each foot is offset by 9 in y, the leg's height.
        PartDefinition rightThigh = hips.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171481_(-8.0F, 0.0F, -5.0F, 8.0F, 5.0F, 5.0F), PartPose.m_171423_(-5.0F, 2.8F, 6.5F, 0.135F, -0.685F, -0.2275F));

        PartDefinition rightLeg = rightThigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171481_(0.0F, 0.0F, 0.0F, 4.0F, 9.0F, 4.0F), PartPose.m_171423_(-8.0F, 0.5F, -4.5F, 0.045F, 0.0F, 0.135F));

        rightLeg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171481_(-3.0F, 0.0F, -0.5F, 7.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, 9.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition leftThigh = hips.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171480_().m_171481_(0.0F, 0.0F, -5.0F, 8.0F, 5.0F, 5.0F), PartPose.m_171423_(5.0F, 2.8F, 6.5F, 0.135F, 0.685F, 0.2275F));

        PartDefinition leftLeg = leftThigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171480_().m_171481_(-4.0F, 0.0F, 0.0F, 4.0F, 9.0F, 4.0F), PartPose.m_171423_(8.0F, 0.5F, -4.5F, 0.045F, 0.0F, -0.135F));

        leftLeg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171480_().m_171481_(-4.0F, 0.0F, -0.5F, 7.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, 9.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The two 128 values are passed alongside the mesh; every m_171514_ offset above is a
        // coordinate that pairs with them.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    public @NotNull ModelPart m_142109_() {
        return this.bone;
    }

    /**
     * bone is not in this list, so its flag keeps whatever value it already has.
     */
    public void setAllVisible(boolean visible) {
        this.shoulders.f_104207_ = visible;
        this.neck.f_104207_ = visible;
        this.head.f_104207_ = visible;
        this.body.f_104207_ = visible;
        this.hips.f_104207_ = visible;
        this.tail1.f_104207_ = visible;
        this.tail2.f_104207_ = visible;
        this.tail3.f_104207_ = visible;
        this.upperJaw.f_104207_ = visible;
        this.lowerJaw1.f_104207_ = visible;
        this.lowerJaw2.f_104207_ = visible;
        this.rightUpperArm.f_104207_ = visible;
        this.rightLowerArm.f_104207_ = visible;
        this.rightHand.f_104207_ = visible;
        this.leftUpperArm.f_104207_ = visible;
        this.leftLowerArm.f_104207_ = visible;
        this.leftHand.f_104207_ = visible;
        this.rightThigh.f_104207_ = visible;
        this.rightLeg.f_104207_ = visible;
        this.rightFoot.f_104207_ = visible;
        this.leftThigh.f_104207_ = visible;
        this.leftLeg.f_104207_ = visible;
        this.leftFoot.f_104207_ = visible;
    }

    /**
     * Attack ticks take priority over eat ticks; when both are zero or negative the walking pose
     * is used. Each branch writes head yaw and pitch the same way, converting degrees to radians
     * with the factor 0.017453292 (π/180), so 30 degrees of netHeadYaw becomes about 0.524.
     */
    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only the two tick counters are read from the entity; everything else comes from the
        // arguments.
        Megalania dino = (Megalania) entity;
        int eatTicks = dino.getEatTicks();
        int attackTicks = dino.getAttackTicks();

        if (attackTicks > 0) {
            // Jaw opening by tick: 1–2 give 0.3, 3–4 give 0.4, 5–6 give 0.3, 7–8 give 0.2, 9–10
            // give 0.1. A tick above 10 hits default and leaves both jaw angles at whatever the
            // previous pass wrote.
            switch (attackTicks) {
                case 1, 2, 5, 6:
                    this.upperJaw.f_104203_ = -0.3F;
                    this.lowerJaw1.f_104203_ = 0.3F;
                    break;
                case 3, 4:
                    this.upperJaw.f_104203_ = -0.4F;
                    this.lowerJaw1.f_104203_ = 0.4F;
                    break;
                case 7, 8:
                    this.upperJaw.f_104203_ = -0.2F;
                    this.lowerJaw1.f_104203_ = 0.2F;
                    break;
                case 9, 10:
                    this.upperJaw.f_104203_ = -0.1F;
                    this.lowerJaw1.f_104203_ = 0.1F;
                    break;
                default:
                    break;
            }

            // The head still tracks the look direction while biting.
            this.head.f_104204_ = netHeadYaw * 0.017453292F;
            this.head.f_104203_ = headPitch * 0.017453292F;

            // The body and tail1 take the same m_14031_ term with opposite signs, so the tail's
            // yaw relative to its parent cancels the body's yaw: with a body yaw of -0.2, tail1
            // gets +0.2.
            this.body.f_104204_ = -0.3F * Mth.m_14031_(0.6F * limbSwing);
            this.tail1.f_104204_ = 0.3F * Mth.m_14031_(0.6F * limbSwing);

            // The right leg takes the left leg's expression with Math.PI added to the argument,
            // and the lower arms take the same pair crosswise, so the left arm matches the right
            // leg and the right arm matches the left leg; limbSwingAmount scales all four, so zero
            // gives zero angles.
            this.rightLeg.f_104205_ = Mth.m_14031_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
            this.leftLeg.f_104205_ = Mth.m_14031_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            this.leftLowerArm.f_104203_ = Mth.m_14031_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
            this.rightLowerArm.f_104203_ = Mth.m_14031_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;

        } else if (eatTicks > 0) {
            // Eat ticks 1–39 form two chewing cycles: tick 1 closes the jaw, 2–10 and 21–29
            // oscillate with amplitude 0.1 then 0.2 driven by ageInTicks, and 11–20 and 30–39 hold
            // fixed openings. Ticks above 39 leave the jaw where it last was.
            switch (eatTicks) {
                case 1:
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw1.f_104203_ = 0.0F;
                    break;
                // Scaling m_14089_ by 0.6 × ageInTicks makes the jaw move every frame even while
                // the tick value is unchanged, unlike the fixed openings below.
                case 2, 3, 4, 5, 21, 22, 23, 24:
                    this.upperJaw.f_104203_ = -0.1F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerJaw1.f_104203_ = 0.1F * Mth.m_14089_(0.6F * ageInTicks);
                    break;
                case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29:
                    this.upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerJaw1.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    break;
                // The fixed openings rise and fall symmetrically: in the first cycle 11–12 give
                // 0.1, 13–14 give 0.2, 15–16 give 0.3, 17–18 give 0.2 and 19–20 give 0.1; 30–39
                // repeat that shape one tick shorter at the peak.
                case 11, 12, 19, 20, 30, 31, 38, 39:
                    this.upperJaw.f_104203_ = -0.1F;
                    this.lowerJaw1.f_104203_ = 0.1F;
                    break;
                case 13, 14, 17, 18, 32, 33, 36, 37:
                    this.upperJaw.f_104203_ = -0.2F;
                    this.lowerJaw1.f_104203_ = 0.2F;
                    break;
                case 15, 16, 34, 35:
                    this.upperJaw.f_104203_ = -0.3F;
                    this.lowerJaw1.f_104203_ = 0.3F;
                    break;
                default:
                    break;
            }

            this.head.f_104204_ = netHeadYaw * 0.017453292F;
            this.head.f_104203_ = headPitch * 0.017453292F;

            // While eating, the sway and limb angles are reset to zero, so the creature stands
            // still even if limbSwing is nonzero.
            this.body.f_104204_ = 0.0F;
            this.tail1.f_104204_ = 0.0F;

            this.rightLeg.f_104205_ = 0.0F;
            this.leftLeg.f_104205_ = 0.0F;
            this.leftLowerArm.f_104203_ = 0.0F;
            this.rightLowerArm.f_104203_ = 0.0F;

        } else {
            // The jaw closes explicitly here because the other branches leave their last values in
            // the part fields.
            this.upperJaw.f_104203_ = 0.0F;
            this.lowerJaw1.f_104203_ = 0.0F;

            this.head.f_104204_ = netHeadYaw * 0.017453292F;
            this.head.f_104203_ = headPitch * 0.017453292F;

            this.body.f_104204_ = -0.3F * Mth.m_14031_(0.6F * limbSwing);
            this.tail1.f_104204_ = 0.3F * Mth.m_14031_(0.6F * limbSwing);

            this.rightLeg.f_104205_ = Mth.m_14031_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
            this.leftLeg.f_104205_ = Mth.m_14031_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            this.leftLowerArm.f_104203_ = Mth.m_14031_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
            this.rightLowerArm.f_104203_ = Mth.m_14031_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
        }

        // Running this on every pass re-shows every part except bone, overriding any
        // setAllVisible(false) made before this method ran.
        this.setAllVisible(true);
    }
}
