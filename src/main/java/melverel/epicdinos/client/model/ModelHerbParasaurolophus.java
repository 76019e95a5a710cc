/*
 * Builds, poses and draws a jointed model for a Herb entity. createBodyLayer lays out a tree of
 * named parts under one empty bone, and the constructor fetches the same parts back by name into
 * fields. m_6973_ reads the entity's eat tick count and sets part angles before each draw. A
 * positive count opens and closes the jaws in stages and sways the tail while the legs stay still;
 * otherwise the legs and arms swing with movement. m_7695_ then renders everything by drawing
 * bone, the parent of every other part.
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

import melverel.epicdinos.server.entity.Herb;

/**
 * T is only bounded by LivingEntity, but m_6973_ casts the entity to Herb, so this model must only
 * be attached to entities that are Herb instances.
 */
public class ModelHerbParasaurolophus<T extends LivingEntity> extends HierarchicalModel<T> {

    /**
     * Identifies this model's layer by the epicdinos namespace, the parasaurolophus path and the
     * layer name main; lookups of the baked layer must use this same location.
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "parasaurolophus"), "main");

    /**
     * Empty part at the origin with no cubes; the body, both arms and both thighs hang directly
     * from it, so it is the single part handed out as root and rendered.
     */
    private final ModelPart bone;
    private final ModelPart leftThigh;
    private final ModelPart lowerBody;
    private final ModelPart rightThigh;
    private final ModelPart leftLeg;
    private final ModelPart leftFoot;
    private final ModelPart upperBody;
    private final ModelPart tail1;
    private final ModelPart neck1;
    private final ModelPart leftUpperArm;
    private final ModelPart rightUpperArm;
    private final ModelPart neck2;
    private final ModelPart head;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw;
    private final ModelPart upperBeak1;
    private final ModelPart upperBeak2;
    private final ModelPart shape31;
    private final ModelPart crest1;
    private final ModelPart crest2;
    private final ModelPart leftLowerArm;
    private final ModelPart leftHand;
    private final ModelPart rightLowerArm;
    private final ModelPart rightHand;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart rightLeg;
    private final ModelPart rightFoot;
    /**
     * Carries the fixed neck-to-head tilt, so head itself keeps a zero base rotation that m_6973_
     * can overwrite freely.
     */
    private final ModelPart headPivot;

    /**
     * Each lookup goes through the parent part, so both the name and the nesting must match
     * createBodyLayer exactly; renaming or moving a part in only one of the two places breaks this
     * lookup.
     */
    public ModelHerbParasaurolophus(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.lowerBody = this.bone.m_171324_("lower_body");
        this.tail1 = this.lowerBody.m_171324_("tail_1");
        this.tail2 = this.tail1.m_171324_("tail_2");
        this.tail3 = this.tail2.m_171324_("tail_3");
        this.upperBody = this.lowerBody.m_171324_("upper_body");
        this.neck1 = this.upperBody.m_171324_("neck_1");
        this.neck2 = this.neck1.m_171324_("neck_2");
        this.headPivot = this.neck2.m_171324_("head_pivot");
        this.head = this.headPivot.m_171324_("head");
        this.lowerJaw = this.head.m_171324_("lower_jaw");
        this.upperJaw = this.head.m_171324_("upper_jaw");
        this.upperBeak1 = this.head.m_171324_("upper_beak_1");
        this.upperBeak2 = this.upperBeak1.m_171324_("upper_beak_2");
        this.shape31 = this.upperBeak2.m_171324_("shape_31");
        this.crest1 = this.shape31.m_171324_("crest_1");
        this.crest2 = this.crest1.m_171324_("crest_2");
        this.rightUpperArm = this.bone.m_171324_("right_upper_arm");
        this.rightLowerArm = this.rightUpperArm.m_171324_("right_lower_arm");
        this.rightHand = this.rightLowerArm.m_171324_("right_hand");
        this.leftUpperArm = this.bone.m_171324_("left_upper_arm");
        this.leftLowerArm = this.leftUpperArm.m_171324_("left_lower_arm");
        this.leftHand = this.leftLowerArm.m_171324_("left_hand");
        this.rightThigh = this.bone.m_171324_("right_thigh");
        this.rightLeg = this.rightThigh.m_171324_("right_leg");
        this.rightFoot = this.rightLeg.m_171324_("right_foot");
        this.leftThigh = this.bone.m_171324_("left_thigh");
        this.leftLeg = this.leftThigh.m_171324_("left_leg");
        this.leftFoot = this.leftLeg.m_171324_("left_foot");
    }

