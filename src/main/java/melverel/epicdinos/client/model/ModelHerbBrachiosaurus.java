/*
 * Builds and animates a long-necked, four-legged model for a Herb entity. createBodyLayer defines
 * a tree of parts rooted at bone, and the constructor fetches the same parts by the same string
 * names into fields. m_6973_ then writes rotations into those fields on each frame, in one of two
 * modes chosen by the entity's eat tick count. The part names are the contract between the builder
 * and the constructor: renaming or re-parenting a part means changing both.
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
 * T allows any LivingEntity, but m_6973_ casts to Herb, so binding this model to any other entity
 * type throws ClassCastException.
 */
public class ModelHerbBrachiosaurus<T extends LivingEntity> extends HierarchicalModel<T> {

    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "brachiosaurus"),"main");
    private final ModelPart bone;
    private final ModelPart rightHindThigh;
    private final ModelPart leftHindThigh;
    private final ModelPart rightFrontThigh;
    private final ModelPart leftFrontThigh;
    private final ModelPart lowerBody;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart midBody;
    private final ModelPart tail1;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart upperBody;
    private final ModelPart neck1;
    private final ModelPart neck2;
    private final ModelPart neck3;
    private final ModelPart neck4;
    private final ModelPart neck5;
    private final ModelPart headPivot;
    private final ModelPart head;
    private final ModelPart upperJaw;
    private final ModelPart crest;
    private final ModelPart lowerJaw;

    /**
     * Each lookup names a child under the parent it was attached to in createBodyLayer, so a
     * parent field must be filled before its children; head, for example, sits below headPivot,
     * five neck segments and upperBody.
     */
    public ModelHerbBrachiosaurus(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.lowerBody = this.bone.m_171324_("lower_body");
        this.midBody = this.lowerBody.m_171324_("mid_body");
        this.upperBody = this.midBody.m_171324_("upper_body");
        this.tail1 = this.lowerBody.m_171324_("tail_1");
        this.tail2 = this.tail1.m_171324_("tail_2");
        this.tail3 = this.tail2.m_171324_("tail_3");
        this.neck1 = this.upperBody.m_171324_("neck_1");
        this.neck2 = this.neck1.m_171324_("neck_2");
        this.neck3 = this.neck2.m_171324_("neck_3");
        this.neck4 = this.neck3.m_171324_("neck_4");
        this.neck5 = this.neck4.m_171324_("neck_5");
        this.headPivot = this.neck5.m_171324_("head_pivot");
        this.head = this.headPivot.m_171324_("head");
        this.upperJaw = this.head.m_171324_("upper_jaw");
        this.lowerJaw = this.head.m_171324_("lower_jaw");
        this.crest = this.head.m_171324_("crest");
        this.rightFrontThigh = this.bone.m_171324_("right_front_thigh");
        this.rightFrontLeg = this.rightFrontThigh.m_171324_("right_front_leg");
        this.leftFrontThigh = this.bone.m_171324_("left_front_thigh");
        this.leftFrontLeg = this.leftFrontThigh.m_171324_("left_front_leg");
        this.rightHindThigh = this.bone.m_171324_("right_hind_thigh");
        this.rightHindLeg = this.rightHindThigh.m_171324_("right_hind_leg");
        this.leftHindThigh = this.bone.m_171324_("left_hind_thigh");
        this.leftHindLeg = this.leftHindThigh.m_171324_("left_hind_leg");
    }

    @NotNull
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Empty, unrotated root. The legs hang straight from it while the trunk starts at
        // lower_body, so the legs do not inherit the trunk's -0.3186 pitch.
        PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Its -0.3186 pitch is inherited by every descendant (mid and upper body, neck, head and
        // tail), which gives the trunk its slope.
        PartDefinition lower_body = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(73, 48).m_171481_(-3.0F, -5.0F, 0.0F, 6.0F, 8.0F, 5.0F), PartPose.m_171423_(0.0F, 14.6F, 3.4F, -0.3186F, 0.0F, 0.0F));

        PartDefinition mid_body = lower_body.m_171599_("mid_body", CubeListBuilder.m_171558_().m_171514_(45, 34).m_171481_(-3.5F, -4.5F, -3.9F, 7.0F, 9.0F, 4.0F), PartPose.m_171423_(0.0F, -0.7F, 0.9F, 0.0F, 0.0F, 0.0F));

        PartDefinition upper_body = mid_body.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(44, 48).m_171481_(-4.0F, -4.5F, -6.0F, 8.0F, 9.0F, 6.0F), PartPose.m_171423_(0.0F, 0.0F, -3.6F, -0.0455F, 0.0F, 0.0F));

        // The tail is three nested segments, each about 4.3 to 4.4 further along z than its
        // parent, so the yaw written into tail1 also swings tail_2 and tail_3.
        PartDefinition tail_1 = lower_body.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171481_(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 5.0F), PartPose.m_171423_(0.0F, -2.5F, 4.3F, -0.1366F, 0.0455F, 0.0F));

        PartDefinition tail_2 = tail_1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(17, 1).m_171481_(-1.5F, -1.0F, 0.0F, 3.0F, 4.0F, 5.0F), PartPose.m_171423_(0.0F, -1.3F, 4.4F, 0.182F, 0.05F, 0.0F));

        PartDefinition tail_3 = tail_2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(34, 10).m_171481_(-1.0F, -1.5F, 0.0F, 2.0F, 3.0F, 6.0F), PartPose.m_171423_(0.0F, 0.9F, 4.3F, 0.0429F, 0.0F, 0.0F));

        // The five neck segments each sit at the negative-z end of their parent, and their small
        // pitches add up along the chain into the neck's curve.
        PartDefinition neck_1 = upper_body.m_171599_("neck_1", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171481_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 5.0F), PartPose.m_171423_(0.0F, -1.1F, -5.8F, -0.273F, 0.0F, 0.0F));

        PartDefinition neck_2 = neck_1.m_171599_("neck_2", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171481_(-2.0F, -1.5F, -3.2F, 4.0F, 5.0F, 4.0F), PartPose.m_171423_(0.0F, -1.4F, -2.9F, -0.0911F, 0.0F, 0.0F));

        PartDefinition neck_3 = neck_2.m_171599_("neck_3", CubeListBuilder.m_171558_().m_171514_(17, 53).m_171481_(-2.0F, -2.0F, -7.0F, 4.0F, 4.0F, 7.0F), PartPose.m_171423_(0.0F, 0.9F, -3.1F, -0.0698F, 0.0F, 0.0F));

        PartDefinition neck_4 = neck_3.m_171599_("neck_4", CubeListBuilder.m_171558_().m_171514_(18, 41).m_171481_(-1.5F, -1.5F, -7.0F, 3.0F, 3.0F, 7.0F), PartPose.m_171423_(0.0F, -0.4F, -6.6F, -0.0736F, 0.0F, 0.0F));

        PartDefinition neck_5 = neck_4.m_171599_("neck_5", CubeListBuilder.m_171558_().m_171514_(23, 33).m_171481_(-1.0F, -1.5F, -3.0F, 2.0F, 3.0F, 3.0F), PartPose.m_171423_(0.0F, -0.05F, -6.4F, 0.238F, 0.0F, 0.0F));

        // Holds no cubes and exists only for the fixed 1.092 pitch, so head can start from a zero
        // pose that the animation overwrites freely.
        PartDefinition head_pivot = neck_5.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -0.6F, -2.6F, 1.092F, 0.0F, 0.0F));

        PartDefinition head = head_pivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(66, 0).m_171481_(-2.0F, -1.0F, -3.7F, 4.0F, 3.0F, 4.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition lower_jaw = head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(55, 10).m_171481_(-1.0F, 0.0F, -3.0F, 2.0F, 1.0F, 3.0F), PartPose.m_171423_(0.0F, 0.9F, -2.9F, -0.2275F, 0.0F, 0.0F));

        PartDefinition upper_jaw = head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(67, 8).m_171481_(-1.5F, -1.0F, -3.3F, 3.0F, 2.0F, 4.0F), PartPose.m_171423_(0.0F, 0.0F, -2.7F, -0.1366F, 0.0F, 0.0F));

        PartDefinition crest = head.m_171599_("crest", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171481_(-1.0F, -3.7F, -2.6F, 2.0F, 4.0F, 4.0F), PartPose.m_171423_(0.0F, 0.9F, -2.8F, -0.591F, 0.0F, 0.0F));

        // Right-side parts add m_171480_ and sit at positive x, while left-side parts sit at
        // negative x with the same uv origins. The front right box runs from 0 to 3 about a pivot
        // at 2.5, covering 2.5 to 5.5; the left runs from -3 to 0 about -2.5, covering -5.5 to
        // -2.5.
        PartDefinition right_front_thigh = bone.m_171599_("right_front_thigh", CubeListBuilder.m_171558_().m_171514_(50, 21).m_171480_().m_171481_(0.0F, -2.0F, -1.5F, 3.0F, 7.0F, 4.0F), PartPose.m_171423_(2.5F, 14.0F, -3.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition right_front_leg = right_front_thigh.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171480_().m_171481_(-1.0F, 0.0F, -1.5F, 2.0F, 5.0F, 3.0F), PartPose.m_171423_(1.5F, 5.0F, 0.5F, 0.0F, 0.0F, 0.0F));

        PartDefinition left_front_thigh = bone.m_171599_("left_front_thigh", CubeListBuilder.m_171558_().m_171514_(50, 21).m_171481_(-3.0F, -2.0F, -1.5F, 3.0F, 7.0F, 4.0F), PartPose.m_171423_(-2.5F, 14.0F, -3.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition left_front_leg = left_front_thigh.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171481_(-1.0F, 0.0F, -1.5F, 2.0F, 5.0F, 3.0F), PartPose.m_171423_(-1.5F, 5.0F, 0.5F, 0.0F, 0.0F, 0.0F));

        // The hind pair mirrors the same way: right -1 to 2 about 3 covers 2 to 5, and left -2 to
        // 1 about -3 covers -5 to -2.
        PartDefinition right_hind_thigh = bone.m_171599_("right_hind_thigh", CubeListBuilder.m_171558_().m_171514_(50, 21).m_171480_().m_171481_(-1.0F, -1.5F, -2.0F, 3.0F, 7.0F, 4.0F), PartPose.m_171423_(3.0F, 14.1F, 7.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition right_hind_leg = right_hind_thigh.m_171599_("right_hind_leg", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171480_().m_171481_(-1.0F, 0.0F, -1.5F, 2.0F, 5.0F, 3.0F), PartPose.m_171423_(0.5F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition left_hind_thigh = bone.m_171599_("left_hind_thigh", CubeListBuilder.m_171558_().m_171514_(50, 21).m_171481_(-2.0F, -1.5F, -2.0F, 3.0F, 7.0F, 4.0F), PartPose.m_171423_(-3.0F, 14.1F, 7.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition left_hind_leg = left_hind_thigh.m_171599_("left_hind_leg", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171481_(-1.0F, 0.0F, -1.5F, 2.0F, 5.0F, 3.0F), PartPose.m_171423_(-0.5F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Every uv origin above, up to lower_body's 73,48, is placed on this 128 by 64 grid.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    /**
     * Writes the flag into f_104207_ of every stored part except bone, which is never touched
     * here.
     */
    public void setAllVisible(boolean visible) {
        this.lowerBody.f_104207_ = visible;
        this.midBody.f_104207_ = visible;
        this.upperBody.f_104207_ = visible;
        this.tail1.f_104207_ = visible;
        this.tail2.f_104207_ = visible;
        this.tail3.f_104207_ = visible;
        this.neck1.f_104207_ = visible;
        this.neck2.f_104207_ = visible;
        this.neck3.f_104207_ = visible;
        this.neck4.f_104207_ = visible;
        this.neck5.f_104207_ = visible;
        this.headPivot.f_104207_ = visible;
        this.head.f_104207_ = visible;
        this.upperJaw.f_104207_ = visible;
        this.lowerJaw.f_104207_ = visible;
        this.crest.f_104207_ = visible;
        this.rightFrontThigh.f_104207_ = visible;
        this.rightFrontLeg.f_104207_ = visible;
        this.leftFrontThigh.f_104207_ = visible;
        this.leftFrontLeg.f_104207_ = visible;
        this.rightHindThigh.f_104207_ = visible;
        this.rightHindLeg.f_104207_ = visible;
        this.leftHindThigh.f_104207_ = visible;
        this.leftHindLeg.f_104207_ = visible;
    }

    // MARK: Animation
    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // A zero or negative eat count selects the walking branch.
        var herb = (Herb) entity;
        int eatTicks = herb.getEatTicks();
        if (eatTicks > 0) {

            // Ticks 1 to 39 script the bite. Tick 1 closes the jaws, 2-5 and 6-10 oscillate at
            // amplitudes 0.1 and 0.2, and 11-20 hold a gape of 0.1, 0.2, 0.3 (at 15 and 16), then
            // 0.2 and 0.1. Ticks 21-39 repeat 2-20 shifted by 19. Ticks above 39 match no case, so
            // both jaws keep their last pitch.
            switch (eatTicks) {
                case 1 -> {
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                }
                case 2, 3, 4, 5, 21, 22, 23, 24 -> {
                    // Both jaws use the same ageInTicks term with opposite signs, so they open
                    // symmetrically. The tick count only picks the amplitude.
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

            // Degrees to radians: a netHeadYaw of 90 gives about 1.571. The fixed tilt lives in
            // head_pivot, so this assignment does not erase it.
            this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

            // Zeroing the thighs stops a stride that was in progress when eating began. The lower
            // legs are never written, so they keep their built pose.
            this.rightHindThigh.f_104203_ = 0.0F;
            this.leftHindThigh.f_104203_ = 0.0F;
            this.rightFrontThigh.f_104203_ = 0.0F;
            this.leftFrontThigh.f_104203_ = 0.0F;
            // Sideways tail sway, driven by the same 0.6 times ageInTicks argument as the jaw
            // oscillation.
            this.tail1.f_104204_ = 0.3F * Mth.m_14031_(0.6F * ageInTicks);
        } else {
            // The jaws are reset on every walking frame, which clears any gape left if the eat
            // count drops to zero mid-bite.
            this.upperJaw.f_104203_ = 0.0F;
            this.lowerJaw.f_104203_ = 0.0F;

            this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

            // Right hind and left front share the +PI argument, and left hind and right front
            // share the plain one, so each diagonal pair always gets equal values. With
            // limbSwingAmount at 0, all four thighs come out 0.
            this.rightHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
            this.leftHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            this.rightFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            this.leftFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;

            // Clears the sway set while eating.
            this.tail1.f_104204_ = 0.0F;
        }

        // Runs after both branches, so every part ends each frame with the flag true.
        setAllVisible(true);
    }

    /**
     * Returns bone, from which every stored part descends.
     */
    @NotNull
    @Override
    public ModelPart m_142109_() {
        return this.bone;
    }
}
