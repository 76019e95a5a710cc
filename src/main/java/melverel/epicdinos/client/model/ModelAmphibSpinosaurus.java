/*
 * Builds and animates a jointed creature model with jaws, neck, arms, legs, a three-segment tail
 * and fourteen dorsal sail plates. createBodyLayer declares a named tree of boxes with rest poses,
 * and the constructor takes each of those parts back from the root it is given, by the same names
 * and parents, into fields. m_6973_ then poses the jaws, head, thighs and upper arms on each call
 * from an Amphib's attack and eat tick counters and the walk values. Attack takes priority over
 * eating, and eating stops the limb swing. Each call ends by making every part except bone
 * visible.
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

import melverel.epicdinos.server.entity.Amphib;

public class ModelAmphibSpinosaurus<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * Identifies this model's layer by the namespace epicdinos, the path spinosaurus and the layer
     * name main.
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "spinosaurus"), "main");

    // main
    private final ModelPart bone;
    private final ModelPart upperBody;
    private final ModelPart neck;
    private final ModelPart head;
    private final ModelPart lowerJaw;
    private final ModelPart crest;
    private final ModelPart upperJaw;
    private final ModelPart teeth;
    private final ModelPart rightUpperArm;
    private final ModelPart rightLowerArm;
    private final ModelPart leftUpperArm;
    private final ModelPart leftLowerArm;
    private final ModelPart lowerBody;
    private final ModelPart rightThigh;
    private final ModelPart rightLeg;
    private final ModelPart rightFoot;
    private final ModelPart leftThigh;
    private final ModelPart leftLeg;
    private final ModelPart leftFoot;
    private final ModelPart tail1;
    private final ModelPart tail2;
    private final ModelPart tail3;

    // sails
    private final ModelPart sail1;
    private final ModelPart sail2;
    private final ModelPart sail3;
    private final ModelPart sail4;
    private final ModelPart sail5;
    private final ModelPart sail6;
    private final ModelPart sail7;
    private final ModelPart sail8;
    private final ModelPart sail9;
    private final ModelPart sail10;
    private final ModelPart sail11;
    private final ModelPart sail12;
    private final ModelPart sail13;
    private final ModelPart sail14;

    /**
     * Every name and parent used here must match createBodyLayer exactly. Each lookup also needs
     * its parent field already assigned, which is why, for example, tail1 is set before tail2 and
     * tail2 before tail3.
     */
    public ModelAmphibSpinosaurus(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.lowerBody = this.bone.m_171324_("lower_body");
        this.tail1 = this.lowerBody.m_171324_("tail_1");
        this.tail2 = this.tail1.m_171324_("tail_2");
        this.tail3 = this.tail2.m_171324_("tail_3");
        this.upperBody = this.lowerBody.m_171324_("upper_body");
        this.neck = this.upperBody.m_171324_("neck");
        this.head = this.neck.m_171324_("head");
        this.lowerJaw = this.head.m_171324_("lower_jaw");
        this.upperJaw = this.head.m_171324_("upper_jaw");
        this.teeth = this.upperJaw.m_171324_("teeth");
        // Crest and teeth hang from upperJaw, so they move with it when m_6973_ opens the mouth.
        this.crest = this.upperJaw.m_171324_("crest");
        this.rightUpperArm = this.upperBody.m_171324_("right_upper_arm");
        this.rightLowerArm = this.rightUpperArm.m_171324_("right_lower_arm");
        this.leftUpperArm = this.upperBody.m_171324_("left_upper_arm");
        this.leftLowerArm = this.leftUpperArm.m_171324_("left_lower_arm");
        // Both thighs hang directly from bone, not from lowerBody, so the legs do not follow
        // lowerBody's pose.
        this.rightThigh = this.bone.m_171324_("right_thigh");
        this.rightLeg = this.rightThigh.m_171324_("right_leg");
        this.rightFoot = this.rightLeg.m_171324_("right_foot");
        this.leftThigh = this.bone.m_171324_("left_thigh");
        this.leftLeg = this.leftThigh.m_171324_("left_leg");
        this.leftFoot = this.leftLeg.m_171324_("left_foot");
        this.sail1 = this.upperBody.m_171324_("sail_1");
        this.sail2 = this.upperBody.m_171324_("sail_2");
        this.sail3 = this.upperBody.m_171324_("sail_3");
        this.sail4 = this.lowerBody.m_171324_("sail_4");
        this.sail5 = this.lowerBody.m_171324_("sail_5");
        this.sail6 = this.lowerBody.m_171324_("sail_6");
        this.sail7 = this.lowerBody.m_171324_("sail_7");
        this.sail8 = this.lowerBody.m_171324_("sail_8");
        this.sail9 = this.lowerBody.m_171324_("sail_9");
        this.sail10 = this.tail1.m_171324_("sail_10");
        this.sail11 = this.tail1.m_171324_("sail_11");
        this.sail12 = this.tail1.m_171324_("sail_12");
        this.sail13 = this.tail1.m_171324_("sail_13");
        this.sail14 = this.tail2.m_171324_("sail_14");
    }

    /**
     * Builds the whole part tree. The name and parent of each part here must match the
     * constructor's lookups, and each offset is given relative to the part's parent.
     */
    public static @NotNull LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();


        // bone gets no boxes and a zero offset; it only serves as the common top of the tree.
        PartDefinition bone = partDefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // lower_body is the trunk that upper_body, the tail chain and sails 4 to 9 hang from. Its
        // box spans z 0 to 11.
        PartDefinition lowerBody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171481_(-3.5F, 0.0F, 0.0F, 7.0F, 7.0F, 11.0F), PartPose.m_171423_(0.0F, 9.7F, -3.0F, -0.035F, 0.0F, 0.0F));
        // The z offset of 10.9 puts tail_1's joint just inside the rear end of lower_body's
        // 11-deep box. Likewise, tail_2 sits at 7.9 on tail_1's 8-deep box, and tail_3 sits at 10
        // on tail_2's 10-deep box.
        PartDefinition tail1 = lowerBody.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171481_(-2.0F, 0.0F, 0.0F, 4.0F, 5.0F, 8.0F), PartPose.m_171423_(0.0F, 1.0F, 10.9F, 0.0175F, 0.0F, 0.0F));
        PartDefinition tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(38, 13).m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 3.0F, 10.0F), PartPose.m_171423_(0.0F, 1.0F, 7.9F, 0.03F, 0.0F, 0.0F));
        tail2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(50, 26).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, 0.5F, 10.0F, -0.1F, 0.0F, 0.0F));
        // upper_body's box spans z from -6 to 0, so it extends forward from its joint, and neck
        // and head continue further forward in negative z.
        PartDefinition upperBody = lowerBody.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171481_(-2.5F, -2.5F, -6.0F, 5.0F, 6.0F, 6.0F), PartPose.m_171423_(0.0F, 3.0F, 0.2F, 0.07374F, 0.0F, 0.0F));
        // The neck's rest pitch of -0.521 is roughly offset by the head's 0.5935, so the head's
        // rest pitch ends up about 0.07 from the neck's parent.
        PartDefinition neck = upperBody.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(22, 29).m_171481_(-2.0F, -1.5F, -7.0F, 4.0F, 4.0F, 7.0F), PartPose.m_171423_(0.0F, -0.5F, -4.6F, -0.521F, 0.0F, 0.0F));
        PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.5F, -2.0F, -5.0F, 5.0F, 5.0F, 5.0F), PartPose.m_171423_(0.0F, 0.2F, -6.1F, 0.5935F, 0.0F, 0.0F));
        head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171481_(-1.5F, 0.0F, -6.0F, 3.0F, 1.0F, 6.0F), PartPose.m_171423_(0.0F, 1.9F, -5.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition upperJaw = head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171481_(-2.0F, -1.5F, -7.0F, 4.0F, 3.0F, 7.0F), PartPose.m_171423_(0.0F, 0.5F, -4.8F, 0.0F, 0.0F, 0.0F));
        upperJaw.m_171599_("crest", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171481_(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F), PartPose.m_171423_(0.0F, -1.3F, -1.0F, 0.0F, 0.0F, 0.0F));
        upperJaw.m_171599_("teeth", CubeListBuilder.m_171558_().m_171514_(15, 0).m_171481_(-2.0F, 0.0F, -4.0F, 4.0F, 1.0F, 4.0F), PartPose.m_171423_(0.0F, 1.5F, -3.0F, 0.0F, 0.0F, 0.0F));

        // The arms sit at x of 2.5 and -2.5, the two side faces of upper_body's 5-wide box. Each
        // lower arm hangs 2.9 down its upper arm's 4-tall box.
        PartDefinition leftUpperArm = upperBody.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(40, 26).m_171480_().m_171481_(0.0F, 0.0F, -1.5F, 2.0F, 4.0F, 3.0F), PartPose.m_171423_(2.5F, 0.0F, -4.5F, 0.2268F, 0.0F, 0.0F));
        leftUpperArm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(38, 13).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(0.99F, 2.9F, 0.1F, -0.645F, 0.0F, 0.0F));
        PartDefinition rightUpperArm = upperBody.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(40, 26).m_171481_(-2.0F, 0.0F, -1.5F, 2.0F, 4.0F, 3.0F), PartPose.m_171423_(-2.5F, 0.0F, -4.5F, 0.2269F, 0.0F, 0.0F));
        rightUpperArm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(38, 13).m_171480_().m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(-0.99F, 2.9F, 0.1F, -0.645F, 0.0F, 0.0F));

        // The thighs sit at x of 3 and -3 and y 13.2 on bone. Each leg and foot continues downward
        // from the part above it.
        PartDefinition rightThigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(22, 11).m_171481_(-3.0F, -1.0F, -2.0F, 3.0F, 6.0F, 4.0F), PartPose.m_171423_(-3.0F, 13.2F, 4.9F, 0.0F, 0.0F, 0.0F));
        PartDefinition rightLeg = rightThigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(30, 2).m_171481_(-1.0F, 0.0F, -2.0F, 2.0F, 6.0F, 3.0F), PartPose.m_171423_(-1.1F, 4.0F, 2.0F, -0.2618F, 0.0F, 0.0F));
        rightLeg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(18, 22).m_171481_(-2.0F, 0.0F, -6.0F, 3.0F, 2.0F, 5.0F), PartPose.m_171423_(0.5F, 4.8F, 1.0F, 0.261F, 0.0F, 0.0F));
        PartDefinition leftThigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(22, 11).m_171480_().m_171481_(0.0F, -1.0F, -2.0F, 3.0F, 6.0F, 4.0F), PartPose.m_171423_(3.0F, 13.2F, 4.9F, 0.0F, 0.0F, 0.0F));
        PartDefinition leftLeg = leftThigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(30, 2).m_171480_().m_171481_(-1.0F, 0.0F, -2.0F, 2.0F, 6.0F, 3.0F), PartPose.m_171423_(1.1F, 4.0F, 2.0F, -0.0261F, 0.0F, 0.0F));
        leftLeg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(18, 22).m_171480_().m_171481_(-1.0F, 0.0F, -6.0F, 3.0F, 2.0F, 5.0F), PartPose.m_171423_(-0.5F, 4.8F, 1.0F, 0.2618F, 0.0F, 0.0F));


        // Each sail box reaches upward from its joint, from y -10. Sail 1 is 5 tall and sail 14 is
        // 7 tall, while the other twelve are 10 tall.
        upperBody.m_171599_("sail_1", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 5.0F, 2.0F), PartPose.m_171423_(0.0F, 3.7F, -6.0F, -0.035F, 0.0F, 0.0F));
        upperBody.m_171599_("sail_2", CubeListBuilder.m_171558_().m_171514_(6, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 1.9F, -4.1F, -0.035F, 0.0F, 0.0F));
        upperBody.m_171599_("sail_3", CubeListBuilder.m_171558_().m_171514_(12, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 0.0F, -2.06F, -0.035F, 0.0F, 0.0F));
        // Along lower_body, sails 4 to 9 step about 2 apart in z, from 0.07 to 10, with y easing
        // from 2.0 down to 0.73, so the row follows the trunk.
        lowerBody.m_171599_("sail_4", CubeListBuilder.m_171558_().m_171514_(18, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 2.0F, 0.07F, 0.035F, 0.0F, 0.0F));
        lowerBody.m_171599_("sail_5", CubeListBuilder.m_171558_().m_171514_(24, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 1.0F, 2.0F, 0.035F, 0.0F, 0.0F));
        lowerBody.m_171599_("sail_6", CubeListBuilder.m_171558_().m_171514_(30, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 0.93F, 4.0F, 0.035F, 0.0F, 0.0F));
        lowerBody.m_171599_("sail_7", CubeListBuilder.m_171558_().m_171514_(36, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 0.86F, 6.0F, 0.035F, 0.0F, 0.0F));
        lowerBody.m_171599_("sail_8", CubeListBuilder.m_171558_().m_171514_(42, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 0.8F, 8.0F, 0.035F, 0.0F, 0.0F));
        lowerBody.m_171599_("sail_9", CubeListBuilder.m_171558_().m_171514_(48, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 0.73F, 10.0F, 0.035F, 0.0F, 0.0F));
        // On tail_1, the sail joints step about 2 back in z while dropping from y 0.65 to 4.5.
        tail1.m_171599_("sail_10", CubeListBuilder.m_171558_().m_171514_(54, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 0.65F, 1.09F, 0.0175F, 0.0F, 0.0F));
        tail1.m_171599_("sail_11", CubeListBuilder.m_171558_().m_171514_(60, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 1.6F, 3.1F, 0.0175F, 0.0F, 0.0F));
        tail1.m_171599_("sail_12", CubeListBuilder.m_171558_().m_171514_(66, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 2.55F, 5.1F, 0.0175F, 0.0F, 0.0F));
        tail1.m_171599_("sail_13", CubeListBuilder.m_171558_().m_171514_(72, 69).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 10.0F, 2.0F), PartPose.m_171423_(0.0F, 4.5F, 7.1F, 0.0191F, 0.0F, 0.0F));
        tail2.m_171599_("sail_14", CubeListBuilder.m_171558_().m_171514_(78, 72).m_171481_(-0.5F, -10.0F, -1.0F, 1.0F, 7.0F, 2.0F), PartPose.m_171423_(0.0F, 5.6F, 1.0F, -0.02F, 0.0F, 0.0F));

        return LayerDefinition.m_171565_(meshDefinition, 128, 128);
    }

    /**
     * Sets the visibility flag on every part field except bone. Because m_6973_ calls this with
     * true at the end of each pass, a part hidden elsewhere stays hidden only until the next call.
     */
    public void setAllVisible(boolean visible) {
        this.lowerBody.f_104207_ = visible;
        this.tail1.f_104207_ = visible;
        this.tail2.f_104207_ = visible;
        this.tail3.f_104207_ = visible;
        this.upperBody.f_104207_ = visible;
        this.neck.f_104207_ = visible;
        this.head.f_104207_ = visible;
        this.lowerJaw.f_104207_ = visible;
        this.upperJaw.f_104207_ = visible;
        this.teeth.f_104207_ = visible;
        this.crest.f_104207_ = visible;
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
        this.sail1.f_104207_ = visible;
        this.sail2.f_104207_ = visible;
        this.sail3.f_104207_ = visible;
        this.sail4.f_104207_ = visible;
        this.sail5.f_104207_ = visible;
        this.sail6.f_104207_ = visible;
        this.sail7.f_104207_ = visible;
        this.sail8.f_104207_ = visible;
        this.sail9.f_104207_ = visible;
        this.sail10.f_104207_ = visible;
        this.sail11.f_104207_ = visible;
        this.sail12.f_104207_ = visible;
        this.sail13.f_104207_ = visible;
        this.sail14.f_104207_ = visible;
    }

    /**
     * The entity must be an Amphib; the cast throws ClassCastException for any other LivingEntity,
     * even though the type parameter allows one.
     */
    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        Amphib dinosaur = (Amphib) entity;
        int eatTicks = dinosaur.getEatTicks();
        int attackTicks = dinosaur.getAttackTicks();

        // The attack branch is checked first, so a nonzero attack count wins even when eatTicks is
        // also positive.
        if (attackTicks > 0) {
            // The jaws take equal and opposite values, so they part evenly: 1 to 2 gives 0.3, 3 to
            // 4 gives 0.4, 5 to 6 gives 0.3, then 0.2 and 0.1. There is no default case, so an
            // attack count above 10 leaves the jaws at whatever values an earlier call set.
            switch (attackTicks) {
                case 1, 2, 5, 6 -> { // open mouth
                    this.upperJaw.f_104203_ = -0.3f;
                    this.lowerJaw.f_104203_ = 0.3f;
                }
                case 3, 4 -> { // fully open mouth
                    this.upperJaw.f_104203_ = -0.4f;
                    this.lowerJaw.f_104203_ = 0.4f;
                }
                case 7, 8 -> { // close mouth
                    this.upperJaw.f_104203_ = -0.2f;
                    this.lowerJaw.f_104203_ = 0.2f;
                }
                case 9, 10 -> {
                    this.upperJaw.f_104203_ = -0.1f;
                    this.lowerJaw.f_104203_ = 0.1f;
                }
            }

            // 0.017453292 is pi over 180, which turns the degree inputs into radians. For example,
            // a netHeadYaw of 90 gives about 1.571.
            this.head.f_104204_ = netHeadYaw * 0.017453292f;
            this.head.f_104203_ = headPitch * 0.017453292f;

            // The right thigh's phase is offset by pi from the left's. The left arm shares the
            // right thigh's phase, so opposite arm and leg pair up. The arms use 0.4 of the
            // thighs' amplitude, and a limbSwingAmount of 0 sets all four to 0.
            this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 1 * limbSwingAmount;
            this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 1 * limbSwingAmount;
            this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 0.4f * limbSwingAmount;
            this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 0.4f * limbSwingAmount;
        } else if (eatTicks > 0) {
            // Every count from 1 to 39 has a case. Count 1 closes the mouth, and any count of 40
            // or more leaves the jaws at their earlier values.
            switch (eatTicks) {
                case 1 -> { // fully close
                    this.upperJaw.f_104203_ = 0.0f;
                    this.lowerJaw.f_104203_ = 0.0f;
                }
                // Both jaws scale the same Mth.m_14089_ term of 0.6 times ageInTicks, so they stay
                // mirrored while they move with time. This band uses 0.1 and the next band 0.2.
                case 2, 3, 4, 5, 21, 22, 23, 24 -> {
                    this.upperJaw.f_104203_ = -0.1f * Mth.m_14089_(1 * 0.6f * ageInTicks);
                    this.lowerJaw.f_104203_ = 0.1f * Mth.m_14089_(1 * 0.6f * ageInTicks);
                }
                case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29 -> {
                    this.upperJaw.f_104203_ = -0.2f * Mth.m_14089_(1 * 0.6f * ageInTicks);
                    this.lowerJaw.f_104203_ = 0.2f * Mth.m_14089_(1 * 0.6f * ageInTicks);
                }
                // Counts 11 to 20 and again 30 to 39 step the opening through 0.1, 0.2, 0.3, 0.2
                // and 0.1. For example, an eatTicks of 15 gives -0.3 on the upper jaw and 0.3 on
                // the lower.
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

            this.head.f_104204_ = netHeadYaw * 0.017453292f;
            this.head.f_104203_ = headPitch * 0.017453292f;

            // Setting these to zero stops the walk swing while eating, even if the entity is
            // moving.
            this.rightThigh.f_104203_ = 0.0f;
            this.leftThigh.f_104203_ = 0.0f;
            this.leftUpperArm.f_104203_ = 0.0f;
            this.rightUpperArm.f_104203_ = 0.0f;
        } else {
            // mouth fully closed
            this.upperJaw.f_104203_ = 0.0f;
            // With both counters at zero or below, the jaws return to their rest angle of zero.
            // The head and limbs then follow the same formulas as in the attack branch.
            this.lowerJaw.f_104203_ = 0.0f;

            this.head.f_104204_ = netHeadYaw * 0.017453292f;
            this.head.f_104203_ = headPitch * 0.017453292f;

            this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 1 * limbSwingAmount;
            this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 1 * limbSwingAmount;
            this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 0.4f * limbSwingAmount;
            this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 0.4f * limbSwingAmount;
        }
        this.setAllVisible(true);
    }

    /**
     * Returns bone, the top of the part tree; every other part field descends from it.
     */
    @Override
    public @NotNull ModelPart m_142109_() {
        return this.bone;
    }
}
