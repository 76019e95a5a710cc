/*
 * A model with a tail, neck, head with jaws and crests, two feathered arms and two clawed legs,
 * all hung beneath one root part named bone. createBodyLayer builds the named part tree and the
 * constructor fetches each part back by the same names into fields. Each frame m_6973_ reads the
 * Climb state (attack ticks, eat ticks, climbing) and sets jaw, limb and head values on those
 * fields. m_7695_ then draws the whole tree through bone alone. The fields keep their values
 * between frames, so a value that m_6973_ does not write stays as it was set last.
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

import melverel.epicdinos.server.entity.Climb;

public class ModelClimbVelociraptor<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * Names the layer with the epicdinos namespace, the path velociraptor and the layer name main.
     * The ModelPart given to the constructor must be built from createBodyLayer, or the name
     * lookups there will not match its tree.
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "velociraptor"), "main");
    /**
     * Root of the tree. It is built with an empty cube list and a zero pose, and it is the only
     * part field that setAllVisible leaves alone.
     */
    private final ModelPart bone;
    private final ModelPart lowerBody;
    private final ModelPart leftThigh;
    private final ModelPart rightThigh;
    private final ModelPart upperBody;
    private final ModelPart tail1;
    private final ModelPart neck;
    private final ModelPart leftUpperArm;
    private final ModelPart rightUpperArm;
    /**
     * Holds head as its only child. The yaw and pitch that m_6973_ writes to head are set inside
     * this pivot's fixed pose.
     */
    private final ModelPart headPivot;
    private final ModelPart head;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw;
    private final ModelPart upperCrest;
    private final ModelPart lowerCrest;
    private final ModelPart leftUpperArmFeather;
    private final ModelPart leftLowerArm;
    private final ModelPart leftLowerArmFeather;
    private final ModelPart rightUpperArmFeather;
    private final ModelPart rightLowerArm;
    private final ModelPart rightLowerArmFeather;
    private final ModelPart tail2;
    private final ModelPart tailFeather4;
    private final ModelPart tail3;
    private final ModelPart rightToeClaw2;
    private final ModelPart tailFeather3;
    private final ModelPart tailFeather1;
    private final ModelPart tailFeather2;
    private final ModelPart leftLeg;
    private final ModelPart leftFoot;
    private final ModelPart leftToeClaw1;
    private final ModelPart leftToeClaw2;
    private final ModelPart rightLeg;
    private final ModelPart rightFoot;
    private final ModelPart rightToeClaw1;

    /**
     * Each part is fetched from its parent field, so a parent must be assigned before its
     * children. Every name string must match the one used for the same part in createBodyLayer.
     */
    public ModelClimbVelociraptor(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.lowerBody = this.bone.m_171324_("lower_body");
        // The tail is a chain: tail_1 holds tail_2 and tail_2 holds tail_3. Each tail segment also
        // carries the feathers attached at its level.
        this.tail1 = this.lowerBody.m_171324_("tail_1");
        this.tailFeather4 = this.tail1.m_171324_("tail_feather_4");
        this.tail2 = this.tail1.m_171324_("tail_2");
        this.tailFeather3 = this.tail2.m_171324_("tail_feather_3");
        this.tail3 = this.tail2.m_171324_("tail_3");
        this.tailFeather2 = this.tail3.m_171324_("tail_feather_2");
        this.tailFeather1 = this.tail3.m_171324_("tail_feather_1");
        // upper_body hangs from lower_body, not from bone, so the neck, head and both arms all sit
        // beneath lower_body.
        this.upperBody = this.lowerBody.m_171324_("upper_body");
        this.neck = this.upperBody.m_171324_("neck");
        this.headPivot = this.neck.m_171324_("head_pivot");
        this.head = this.headPivot.m_171324_("head");
        this.upperJaw = this.head.m_171324_("upper_jaw");
        this.lowerJaw = this.head.m_171324_("lower_jaw");
        this.upperCrest = this.head.m_171324_("upper_crest");
        this.lowerCrest = this.head.m_171324_("lower_crest");
        this.rightUpperArm = this.upperBody.m_171324_("right_upper_arm");
        this.rightUpperArmFeather = this.rightUpperArm.m_171324_("right_upper_arm_feather");
        this.rightLowerArm = this.rightUpperArm.m_171324_("right_lower_arm");
        this.rightLowerArmFeather = this.rightLowerArm.m_171324_("right_lower_arm_feather");
        this.leftUpperArm = this.upperBody.m_171324_("left_upper_arm");
        this.leftUpperArmFeather = this.leftUpperArm.m_171324_("left_upper_arm_feather");
        this.leftLowerArm = this.leftUpperArm.m_171324_("left_lower_arm");
        this.leftLowerArmFeather = this.leftLowerArm.m_171324_("left_lower_arm_feather");
        // Thighs hang straight from bone rather than from lower_body, so the body and the legs are
        // separate branches of the tree.
        this.rightThigh = this.bone.m_171324_("right_thigh");
        this.rightLeg = this.rightThigh.m_171324_("right_leg");
        this.rightFoot = this.rightLeg.m_171324_("right_foot");
        this.rightToeClaw1 = this.rightFoot.m_171324_("right_toe_claw_1");
        // The second claw is a child of the first claw, not of the foot, on both the right and the
        // left side.
        this.rightToeClaw2 = this.rightToeClaw1.m_171324_("right_toe_claw_2");
        this.leftThigh = this.bone.m_171324_("left_thigh");
        this.leftLeg = this.leftThigh.m_171324_("left_leg");
        this.leftFoot = this.leftLeg.m_171324_("left_foot");
        this.leftToeClaw1 = this.leftFoot.m_171324_("left_toe_claw_1");
        this.leftToeClaw2 = this.leftToeClaw1.m_171324_("left_toe_claw_2");
    }

    /**
     * Builds the part tree that the constructor reads back. Each child is added to the definition
     * of its parent under the name the constructor asks for, so renaming or re-parenting a part
     * here needs the same change there.
     */
    @NotNull
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();
        // Root with no cubes at the origin. Every other part is added beneath this definition,
        // which lets m_7695_ draw everything from bone.
        PartDefinition boneDef = partDefinition.m_171599_(
                "bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F)
        );
        // The only body part added directly to bone besides the two thighs. The tail and the upper
        // body are both added beneath it.
        PartDefinition lowerBodyDef = boneDef.m_171599_(
                "lower_body", CubeListBuilder.m_171558_()
                        .m_171514_(65, 12).m_171481_(-4.0F, -1.0F, 0.0F, 8.0F, 7.0F, 9.0F),
                PartPose.m_171423_(0.0F, 9.9F, -2.5F, -0.15554018F, 0.0F, 0.0F)
        );
        // tail_1 and the two segments after it each pass their definition on, so the next segment
        // nests inside them.
        PartDefinition tail1Def = lowerBodyDef.m_171599_(
                "tail_1", CubeListBuilder.m_171558_()
                        .m_171514_(91, 0).m_171481_(-2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 7.0F),
                PartPose.m_171423_(0.0F, -1.0F, 8.5F, 0.11903145F, -0.0F, 0.0F)
        );
        // Feather definitions are not kept in variables because nothing is added beneath them.
        tail1Def.m_171599_(
                "tail_feather_4", CubeListBuilder.m_171558_()
                        .m_171514_(46, 41).m_171481_(-3.5F, 1.1F, 0.0F, 7.0F, 1.0F, 6.0F),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F)
        );
        PartDefinition tail2Def = tail1Def.m_171599_(
                "tail_2", CubeListBuilder.m_171558_()
                        .m_171514_(90, 13).m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 3.0F, 5.0F),
                PartPose.m_171423_(0.0F, 0.2F, 6.7F, 0.0F, 0.0F, 0.0F)
        );
        tail2Def.m_171599_(
                "tail_feather_3", CubeListBuilder.m_171558_()
                        .m_171514_(47, 42).m_171481_(-3.5F, 1.0F, -0.9F, 7.0F, 1.0F, 5.0F),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.004886922F, -0.0F, 0.0F)
        );
        PartDefinition tail3Def = tail2Def.m_171599_(
                "tail_3", CubeListBuilder.m_171558_()
                        .m_171514_(49, 16).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 2.0F, 12.0F),
                PartPose.m_171423_(0.0F, 0.6F, 4.3F, -0.05253441F, -0.0F, 0.0F)
        );
        tail3Def.m_171599_(
                "tail_feather_2", CubeListBuilder.m_171558_().m_171514_(44, 49)
                        .m_171481_(-3.0F, 0.5F, 1.1F, 6.0F, 1.0F, 8.0F),
                PartPose.m_171423_(0.0F, -0.2F, -1.3F, -0.004886922F, -0.0F, 0.0F)
        );
        // tail_feather_1 uses the same cube numbers pattern as tail_feather_2 but is placed
        // further along on its third axis (10.1 against 1.1), so the two feathers sit at different
        // points on tail_3.
        tail3Def.m_171599_(
                "tail_feather_1", CubeListBuilder.m_171558_().m_171514_(69, 40)
                        .m_171481_(-2.5F, 0.5F, 10.1F, 5.0F, 1.0F, 12.0F),
                PartPose.m_171423_(0.0F, -0.2F, -2.5F, -0.004886922F, -0.0F, 0.0F)
        );
        PartDefinition upperBodyDef = lowerBodyDef.m_171599_(
                "upper_body", CubeListBuilder.m_171558_()
                        .m_171514_(67, 0).m_171481_(-3.0F, -2.0F, -5.0F, 6.0F, 6.0F, 6.0F),
                PartPose.m_171423_(0.0F, 1.1F, -0.5F, 0.19338249F, -0.0F, 0.0F)
        );
        PartDefinition neckDef = upperBodyDef.m_171599_(
                "neck", CubeListBuilder.m_171558_()
                        .m_171514_(0, 13).m_171481_(-2.0F, -2.0F, -8.0F, 4.0F, 4.0F, 8.0F),
                PartPose.m_171423_(0.0F, 0.8F, -3.5F, -0.8433431F, -0.0F, 0.0F)
        );
        // head_pivot gets an empty cube list, so it draws nothing itself and only places head.
        // head is added at a zero pose inside it.
        PartDefinition headPivotDef = neckDef.m_171599_(
                "head_pivot", CubeListBuilder.m_171558_(),
                PartPose.m_171423_(0.5F, 0.8F, -6.03F, 0.9955358F, 0.0F, 0.0F)
        );
        PartDefinition headDef = headPivotDef.m_171599_(
                "head", CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-3.0F, -4.0F, -5.0F, 5.0F, 5.0F, 6.0F),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F)
        );
        // The two jaws and two crests are children of head, so they follow any head rotation set
        // in m_6973_.
        headDef.m_171599_(
                "upper_jaw", CubeListBuilder.m_171558_()
                        .m_171514_(28, 0).m_171481_(-2.0F, -2.4F, -6.7F, 3.0F, 3.0F, 7.0F),
                PartPose.m_171423_(0.0F, -1.0F, -4.93F, -0.0017453292F, -0.0F, 0.0F)
        );
        headDef.m_171599_(
                "lower_jaw", CubeListBuilder.m_171558_()
                        .m_171514_(49, 0).m_171481_(-2.0F, -0.5F, -6.9F, 3.0F, 1.0F, 7.0F),
                PartPose.m_171423_(0.0F, 0.0F, -4.53F, -0.06924167F, 0.0F, 0.0F)
        );
        // The two crests use the same cube numbers and differ only in pose, plus the extra
        // m_171480_ call on upper_crest.
        headDef.m_171599_(
                "upper_crest", CubeListBuilder.m_171558_()
                        .m_171514_(38, 15).m_171480_().m_171481_(-0.5F, -1.5F, 0.6F, 1.0F, 4.0F, 5.0F),
                PartPose.m_171423_(-0.51F, -2.5F, -2.03F, 0.4961971F, -0.0F, 0.0F)
        );
        headDef.m_171599_(
                "lower_crest", CubeListBuilder.m_171558_()
                        .m_171514_(38, 15).m_171481_(-0.5F, -1.5F, 0.6F, 1.0F, 4.0F, 5.0F),
                PartPose.m_171423_(-0.5F, -0.7F, -1.03F, 0.13578662F, 0.0F, 0.0F)
        );
        // The right and left arm chains use the same sizes. The x offsets of the upper arms are
        // opposite in sign (-3.0 and 3.0), and the mirror call m_171480_ is placed differently on
        // each side.
        PartDefinition rightUpperArmDef = upperBodyDef.m_171599_(
                "right_upper_arm", CubeListBuilder.m_171558_()
                        .m_171514_(20, 13).m_171481_(-2.0F, -1.0F, -1.0F, 2.0F, 4.0F, 3.0F),
                PartPose.m_171423_(-3.0F, 1.9F, -4.0F, -0.06981317F, -0.0F, 0.0F)
        );
        rightUpperArmDef.m_171599_(
                "right_upper_arm_feather", CubeListBuilder.m_171558_()
                        .m_171514_(34, 34).m_171481_(-0.6F, -0.1F, -4.7F, 1.0F, 4.0F, 6.0F),
                PartPose.m_171423_(-1.0F, 0.1F, 0.9F, 1.4493214F, -0.0F, 0.0F)
        );
        PartDefinition rightLowerArmDef = rightUpperArmDef.m_171599_(
                "right_lower_arm", CubeListBuilder.m_171558_()
                        .m_171514_(20, 21).m_171480_().m_171481_(-1.0F, 0.0F, -6.2F, 2.0F, 2.0F, 5.0F),
                PartPose.m_171423_(-1.01F, 1.2F, 0.5F, 0.87266463F, 0.0F, 0.0F)
        );
        rightLowerArmDef.m_171599_(
                "right_lower_arm_feather", CubeListBuilder.m_171558_()
                        .m_171514_(34, 34).m_171481_(-0.5F, 1.7F, -8.1F, 1.0F, 4.0F, 6.0F),
                PartPose.m_171423_(0.0F, -0.2F, 1.6F, 0.0006981317F, -0.0F, 0.0F)
        );
        PartDefinition leftUpperArmDef = upperBodyDef.m_171599_(
                "left_upper_arm", CubeListBuilder.m_171558_()
                        .m_171514_(20, 13).m_171480_().m_171481_(0.0F, -1.0F, -1.0F, 2.0F, 4.0F, 3.0F),
                PartPose.m_171423_(3.0F, 1.9F, -4.0F, -0.06981317F, -0.0F, 0.0F)
        );
        leftUpperArmDef.m_171599_(
                "left_upper_arm_feather", CubeListBuilder.m_171558_()
                        .m_171514_(34, 34).m_171480_().m_171481_(-0.4F, -0.1F, -4.7F, 1.0F, 4.0F, 6.0F),
                PartPose.m_171423_(1.0F, 0.1F, 0.9F, 1.4493214F, -0.0F, 0.0F)
        );
        PartDefinition leftLowerArmDef = leftUpperArmDef.m_171599_(
                "left_lower_arm", CubeListBuilder.m_171558_()
                        .m_171514_(20, 21).m_171481_(-1.0F, 0.0F, -6.2F, 2.0F, 2.0F, 5.0F),
                PartPose.m_171423_(1.01F, 1.2F, 0.5F, 0.87266463F, -0.0F, 0.0F)
        );
        leftLowerArmDef.m_171599_(
                "left_lower_arm_feather", CubeListBuilder.m_171558_()
                        .m_171514_(34, 34).m_171480_().m_171481_(-0.5F, 1.7F, -8.1F, 1.0F, 4.0F, 6.0F),
                PartPose.m_171423_(0.0F, -0.2F, 1.6F, 0.0006981317F, -0.0F, 0.0F)
        );
        // The thighs repeat this pattern with x offsets of -3.0 and 3.0, then -1.2 and 1.2 for the
        // legs, -0.2 and 0.2 for the feet, and 0.9 and -0.9 for the first claws.
        PartDefinition rightThighDef = boneDef.m_171599_(
                "right_thigh", CubeListBuilder.m_171558_()
                        .m_171514_(14, 35).m_171481_(-3.0F, -2.5F, -2.0F, 3.0F, 7.0F, 5.0F),
                PartPose.m_171423_(-3.0F, 14.0F, 3.0F, 0.0F, 0.0F, 0.0F)
        );
        PartDefinition rightLegDef = rightThighDef.m_171599_(
                "right_leg", CubeListBuilder.m_171558_()
                        .m_171514_(2, 25).m_171481_(-1.0F, 0.4F, -6.7F, 2.0F, 2.0F, 7.0F),
                PartPose.m_171423_(-1.2F, 2.2F, 2.2F, 0.9948377F, -0.0F, 0.0F)
        );
        // The foot's fourth pose value (-0.9948377) is the exact negative of the leg's
        // (0.9948377), on both the right and the left chain.
        PartDefinition rightFootDef = rightLegDef.m_171599_(
                "right_foot", CubeListBuilder.m_171558_()
                        .m_171514_(0, 34).m_171481_(-1.5F, 0.0F, -3.0F, 3.0F, 2.0F, 4.0F),
                PartPose.m_171423_(-0.2F, 0.9F, -6.3F, -0.9948377F, -0.0F, 0.0F)
        );
        PartDefinition rightToeClaw1Def = rightFootDef.m_171599_(
                "right_toe_claw_1", CubeListBuilder.m_171558_()
                        .m_171514_(0, 40).m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171423_(0.9F, 0.2F, -1.2F, -0.87266463F, -0.0F, 0.0F)
        );
        rightToeClaw1Def.m_171599_(
                "right_toe_claw_2", CubeListBuilder.m_171558_()
                        .m_171514_(0, 40).m_171481_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F),
                PartPose.m_171423_(0.0F, 0.2F, -2.5F, -1.7627826F, -0.0F, 0.0F)
        );
        PartDefinition leftThighDef = boneDef.m_171599_(
                "left_thigh", CubeListBuilder.m_171558_()
                        .m_171514_(14, 35).m_171480_().m_171481_(0.0F, -2.5F, -2.0F, 3.0F, 7.0F, 5.0F),
                PartPose.m_171423_(3.0F, 14.0F, 3.0F, 0.0F, 0.0F, 0.0F)
        );
        PartDefinition leftLegDef = leftThighDef.m_171599_(
                "left_leg", CubeListBuilder.m_171558_()
                        .m_171514_(2, 25).m_171480_().m_171481_(-1.0F, 0.4F, -6.7F, 2.0F, 2.0F, 7.0F),
                PartPose.m_171423_(1.2F, 2.2F, 2.2F, 0.9948377F, -0.0F, 0.0F)
        );
        PartDefinition leftFootDef = leftLegDef.m_171599_(
                "left_foot", CubeListBuilder.m_171558_()
                        .m_171514_(0, 34).m_171481_(-1.5F, 0.0F, -3.1F, 3.0F, 2.0F, 4.0F),
                PartPose.m_171423_(0.2F, 0.9F, -6.3F, -0.9948377F, -0.0F, 0.0F)
        );
        PartDefinition leftToeClaw1Def = leftFootDef.m_171599_(
                "left_toe_claw_1", CubeListBuilder.m_171558_()
                        .m_171514_(0, 40).m_171481_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F),
                PartPose.m_171423_(-0.9F, 0.2F, -1.2F, -0.87266463F, -0.0F, 0.0F)
        );
        leftToeClaw1Def.m_171599_(
                "left_toe_claw_2", CubeListBuilder.m_171558_()
                        .m_171514_(0, 40).m_171481_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F),
                PartPose.m_171423_(0.0F, 0.2F, -2.5F, -1.7627826F, -0.0F, 0.0F)
        );
        // The two final numbers, 128 and 64, go with the mesh into the layer definition, next to
        // the cube offsets set on each part above.
        return LayerDefinition.m_171565_(meshDefinition, 128, 64);
    }

    /**
     * Writes the same flag to f_104207_ on every part field except bone, 34 assignments in all. A
     * part added to the model must also be added here to be covered.
     */
    public void setAllVisible(boolean visible) {
        this.lowerBody.f_104207_ = visible;
        this.tail1.f_104207_ = visible;
        this.tailFeather4.f_104207_ = visible;
        this.tail2.f_104207_ = visible;
        this.tailFeather3.f_104207_ = visible;
        this.tail3.f_104207_ = visible;
        this.tailFeather2.f_104207_ = visible;
        this.tailFeather1.f_104207_ = visible;
        this.upperBody.f_104207_ = visible;
        this.neck.f_104207_ = visible;
        this.headPivot.f_104207_ = visible;
        this.head.f_104207_ = visible;
        this.upperJaw.f_104207_ = visible;
        this.lowerJaw.f_104207_ = visible;
        this.upperCrest.f_104207_ = visible;
        this.lowerCrest.f_104207_ = visible;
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
        this.rightToeClaw1.f_104207_ = visible;
        this.rightToeClaw2.f_104207_ = visible;
        this.leftThigh.f_104207_ = visible;
        this.leftLeg.f_104207_ = visible;
        this.leftFoot.f_104207_ = visible;
        this.leftToeClaw1.f_104207_ = visible;
        this.leftToeClaw2.f_104207_ = visible;
    }

    /**
     * Runs once per frame before drawing. It picks one of three branches: attacking if attack
     * ticks are above zero, otherwise eating if eat ticks are above zero, otherwise idle. Each
     * branch writes the jaws, both upper arms, both thighs and the head.
     */
    @Override
    public void m_6973_(
            @NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch
    ) {
        // The entity must also implement Climb, or this cast throws ClassCastException before any
        // part is posed.
        final Climb climb = (Climb) entity;
        final int eatTicks = climb.getEatTicks();
        final int attackingTicks = climb.getAttackTicks();
        // The attack branch wins over eating. When both counters are positive, the eat ticks are
        // ignored for that frame.
        if (attackingTicks > 0) {
            // Ticks 1 to 10 open the jaws wider and then narrower, always with equal and opposite
            // values on the two jaws. For example, 4 gives -0.4 and 0.4, and 8 gives -0.2 and 0.2.
            // Any other positive value reaches the empty default, so the jaws keep the values from
            // the previous frame.
            switch (attackingTicks) {
                case 1, 2, 5, 6 -> {
                    this.upperJaw.f_104203_ = -0.3F;
                    this.lowerJaw.f_104203_ = 0.3F;
                }
                case 3, 4 -> {
                    this.upperJaw.f_104203_ = -0.4F;
                    this.lowerJaw.f_104203_ = 0.4F;
                }
                case 7, 8 -> {
                    this.upperJaw.f_104203_ = -0.2F;
                    this.lowerJaw.f_104203_ = 0.2F;
                }
                case 9, 10 -> {
                    this.upperJaw.f_104203_ = -0.1F;
                    this.lowerJaw.f_104203_ = 0.1F;
                }
                default -> {
                }
            }
            // While climbing, the right arm and left thigh get -0.6 times one shared term, and the
            // left arm and right thigh get +0.6 times it. Each pair is always the exact negative
            // of the other pair. The term depends only on ageInTicks, not on the walk inputs.
            if (climb.isClimbing()) {
                this.rightUpperArm.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
                this.leftUpperArm.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks);
                this.rightThigh.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks);
                this.leftThigh.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
            } else {
                // Otherwise the right arm and left thigh use limbSwing*0.6662, and the other two
                // add PI to that argument. The arms are scaled by 0.3 and the thighs by 1.0, all
                // times limbSwingAmount. With limbSwingAmount 0, all four values come out 0.
                this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
                this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 0.3F * limbSwingAmount;
                this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
                this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            }
            // Yaw and pitch arrive in degrees and are multiplied by PI/180 before they are stored.
            // For example, a netHeadYaw of 90 becomes about 1.5708.
            this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        } else if (eatTicks > 0) {
            // Eat ticks shape two equal chews, 1 to 20 and then 21 to 39. Ticks 2 to 10 and 21 to
            // 29 move the jaws by a term of ageInTicks, up to 0.2 wide. Ticks 11 to 20 and 30 to
            // 39 step through fixed openings of 0.1, 0.2, 0.3 and back. At tick 1 both jaws go to
            // 0. Tick 40 and above leave the jaws unchanged from the previous frame.
            switch (eatTicks) {
                case 1 -> {
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                }
                // Ticks 2 to 5 scale the shared term by 0.1, and ticks 6 to 10 (with 25 to 29) by
                // 0.2, so the chewing motion grows over the first half of each chew.
                case 2, 3, 4, 5, 21, 22, 23, 24 -> {
                    this.upperJaw.f_104203_ = -0.1F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerJaw.f_104203_ = 0.1F * Mth.m_14089_(0.6F * ageInTicks);
                }
                case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29 -> {
                    this.upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
                }
                case 11, 12, 19, 20, 30, 31, 38, 39 -> {
                    this.upperJaw.f_104203_ = -0.1F;
                    this.lowerJaw.f_104203_ = 0.1F;
                }
                case 13, 14, 17, 18, 32, 33, 36, 37 -> {
                    this.upperJaw.f_104203_ = -0.2F;
                    this.lowerJaw.f_104203_ = 0.2F;
                }
                // 15, 16, 34 and 35 are the widest fixed openings (-0.3 and 0.3), at the middle of
                // each fixed-step run.
                case 15, 16, 34, 35 -> {
                    this.upperJaw.f_104203_ = -0.3F;
                    this.lowerJaw.f_104203_ = 0.3F;
                }
                default -> {
                }
            }
            // Climbing limb motion is the same as in the other branches, so a climbing body keeps
            // moving its limbs while it eats.
            if (climb.isClimbing()) {
                this.rightUpperArm.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
                this.leftUpperArm.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks);
                this.rightThigh.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks);
                this.leftThigh.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
            } else {
                // On the ground, eating holds all four limbs at 0 and ignores limbSwing, so
                // walking input does not move the limbs during this branch.
                this.rightThigh.f_104203_ = 0.0F;
                this.leftThigh.f_104203_ = 0.0F;
                this.rightUpperArm.f_104203_ = 0.0F;
                this.leftUpperArm.f_104203_ = 0.0F;
            }
            this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        } else {
            if (climb.isClimbing()) {
                this.rightUpperArm.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
                this.leftUpperArm.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks);
                this.rightThigh.f_104203_ = 0.6F * Mth.m_14089_(0.6F * ageInTicks);
                this.leftThigh.f_104203_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
            } else {
                this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
                this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 0.3F * limbSwingAmount;
                this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
                this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            }
            // Only this idle branch resets both jaws to 0. The empty defaults above depend on it
            // to close the jaws once both counters run out.
            this.upperJaw.f_104203_ = 0.0F;
            this.lowerJaw.f_104203_ = 0.0F;
            this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        }
        // Turns every part back on at the end of each setup, so a call to setAllVisible(false)
        // lasts only until the next call of this method.
        this.setAllVisible(true);
    }

    /**
     * Draws the whole model by passing the pose stack, light, overlay and colour on to bone alone.
     * Each other part is reached through bone because all of them are created beneath it.
     */
    public void m_7695_(
            @NotNull PoseStack poseStack,
            @NotNull VertexConsumer vertexConsumer,
            int packedLight,
            int packedOverlay,
            float red,
            float green,
            float blue,
            float alpha
    ) {
        bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Returns bone as the root of this hierarchical model, the same part that m_7695_ draws from.
     */
    @NotNull
    public ModelPart m_142109_() {
        return this.bone;
    }
}
