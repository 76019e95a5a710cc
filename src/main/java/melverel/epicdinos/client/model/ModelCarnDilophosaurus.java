/*
 * Builds and animates a creature model of 23 named parts, with bone at the top. createBodyLayer
 * describes the part tree, giving each part its cubes, offset and rotation. The constructor walks
 * a ModelPart of that shape using the same names and parents, and keeps one field per part. On
 * each call, m_6973_ reads the entity's attack and eat tick counters and picks one of three poses
 * for the jaws, head, thighs and upper arms. It then marks every part except bone visible.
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

import melverel.epicdinos.server.entity.Carn;

/**
 * T must in practice be a Carn, because m_6973_ casts the entity to Carn without checking.
 */
public class ModelCarnDilophosaurus<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * Layer key in the epicdinos namespace, with "dilophosaurus" as its path and "main" as its
     * layer name.
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "dilophosaurus"), "main");
    /**
     * Top of the part tree. setAllVisible sets every other part field but not this one.
     */
    private final ModelPart bone;
    private final ModelPart lowerBody;
    private final ModelPart rightThigh;
    private final ModelPart leftThigh;
    private final ModelPart tail1;
    private final ModelPart upperBody;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart rightUpperArm;
    private final ModelPart leftUpperArm;
    private final ModelPart neck;
    private final ModelPart rightLowerArm;
    private final ModelPart leftLowerArm;
    private final ModelPart headPivot;
    private final ModelPart head;
    private final ModelPart leftCrest;
    private final ModelPart rightCrest;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw;
    private final ModelPart rightLeg;
    private final ModelPart rightFoot;
    private final ModelPart leftLeg;
    private final ModelPart leftFoot;
    /**
     * Each lookup uses the parent and the name that createBodyLayer used for that part. Renaming
     * or re-parenting a part in one place means changing the other to match.
     */
    public ModelCarnDilophosaurus(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.lowerBody = bone.m_171324_("lower_body");
        this.tail1 = lowerBody.m_171324_("tail_1");
        this.tail2 = tail1.m_171324_("tail_2");
        this.tail3 = tail2.m_171324_("tail_3");
        this.upperBody = lowerBody.m_171324_("upper_body");
        this.neck = upperBody.m_171324_("neck");
        // head sits under head_pivot, not directly under neck, so head_pivot's fixed tilt is
        // applied before head's own per-frame rotation.
        this.headPivot = neck.m_171324_("head_pivot");
        this.head = headPivot.m_171324_("head");
        this.rightCrest = head.m_171324_("right_crest");
        this.leftCrest = head.m_171324_("left_crest");
        this.lowerJaw = head.m_171324_("lower_jaw");
        this.upperJaw = head.m_171324_("upper_jaw");
        this.rightUpperArm = upperBody.m_171324_("right_upper_arm");
        this.rightLowerArm = rightUpperArm.m_171324_("right_lower_arm");
        this.leftUpperArm = upperBody.m_171324_("left_upper_arm");
        this.leftLowerArm = leftUpperArm.m_171324_("left_lower_arm");
        this.rightThigh = bone.m_171324_("right_thigh");
        this.rightLeg = rightThigh.m_171324_("right_leg");
        this.rightFoot = rightLeg.m_171324_("right_foot");
        this.leftThigh = bone.m_171324_("left_thigh");
        this.leftLeg = leftThigh.m_171324_("left_leg");
        this.leftFoot = leftLeg.m_171324_("left_foot");
    }
    @NotNull
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();
        // bone gets an empty cube list and a zero pose, so it only groups its children.
        PartDefinition bone = partDefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The thighs are children of bone rather than lower_body, so any pose on lower_body does
        // not carry the legs with it.
        PartDefinition lowerBody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(67, 13).m_171481_(-3.5F, -3.0F, 0.0F, 7.0F, 8.0F, 10.0F), PartPose.m_171423_(0.0F, 11.7F, -1.8F, 0.0F, 0.0F, 0.0F));
        // Each tail segment is offset along the third axis from its parent, so tail_2 and tail_3
        // follow any rotation set on the segments above them.
        PartDefinition tail1 = lowerBody.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(92, 0).m_171481_(-2.5F, -2.3F, 0.0F, 5.0F, 5.0F, 8.0F), PartPose.m_171423_(0.0F, -0.2F, 8.3F, -0.05F, 0.0F, 0.0F));
        PartDefinition tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(93, 36).m_171481_(-2.0F, -1.4F, 0.0F, 4.0F, 3.0F, 12.0F), PartPose.m_171423_(0.0F, -0.3F, 7.29F, 0.045F, 0.0F, 0.0F));
        tail2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(88, 15).m_171481_(-1.0F, -0.7F, -0.2F, 2.0F, 2.0F, 17.0F), PartPose.m_171423_(0.0F, -0.3F, 10.4F, -0.091F, 0.0F, 0.0F));
        PartDefinition upperBody = lowerBody.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(66, 0).m_171481_(-3.0F, -2.0F, -6.0F, 6.0F, 6.0F, 7.0F), PartPose.m_171423_(0.0F, -0.5F, -0.5F, 0.01F, 0.0F, 0.0F));
        PartDefinition neck = upperBody.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(42, 21).m_171481_(-2.0F, -1.4F, -9.0F, 4.0F, 4.0F, 10.0F), PartPose.m_171423_(0.0F, -0.2F, -5.3F, -0.4553F, 0.0F, 0.0F));
        // head_pivot has no cubes, only an offset and a 0.6829 rotation that partly cancels the
        // neck's -0.4553. head below it starts at a zero pose, so the head rotations written in
        // m_6973_ apply on top of this fixed tilt.
        PartDefinition headPivot = neck.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.8F, -6.8F, 0.6829F, 0.0F, 0.0F));
        PartDefinition head = headPivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171481_(-3.0F, -3.0F, -6.0F, 6.0F, 5.0F, 6.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.0F, -2.0F, -5.2F, 4.0F, 4.0F, 5.0F), PartPose.m_171423_(0.0F, -0.8F, -5.2F, 0.045F, 0.0F, 0.0F));
        head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(2, 13).m_171481_(-1.5F, 0.0F, -6.5F, 3.0F, 1.0F, 6.0F), PartPose.m_171423_(0.0F, 0.9F, -3.8F, 0.045F, 0.0F, 0.0F));
        // The two crests share every argument except the sign of the first pose value (-1.5 versus
        // 1.5), which places them symmetrically on either side of the head.
        head.m_171599_("right_crest", CubeListBuilder.m_171558_().m_171514_(18, 11).m_171481_(0.0F, -4.0F, -5.0F, 0.0F, 4.0F, 10.0F), PartPose.m_171423_(-1.5F, -2.3F, -5.6F, 0.01F, 0.0F, 0.0F));
        head.m_171599_("left_crest", CubeListBuilder.m_171558_().m_171514_(18, 11).m_171481_(0.0F, -4.0F, -5.0F, 0.0F, 4.0F, 10.0F), PartPose.m_171423_(1.5F, -2.3F, -5.6F, 0.01F, 0.0F, 0.0F));
        PartDefinition leftUpperArm = upperBody.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171480_().m_171514_(14, 10).m_171481_(0.0F, 0.0F, -1.5F, 2.0F, 5.0F, 3.0F), PartPose.m_171423_(3.0F, 0.0F, -5.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition rightUpperArm = upperBody.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(14, 10).m_171481_(-2.0F, 0.0F, -1.5F, 2.0F, 5.0F, 3.0F), PartPose.m_171423_(-3.0F, 0.0F, -5.0F, 0.0F, 0.0F, 0.0F));
        leftUpperArm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171480_().m_171514_(0, 10).m_171481_(-1.1F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F), PartPose.m_171423_(1.0F, 3.0F, 0.5F, -0.2617F, 0.0F, 0.0F));
        rightUpperArm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171481_(-0.9F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F), PartPose.m_171423_(-1.0F, 3.0F, 0.5F, -0.2617F, 0.0F, 0.0F));
        // Right and left thighs mirror each other: pose x is -3.4 versus 3.4, and the cube starts
        // at -3.0 versus 0.0, so each extends outward from the body.
        PartDefinition rightThigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171481_(-3.0F, -1.0F, -2.5F, 3.0F, 6.0F, 5.0F), PartPose.m_171423_(-3.4F, 12.7F, 4.5F, 0.0F, 0.0F, 0.0F));
        PartDefinition rightLeg = rightThigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171480_().m_171514_(24, 12).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F), PartPose.m_171423_(-1.5F, 3.5F, 2.5F, -0.2617F, 0.0F, 0.0F));
        rightLeg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(35, 21).m_171480_().m_171481_(-1.5F, 0.0F, -3.0F, 3.0F, 2.0F, 4.0F), PartPose.m_171423_(0.0F, 6.1F, -0.4F, 0.2617F, 0.0F, 0.0F));
        PartDefinition leftThigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171480_().m_171514_(24, 0).m_171481_(0.0F, -1.0F, -2.5F, 3.0F, 6.0F, 5.0F), PartPose.m_171423_(3.4F, 12.7F, 4.5F, 0.0F, 0.0F, 0.0F));
        PartDefinition leftLeg = leftThigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(24, 12).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F), PartPose.m_171423_(1.5F, 3.5F, 2.5F, -0.2617F, 0.0F, 0.0F));
        leftLeg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(35, 21).m_171481_(-1.5F, 0.0F, -3.0F, 3.0F, 2.0F, 4.0F), PartPose.m_171423_(0.0F, 6.1F, -0.4F, 0.2617F, 0.0F, 0.0F));
        // The mesh is finished here; every part added above is reachable from the root through the
        // variables chained from partDefinition.
        return LayerDefinition.m_171565_(meshDefinition, 128, 64);
    }
    @NotNull
    @Override
    public ModelPart m_142109_() {
        return bone;
    }

    /**
     * Sets the same boolean field on each of the 22 non-root part fields.
     */
    public void setAllVisible(boolean visible) {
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
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only Carn entities may be passed. For any other LivingEntity the cast throws
        // ClassCastException.
        Carn entity_ = (Carn) entity;
        int eatTicks = entity_.getEatTicks();
        int attackTicks = entity_.getAttackTicks();
        // Jaw opening follows the attack tick counter, otherwise the eat tick counter
        if (attackTicks > 0) {
            // The jaws always get opposite values, so they open symmetrically. For example,
            // attackTicks 3 gives -0.4 and 0.4, the widest gape, and 9 gives -0.1 and 0.1. Values
            // above 10 match no case, so the jaws keep whatever was written on the previous call.
            switch (attackTicks) {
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
            }
            // Multiplier kept at 1, so the thigh swing amplitude equals limbSwingAmount. The arms
            // use 0.3 instead, so limbSwingAmount 0.5 gives thighs a scale of 0.5 and arms 0.15.
            float attackSwing = 1F;
            // Converts degrees to radians: netHeadYaw 90 becomes 90 × π/180 ≈ 1.571.
            this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
            this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);

            // The right thigh and left arm add π to the phase that the left thigh and right arm
            // use. The walking leg and arm motion therefore continues during an attack, and only
            // the jaws differ from the idle branch.
            this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * attackSwing * limbSwingAmount;
            this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * attackSwing * limbSwingAmount;
            this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 0.3F * limbSwingAmount;
            this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
        }
        else if (eatTicks > 0) {
            // Ticks 1 to 39 form two bites: ticks 2 to 10 and 21 to 29 chew with an oscillating
            // jaw, and the other ticks hold fixed openings that rise to 0.3 and fall back. Ticks
            // 40 and above match no case and leave the jaws unchanged.
            switch (eatTicks) {
                case 1 -> {
                    this.upperJaw.f_104203_ = 0F;
                    this.lowerJaw.f_104203_ = 0F;
                }
                case 2, 3, 4, 5, 21, 22, 23, 24 -> {
                    // The opening depends on ageInTicks rather than the tick count. For example,
                    // ageInTicks 10 gives the call an argument of 6.0, and its result is scaled by
                    // 0.1 here or by 0.2 in the next case.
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
                case 15, 16, 34, 35 -> {
                    this.upperJaw.f_104203_ = -0.3F;
                    this.lowerJaw.f_104203_ = 0.3F;
                }
            }

            this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
            this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);

            // Thighs and upper arms are forced to zero while eating, so no walk swing left from an
            // earlier call remains.
            this.rightThigh.f_104203_ = 0.0F;
            this.leftThigh.f_104203_ = 0.0F;
            this.leftUpperArm.f_104203_ = 0.0F;
            this.rightUpperArm.f_104203_ = 0.0F;
        } else {
            // With neither counter running, the jaws are explicitly closed, undoing any opening
            // held over from the attack or eat switches.
            this.upperJaw.f_104203_ = 0F;
            this.lowerJaw.f_104203_ = 0F;

            float walkSwing = 1F;
            this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
            this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);

            this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * walkSwing * limbSwingAmount;
            this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * walkSwing * limbSwingAmount;
            this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 0.3F * limbSwingAmount;
            this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
        }
        // Runs after the pose on every call, so any part hidden elsewhere is shown again by the
        // next animation update.
        setAllVisible(true);
    }
}