    /**
     * Parts are added parent first, and every pose's offset and rotation is relative to the part
     * it hangs from, so changing an upper part moves all parts below it.
     */
    public static @NotNull LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The zero offset keeps bone at the model origin; every other offset in this method is
        // relative to it or to a descendant.
        PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition lowerBody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(152, 28).m_171481_(-6.0F, 0.0F, 0.0F, 12.0F, 15.0F, 16.0F), PartPose.m_171423_(0.0F, -1.5F, -2.0F, 0.0439F, 0.0F, 0.0F));

        PartDefinition tail1 = lowerBody.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(112, 59).m_171481_(-4.0F, 0.0F, 0.0F, 8.0F, 11.0F, 11.0F), PartPose.m_171423_(0.0F, 0.1F, 15.0F, -0.0743F, 0.0F, 0.0F));

        PartDefinition tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(150, 60).m_171481_(-3.0F, 0.0F, 0.0F, 6.0F, 8.0F, 12.0F), PartPose.m_171423_(0.0F, 0.2F, 9.0F, -0.0659F, 0.0F, 0.0F));

        tail2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(186, 60).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 6.0F, 16.0F), PartPose.m_171423_(0.0F, 0.8F, 10.5F, -0.0485F, 0.0F, 0.0F));

        // Upper body is a child of lower body, not of bone, so the neck and head inherit lower
        // body's small tilt plus this part's own.
        PartDefinition upperBody = lowerBody.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(150, 0).m_171481_(-5.0F, -7.0F, -12.0F, 10.0F, 14.0F, 12.0F), PartPose.m_171423_(0.0F, 6.9F, 3.2F, 0.1937F, 0.0F, 0.0F));

        PartDefinition neck1 = upperBody.m_171599_("neck_1", CubeListBuilder.m_171558_().m_171514_(116, 0).m_171481_(-3.5F, -4.5F, -10.0F, 7.0F, 9.0F, 10.0F), PartPose.m_171423_(0.0F, 0.6F, -10.0F, -0.5909F, 0.0F, 0.0F));

        PartDefinition neck2 = neck1.m_171599_("neck_2", CubeListBuilder.m_171558_().m_171514_(90, 0).m_171481_(-2.0F, -3.5F, -9.0F, 4.0F, 7.0F, 9.0F), PartPose.m_171423_(0.0F, 1.5F, -8.0F, -0.566F, 0.0F, 0.0F));

        // No cubes here; the rotation of 1.1519 is a fixed pivot angle that head's zero-rotation
        // pose then builds on.
        PartDefinition headPivot = neck2.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -2.5F, -7.0F, 1.1519F, 0.0F, 0.0F));

        PartDefinition head = headPivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171481_(-3.0F, -2.5F, -7.0F, 6.0F, 5.0F, 7.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171481_(-1.5F, 0.0F, -6.0F, 3.0F, 1.0F, 6.0F), PartPose.m_171423_(0.0F, 1.6F, -6.3F, -0.0349F, 0.0F, 0.0F));

        head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(36, 8).m_171481_(-2.0F, -1.0F, -6.0F, 4.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, -1.4F, -6.8F, 0.0759F, 0.0F, 0.0F));

        // The beak and crest form a chain of five parts, each offset along the previous one's
        // length and tilted slightly, so the crest curves as the tilts add up.
        PartDefinition upper_beak_1 = head.m_171599_("upper_beak_1", CubeListBuilder.m_171558_().m_171514_(64, 18).m_171481_(-1.0F, 0.0F, 0.0F, 3.0F, 3.0F, 5.0F), PartPose.m_171423_(-0.4F, -2.1F, -11.77F, 0.4136F, 0.0F, 0.0F));

        PartDefinition upper_beak_2 = upper_beak_1.m_171599_("upper_beak_2", CubeListBuilder.m_171558_().m_171514_(58, 1).m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 3.0F, 7.0F), PartPose.m_171423_(0.5F, 0.0F, 4.8F, -0.0349F, 0.0F, 0.0F));

        PartDefinition shape_31 = upper_beak_2.m_171599_("shape_31", CubeListBuilder.m_171558_().m_171514_(20, 21).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 3.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, 7.0F, -0.2268F, 0.0F, 0.0F));

        PartDefinition crest_1 = shape_31.m_171599_("crest_1", CubeListBuilder.m_171558_().m_171514_(41, 26).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 3.0F, 4.0F), PartPose.m_171423_(0.01F, 0.0F, 5.0F, -0.2268F, 0.0F, 0.0F));

        crest_1.m_171599_("crest_2", CubeListBuilder.m_171558_().m_171514_(52, 22).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 3.0F, 3.0F), PartPose.m_171423_(0.01F, 0.01F, 3.77F, -0.2792F, 0.0F, 0.0F));

        // The x rotation 0.4655677 here is the rest angle that m_6973_ writes back to both upper
        // arms whenever they are not swinging.
        PartDefinition right_upper_arm = bone.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(64, 128).m_171481_(-3.0F, 1.0F, -3.0F, 2.0F, 9.0F, 4.0F), PartPose.m_171423_(-4.0F, 5.5F, -6.5F, 0.4655677F, 0.0F, 0.0F));

        PartDefinition right_lower_arm = right_upper_arm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(64, 146).m_171481_(-1.5F, 4.0F, -18.0F, 2.0F, 10.0F, 3.0F), PartPose.m_171423_(-1.5F, 11.5F, 16.5F, -0.43633232F, 0.0F, 0.0F));

        right_lower_arm.m_171599_("right_hand", CubeListBuilder.m_171558_().m_171514_(64, 166).m_171481_(-2.0F, 0.0F, -6.0F, 3.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, 13.0F, -15.0F, 0.06883001F, 0.0F, 0.0F));

        // The left-side arm and leg parts repeat the right side's numbers with the x offset sign
        // flipped and an extra m_171480_ call on the builder; the hands and feet have no such
        // call.
        PartDefinition left_upper_arm = bone.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(64, 128).m_171480_().m_171481_(0.0F, -1.0F, -3.0F, 2.0F, 9.0F, 4.0F), PartPose.m_171423_(5.0F, 7.5F, -6.5F, 0.4655677F, 0.0F, 0.0F));

        PartDefinition left_lower_arm = left_upper_arm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(64, 146).m_171480_().m_171481_(-1.5F, 4.0F, -18.0F, 2.0F, 10.0F, 3.0F), PartPose.m_171423_(1.5F, 9.5F, 16.0F, -0.43633232F, 0.0F, 0.0F));

        left_lower_arm.m_171599_("left_hand", CubeListBuilder.m_171558_().m_171514_(64, 166).m_171481_(-2.0F, 0.0F, -6.0F, 3.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, 13.0F, -15.0F, 0.06883001F, 0.0F, 0.0F));

        PartDefinition right_thigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171481_(-4.0F, -1.0F, -4.0F, 4.0F, 12.0F, 8.0F), PartPose.m_171423_(-4.5F, 2.5F, 9.5F, 0.0F, 0.0F, 0.0F));

        PartDefinition right_leg = right_thigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171481_(-1.5F, 0.0F, -2.0F, 3.0F, 11.0F, 4.0F), PartPose.m_171423_(-2.0F, 9.5F, 3.0F, -0.1F, 0.0F, 0.0F));

        right_leg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(14, 64).m_171481_(-2.0F, 0.0F, -6.0F, 4.0F, 3.0F, 6.0F), PartPose.m_171423_(0.0F, 9.0F, 0.5F, 0.1F, 0.0F, 0.0F));

        PartDefinition left_thigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171480_().m_171481_(0.0F, -1.0F, -4.0F, 4.0F, 12.0F, 8.0F), PartPose.m_171423_(4.5F, 2.5F, 9.5F, 0.0F, 0.0F, 0.0F));

        PartDefinition left_leg = left_thigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171480_().m_171481_(-1.5F, 0.0F, -2.0F, 3.0F, 11.0F, 4.0F), PartPose.m_171423_(2.0F, 9.5F, 3.0F, -0.1F, 0.0F, 0.0F));

        left_leg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(14, 64).m_171481_(-2.0F, 0.0F, -6.0F, 4.0F, 3.0F, 6.0F), PartPose.m_171423_(0.0F, 9.0F, 0.5F, 0.1047F, 0.0F, 0.0F));

        // The 256 by 192 pair passed here must agree with the sheet the renderer binds for this
        // model.
        return LayerDefinition.m_171565_(meshdefinition, 256, 192);
    }

    /**
     * Sets the flag on all 28 parts below bone but not on bone itself; m_6973_ always ends with
     * setAllVisible(true), so hiding parts through this method lasts only until the next animation
     * setup.
     */
    public void setAllVisible(boolean visible) {
        lowerBody.f_104207_ = visible;
        tail1.f_104207_ = visible;
        tail2.f_104207_ = visible;
        tail3.f_104207_ = visible;
        upperBody.f_104207_ = visible;
        neck1.f_104207_ = visible;
        neck2.f_104207_ = visible;
        headPivot.f_104207_ = visible;
        head.f_104207_ = visible;
        lowerJaw.f_104207_ = visible;
        upperJaw.f_104207_ = visible;
        upperBeak1.f_104207_ = visible;
        upperBeak2.f_104207_ = visible;
        shape31.f_104207_ = visible;
        crest1.f_104207_ = visible;
        crest2.f_104207_ = visible;
        rightUpperArm.f_104207_ = visible;
        rightLowerArm.f_104207_ = visible;
        rightHand.f_104207_ = visible;
        leftUpperArm.f_104207_ = visible;
        leftLowerArm.f_104207_ = visible;
        leftHand.f_104207_ = visible;
        rightThigh.f_104207_ = visible;
        rightLeg.f_104207_ = visible;
        rightFoot.f_104207_ = visible;
        leftThigh.f_104207_ = visible;
        leftLeg.f_104207_ = visible;
        leftFoot.f_104207_ = visible;
    }

    /**
     * Example: an eat count of 15 sets the jaws to -0.3 and 0.3, the widest fixed gap, while 0 or
     * below takes the walking branch.
     */
    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        Herb eat_timer = (Herb) entity;
        // The count comes from the Herb; only values above zero select the eating pose.
        int eating = eat_timer.getEatTicks();
        if (eating > 0) {
            // Counts from 1 to 39 form two similar cycles: oscillating openings of amplitude 0.1
            // then 0.2, followed by fixed gaps stepping 0.1, 0.2, 0.3 and back down. The two jaws
            // always get opposite signs, so they part symmetrically.
            switch (eating) {
                case 1 -> {
                    upperJaw.f_104203_ = 0F;
                    lowerJaw.f_104203_ = 0F;
                }
                // The oscillating stages multiply by a function of ageInTicks, so the jaws keep
                // moving within these ticks rather than holding one angle.
                case 2, 3, 4, 5, 21, 22, 23, 24 -> {
                    upperJaw.f_104203_ = -0.1F * Mth.m_14089_(0.6F * ageInTicks);
                    lowerJaw.f_104203_ = 0.1F * Mth.m_14089_(0.6F * ageInTicks);
                }
                case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29 -> {
                    upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
                }
                case 11, 12, 19, 20, 30, 31, 38, 39 -> {
                    upperJaw.f_104203_ = -0.1F;
                    lowerJaw.f_104203_ = 0.1F;
                }
                case 13, 14, 17, 18, 32, 33, 36, 37 -> {
                    upperJaw.f_104203_ = -0.2F;
                    lowerJaw.f_104203_ = 0.2F;
                }
                // Peak of each cycle: ticks 15, 16, 34 and 35 give the largest jaw gap.
                case 15, 16, 34, 35 -> {
                    upperJaw.f_104203_ = -0.3F;
                    lowerJaw.f_104203_ = 0.3F;
                }
                // Any positive count not listed, such as 40 or more, leaves the jaw angles
                // untouched, so they keep whatever this model last set.
                default -> {
                }
            }
            // 0.017453292 converts degrees to radians, the same factor as the Math.PI / 180 used
            // in the walking branch.
            head.f_104204_ = netHeadYaw * 0.017453292F;
            head.f_104203_ = headPitch * 0.017453292F;
            // While eating, the legs are held straight and the arms are set back to their rest
            // angle, so no walking swing carries over into the eating pose.
            rightThigh.f_104203_ = 0.0F;
            leftThigh.f_104203_ = 0.0F;
            leftUpperArm.f_104203_ = 0.4655677F;
            rightUpperArm.f_104203_ = 0.4655677F;
            // Sways the first tail segment sideways with amplitude 0.1 as ageInTicks advances;
            // tail2 and tail3 follow because they hang from it.
            tail1.f_104204_ = -0.1F * Mth.m_14031_(0.6F * ageInTicks);
        } else {
            // Jaws are closed explicitly here because the eating branch may have left them open on
            // an earlier frame.
            upperJaw.f_104203_ = 0.0F;
            lowerJaw.f_104203_ = 0.0F;
            head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            head.f_104203_ = headPitch * ((float) Math.PI / 180F);
            // Both thighs scale by limbSwingAmount, so they stay at zero when it is zero; the
            // right thigh's argument is shifted by Math.PI from the left's, putting the legs half
            // a cycle apart.
            this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.6F * limbSwingAmount;
            this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;
            // Arms swing only when this motion value exceeds 1.0E-7; the arm pairing is the
            // reverse of the legs', with the left arm taking the shifted argument.
            if (entity.m_20184_().m_165925_() > 1.0E-7) {
                this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.6F * limbSwingAmount;
                this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;
            } else {
                // When the entity is at rest, the arms return to the 0.4655677 rest angle set in
                // createBodyLayer instead of a swing value.
                leftUpperArm.f_104203_ = 0.4655677F;
                rightUpperArm.f_104203_ = 0.4655677F;
            }
            // Reset the tail sway applied while eating
            this.tail1.f_104204_ = 0.0F;
        }

        // Runs on every call in both branches, undoing any hiding done through setAllVisible since
        // the last animation setup.
        setAllVisible(true);
    }

    /**
     * Drawing bone draws every part, because all others are its descendants; the color, light and
     * overlay arguments are passed through unchanged.
     */
    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Returns bone rather than the mesh root given to the constructor, so any code working from
     * this root sees only the tree under bone.
     */
    @Override
    public @NotNull ModelPart m_142109_() {
        return bone;
    }

}
