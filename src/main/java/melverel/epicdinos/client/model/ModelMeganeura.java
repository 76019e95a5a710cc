/*
 * Builds and animates a layered part tree for a winged creature with a head, body, four flat wing
 * planes, a tail and six two-segment legs. createBodyLayer declares each part's boxes and pose
 * under a root "bone" and packs them into a layer over a 128 by 64 texture. The constructor then
 * takes the baked root and fetches every part by the same names and in the same nesting. On each
 * animation call, m_6973_ turns the head toward the look angles, picks a wing pose from the
 * entity's m_27452_ flag and switches every part except the root to visible.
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
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.server.entity.BatMeganeura;

public class ModelMeganeura<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * Identifies this model's layer by the resource location "epicdinos:meganeura" with the layer
     * name "main".
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "meganeura"), "main");
    /**
     * Root of the part tree; m_142109_ returns it, and setAllVisible leaves it untouched.
     */
    private final ModelPart bone;
    private final ModelPart head;

    private final ModelPart leftEye;
    private final ModelPart leftPincer;
    private final ModelPart rightEye;
    private final ModelPart rightPincer;
    private final ModelPart body;
    private final ModelPart tail;
    private final ModelPart rightUpperWing;
    private final ModelPart leftUpperWing;
    private final ModelPart rightLowerWing;
    private final ModelPart leftLowerWing;
    private final ModelPart leftLeg1;
    private final ModelPart leftLeg2;
    private final ModelPart leftLeg3;
    private final ModelPart rightLeg1;
    private final ModelPart rightLeg2;
    private final ModelPart rightLeg3;
    private final ModelPart nymphBack;
    private final ModelPart rightTailEnd;
    private final ModelPart leftTailEnd;
    private final ModelPart leftFoot1;
    private final ModelPart leftFoot2;
    private final ModelPart leftFoot3;
    private final ModelPart rightFoot1;
    private final ModelPart rightFoot2;
    private final ModelPart rightFoot3;

    /**
     * Each string passed here must match a name declared under the same parent in createBodyLayer,
     * so renaming or re-parenting a part there needs the same change here.
     */
    public ModelMeganeura(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.head = bone.m_171324_("head");
        this.rightEye = head.m_171324_("right_eye");
        this.leftEye = head.m_171324_("left_eye");
        this.rightPincer = head.m_171324_("right_pincer");
        this.leftPincer = head.m_171324_("left_pincer");
        // Body is fetched from head, not from bone, so every wing, leg and tail part sits under
        // the head in the tree.
        this.body = head.m_171324_("body");
        this.rightUpperWing = body.m_171324_("right_upper_wing");
        this.rightLowerWing = body.m_171324_("right_lower_wing");
        this.leftUpperWing = body.m_171324_("left_upper_wing");
        this.leftLowerWing = body.m_171324_("left_lower_wing");
        this.nymphBack = body.m_171324_("nymph_back");
        this.tail = body.m_171324_("tail");
        // The tail ends are children of tail, so they follow any pose given to the tail.
        this.rightTailEnd = tail.m_171324_("right_tail_end");
        this.leftTailEnd = tail.m_171324_("left_tail_end");
        this.rightLeg1 = body.m_171324_("right_leg_1");
        this.rightFoot1 = rightLeg1.m_171324_("right_foot_1");
        this.rightLeg2 = body.m_171324_("right_leg_2");
        this.rightFoot2 = rightLeg2.m_171324_("right_foot_2");
        this.rightLeg3 = body.m_171324_("right_leg_3");
        this.rightFoot3 = rightLeg3.m_171324_("right_foot_3");
        this.leftLeg1 = body.m_171324_("left_leg_1");
        this.leftFoot1 = leftLeg1.m_171324_("left_foot_1");
        this.leftLeg2 = body.m_171324_("left_leg_2");
        this.leftFoot2 = leftLeg2.m_171324_("left_foot_2");
        this.leftLeg3 = body.m_171324_("left_leg_3");
        this.leftFoot3 = leftLeg3.m_171324_("left_foot_3");
    }

    /**
     * The parent and child order set here is the tree the constructor walks; left and right parts
     * reuse the same numbers with the x offsets and the side rotations negated, which keeps the
     * two halves mirror images.
     */
    public static @NotNull LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The root holds no boxes and sits at the origin, so it only groups the parts below it.
        PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition head = bone.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(15, 0).m_171481_(-2.0F, 0.0F, -4.0F, 4.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, 17.0F, -6.0F, 0.0F, 0.0F, 0.0F));

        // Head's box runs from -2 to 2 on x, so the eyes placed at x = -2 and x = 2 rest against
        // its two sides.
        head.m_171599_("right_eye", CubeListBuilder.m_171558_().m_171514_(18, 12).m_171480_().m_171481_(-1.0F, 0.0F, -3.0F, 1.0F, 3.0F, 3.0F), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        head.m_171599_("left_eye", CubeListBuilder.m_171558_().m_171514_(18, 12).m_171481_(0.0F, -0.5F, -3.0F, 1.0F, 3.0F, 3.0F), PartPose.m_171423_(2.0F, 0.5F, 0.0F, 0.0F, 0.0F, 0.0F));

        head.m_171599_("right_pincer", CubeListBuilder.m_171558_().m_171514_(19, 19).m_171480_().m_171481_(-1.0F, 0.0F, -2.0F, 1.0F, 1.0F, 2.0F), PartPose.m_171423_(-0.8F, 2.0F, -3.5F, 0.0F, -0.27314404F, 0.0F));

        head.m_171599_("left_pincer", CubeListBuilder.m_171558_().m_171514_(19, 19).m_171481_(0.0F, 0.0F, -1.5F, 1.0F, 1.0F, 2.0F), PartPose.m_171423_(0.8F, 2.0F, -4.0F, 0.0F, 0.27314404F, 0.0F));

        PartDefinition body = head.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(30, 5).m_171481_(-3.0F, -1.0F, 0.0F, 6.0F, 6.0F, 7.0F), PartPose.m_171423_(0.0F, 0.0F, 1.9F, 0.0F, 0.0F, 0.0F));

        // Each wing box has a zero middle size, so it is a flat sheet 25 units long for the upper
        // pair and 22 for the lower pair; the upper wings carry opposite yaw values so they splay
        // out to either side.
        body.m_171599_("right_upper_wing", CubeListBuilder.m_171558_().m_171514_(60, 1).m_171481_(-25.0F, 0.0F, 0.0F, 25.0F, 0.0F, 8.0F), PartPose.m_171423_(-1.5F, 0.0F, 2.0F, 0.0F, -0.3642502F, 0.0F));

        body.m_171599_("right_lower_wing", CubeListBuilder.m_171558_().m_171514_(63, 11).m_171481_(-22.0F, 0.0F, 0.0F, 22.0F, 0.0F, 8.0F), PartPose.m_171423_(-3.0F, 1.5F, 6.0F, 0.0F, 0.0F, 0.0F));

        body.m_171599_("left_upper_wing", CubeListBuilder.m_171558_().m_171514_(60, 1).m_171480_().m_171481_(0.0F, 0.0F, 0.0F, 25.0F, 0.0F, 8.0F), PartPose.m_171423_(1.5F, 0.0F, 2.0F, 0.0F, 0.3642502F, 0.0F));

        body.m_171599_("left_lower_wing", CubeListBuilder.m_171558_().m_171514_(63, 11).m_171480_().m_171481_(0.0F, 0.0F, 0.0F, 22.0F, 0.0F, 8.0F), PartPose.m_171423_(3.0F, 1.5F, 6.0F, 0.0F, 0.0F, 0.0F));

        body.m_171599_("nymph_back", CubeListBuilder.m_171558_().m_171514_(42, 26).m_171481_(-3.0F, -1.0F, 0.0F, 6.0F, 6.0F, 15.0F), PartPose.m_171423_(0.0F, 0.0F, 7.0F, 0.0F, 0.0F, 0.0F));

        // Tail is offset 7 along z from body, which equals the 7-unit depth of body's box, so it
        // starts where the body ends.
        PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(37, 0).m_171481_(-2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 21.0F), PartPose.m_171423_(0.0F, 0.0F, 7.0F, -0.045553092F, 0.0F, 0.0F));

        // The z offset of 21 equals the 21-unit depth of the tail box, so both tail ends hang from
        // the tail's far end and fan out through their opposite yaw values.
        tail.m_171599_("right_tail_end", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171480_().m_171481_(-2.0F, 0.0F, 0.0F, 2.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 2.5F, 21.0F, 0.0F, -0.3642502F, 0.0F));

        tail.m_171599_("left_tail_end", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171481_(0.0F, 0.0F, 0.0F, 2.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 2.5F, 21.0F, 0.0F, 0.3642502F, 0.0F));

        // The three legs on each side differ only in z (0.5, 3.0, 5.5), spacing them along the
        // body's 7-unit depth.
        PartDefinition right_leg_1 = body.m_171599_("right_leg_1", CubeListBuilder.m_171558_().m_171514_(7, 0).m_171480_().m_171481_(-2.0F, 0.0F, 0.0F, 2.0F, 1.0F, 1.0F), PartPose.m_171423_(-3.0F, 3.5F, 0.5F, 0.0F, 0.0F, -0.22759093F));

        // The foot sits at x = -2, the outer end of the leg box that runs from -2 to 0; the left
        // feet use +2 for the same reason.
        right_leg_1.m_171599_("right_foot_1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171481_(0.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.045553092F));

        PartDefinition right_leg_2 = body.m_171599_("right_leg_2", CubeListBuilder.m_171558_().m_171514_(7, 0).m_171480_().m_171481_(-2.0F, 0.0F, 0.0F, 2.0F, 1.0F, 1.0F), PartPose.m_171423_(-3.0F, 3.5F, 3.0F, 0.0F, 0.0F, -0.22759093F));

        right_leg_2.m_171599_("right_foot_2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171481_(0.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.045553092F));

        PartDefinition right_leg_3 = body.m_171599_("right_leg_3", CubeListBuilder.m_171558_().m_171514_(7, 0).m_171481_(-2.0F, 0.0F, 0.0F, 2.0F, 1.0F, 1.0F), PartPose.m_171423_(-3.0F, 3.5F, 5.5F, 0.0F, 0.0F, -0.22759093F));

        right_leg_3.m_171599_("right_foot_3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171481_(0.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.045553092F));

        PartDefinition left_leg_1 = body.m_171599_("left_leg_1", CubeListBuilder.m_171558_().m_171514_(7, 0).m_171481_(0.0F, 0.0F, 0.0F, 2.0F, 1.0F, 1.0F), PartPose.m_171423_(3.0F, 3.5F, 0.5F, 0.0F, 0.0F, 0.22759093F));

        left_leg_1.m_171599_("left_foot_1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F), PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.045553092F));

        PartDefinition left_leg_2 = body.m_171599_("left_leg_2", CubeListBuilder.m_171558_().m_171514_(7, 0).m_171481_(0.0F, 0.0F, 0.0F, 2.0F, 1.0F, 1.0F), PartPose.m_171423_(3.0F, 3.5F, 3.0F, 0.0F, 0.0F, 0.22759093F));

        left_leg_2.m_171599_("left_foot_2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F), PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.045553092F));

        PartDefinition left_leg_3 = body.m_171599_("left_leg_3", CubeListBuilder.m_171558_().m_171514_(7, 0).m_171481_(0.0F, 0.0F, 0.0F, 2.0F, 1.0F, 1.0F), PartPose.m_171423_(3.0F, 3.5F, 5.5F, 0.0F, 0.0F, 0.22759093F));

        left_leg_3.m_171599_("left_foot_3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F), PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.045553092F));

        // The 128 and 64 set the texture size that every part's box layout is drawn against.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    @Override
    public @NotNull ModelPart m_142109_() {
        return bone;
    }

    /**
     * Sets the same flag to the same value on all 26 fetched parts below bone; bone itself is not
     * changed.
     */
    public void setAllVisible(boolean bool) {
        this.head.f_104207_ = bool;
        this.rightEye.f_104207_ = bool;
        this.leftEye.f_104207_ = bool;
        this.rightPincer.f_104207_ = bool;
        this.leftPincer.f_104207_ = bool;
        this.body.f_104207_ = bool;
        this.rightUpperWing.f_104207_ = bool;
        this.rightLowerWing.f_104207_ = bool;
        this.leftUpperWing.f_104207_ = bool;
        this.leftLowerWing.f_104207_ = bool;
        this.nymphBack.f_104207_ = bool;
        this.tail.f_104207_ = bool;
        this.rightTailEnd.f_104207_ = bool;
        this.leftTailEnd.f_104207_ = bool;
        this.rightLeg1.f_104207_ = bool;
        this.rightFoot1.f_104207_ = bool;
        this.rightLeg2.f_104207_ = bool;
        this.rightFoot2.f_104207_ = bool;
        this.rightLeg3.f_104207_ = bool;
        this.rightFoot3.f_104207_ = bool;
        this.leftLeg1.f_104207_ = bool;
        this.leftFoot1.f_104207_ = bool;
        this.leftLeg2.f_104207_ = bool;
        this.leftFoot2.f_104207_ = bool;
        this.leftLeg3.f_104207_ = bool;
        this.leftFoot3.f_104207_ = bool;
    }

    /**
     * Throws ClassCastException if the entity is not a BatMeganeura, since the cast comes before
     * any other step.
     */
    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        BatMeganeura meganeura = (BatMeganeura) entity;

        if(meganeura.m_27452_()) {
            // Look angles arrive in degrees and are scaled by pi/180; a headPitch of 30 becomes
            // about 0.5236. Since body and everything under it hang from head, these angles turn
            // the whole creature, not just the head.
            this.head.f_104203_ = headPitch * (float) (Math.PI / 180.0);
            this.head.f_104204_ = netHeadYaw * (float) (Math.PI / 180.0);

            // Resting: upper wings held level
            this.leftUpperWing.f_104205_ = 0.0f;
            this.rightUpperWing.f_104205_ = 0.0f;
        } else {
            // Head tracking matches the other branch, so the head follows the look direction
            // whether or not the flag is set.
            this.head.f_104203_ = headPitch * (float) (Math.PI / 180.0);
            this.head.f_104204_ = netHeadYaw * (float) (Math.PI / 180.0);

            // The two wings use opposite signs so they roll mirror-symmetrically. The 0.0873 rad
            // offset is about 5°. The sine term swings each wing up to one radian either side of
            // that offset as ageInTicks advances.
            this.leftUpperWing.f_104205_ = -0.0873F - (float) Math.sin(ageInTicks);
            // Because ageInTicks feeds sin directly, one full beat takes 2π, about 6.28 ticks. At
            // ageInTicks 0 the wings sit at ±0.0873; at about 1.571 the sine reaches 1, giving
            // -1.0873 on the left and 1.0873 on the right.
            this.rightUpperWing.f_104205_ = 0.0873F + (float) Math.sin(ageInTicks);
        }
        // This runs at the end of every call in both branches, so any part hidden earlier through
        // setAllVisible(false) is shown again on the next animation call.
        this.setAllVisible(true);
    }
}
