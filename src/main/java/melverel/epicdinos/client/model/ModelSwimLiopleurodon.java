/*
 * Builds and animates a multi-part swimming creature model for living entities. createBodyLayer
 * defines a part tree under an empty "bone" root on a 128x64 texture, and the constructor fetches
 * those same parts from a baked root by name, so the names and nesting in the two must stay in
 * step. Each animation call swings only tail1 while the entity's m_20184_().m_165925_() value
 * exceeds 1.0E-7; tail2 and tail3 ride along as its descendants. The same call re-shows every
 * part, and both drawing and the root accessor go through bone.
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

public class ModelSwimLiopleurodon<T extends LivingEntity> extends HierarchicalModel<T> {
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "liopleurodon"), "main");
    /**
     * Top of the part tree: everything else hangs beneath it, so drawing bone draws the whole
     * model.
     */
    private final ModelPart bone;
    private final ModelPart lowerBody;
    private final ModelPart rightHindFlipper;
    private final ModelPart tail3;
    private final ModelPart leftHindFlipper;
    private final ModelPart upperBody;
    private final ModelPart tail1;
    private final ModelPart tail2;
    private final ModelPart neck;
    private final ModelPart rightFrontFlipper;
    private final ModelPart leftFrontFlipper;
    private final ModelPart head;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw1;
    private final ModelPart teeth;
    private final ModelPart lowerJaw2;

    /**
     * Each lookup is made on the parent that createBodyLayer attached the part to (tail_2 under
     * tail_1, teeth under upper_jaw), so the chain must follow the definition's nesting exactly.
     */
    public ModelSwimLiopleurodon(@NotNull ModelPart root){
        this.bone = root.m_171324_("bone");
        this.lowerBody = bone.m_171324_("lower_body");
        this.rightHindFlipper = lowerBody.m_171324_("right_hind_flipper");
        this.leftHindFlipper = lowerBody.m_171324_("left_hind_flipper");
        this.tail1 = lowerBody.m_171324_("tail_1");
        this.tail2 = tail1.m_171324_("tail_2");
        this.tail3 = tail2.m_171324_("tail_3");
        this.upperBody = lowerBody.m_171324_("upper_body");
        this.neck = upperBody.m_171324_("neck");
        this.head = neck.m_171324_("head");
        this.lowerJaw1 = head.m_171324_("lower_jaw_1");
        this.lowerJaw2 = lowerJaw1.m_171324_("lower_jaw_2");
        this.upperJaw = head.m_171324_("upper_jaw");
        this.teeth = upperJaw.m_171324_("teeth");
        this.rightFrontFlipper = upperBody.m_171324_("right_front_flipper");
        this.leftFrontFlipper = upperBody.m_171324_("left_front_flipper");
    }

    public static @NotNull LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // An empty group at the origin holding the body; it carries no cubes of its own.
        PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The body pivot sits at y 18.6, and its small x tilt of -0.045553092 is offset by
        // upper_body's +0.045553092, leaving the chest level overall.
        PartDefinition lower_body = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(34, 9).m_171480_().m_171481_(-4.0F, -5.0F, 0.0F, 8.0F, 10.0F, 14.0F), PartPose.m_171423_(0.0F, 18.6F, -1.0F, -0.045553092F, 0.0F, 0.0F));

        // Right and left hind flippers share the same box and texture offset; the left one negates
        // the x position (-3.5 to 3.5) and the z rotation (1.2217305 to -1.2217305), so the two
        // mirror each other.
        lower_body.m_171599_("right_hind_flipper", CubeListBuilder.m_171558_().m_171514_(59, 49).m_171481_(-0.5F, 0.0F, -2.0F, 1.0F, 10.0F, 5.0F), PartPose.m_171423_(-3.5F, 1.0F, 13.0F, 0.5235988F, 0.0F, 1.2217305F));

        lower_body.m_171599_("left_hind_flipper", CubeListBuilder.m_171558_().m_171514_(59, 49).m_171480_().m_171481_(-0.5F, 0.0F, -2.0F, 1.0F, 10.0F, 5.0F), PartPose.m_171423_(3.5F, 1.0F, 13.0F, 0.5235988F, 0.0F, -1.2217305F));

        // Each tail segment adds another -0.045553092 tilt on top of its parent: tail_1 totals
        // -0.091 against the world, tail_2 -0.137, and tail_3 (zero rotation) stays at -0.137.
        PartDefinition tail_1 = lower_body.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(80, 28).m_171480_().m_171481_(-3.0F, -4.0F, 0.0F, 6.0F, 8.0F, 8.0F), PartPose.m_171423_(0.0F, -0.5F, 13.0F, -0.045553092F, 0.0F, 0.0F));

        PartDefinition tail_2 = tail_1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(79, 13).m_171480_().m_171481_(-2.0F, -3.0F, 0.0F, 4.0F, 6.0F, 8.0F), PartPose.m_171423_(0.0F, -0.5F, 7.0F, -0.045553092F, 0.0F, 0.0F));

        tail_2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(84, 2).m_171480_().m_171481_(-1.5F, -2.0F, 0.0F, 3.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, -0.5F, 7.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition upper_body = lower_body.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(30, 35).m_171480_().m_171481_(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F), PartPose.m_171423_(0.0F, -0.5F, 0.3F, 0.045553092F, 0.0F, 0.0F));

        PartDefinition neck = upper_body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(29, 50).m_171480_().m_171481_(-2.5F, -3.0F, -10.0F, 5.0F, 6.0F, 8.0F), PartPose.m_171423_(0.0F, 0.0F, -3.0F, 0.0F, 0.0F, 0.0F));

        PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171481_(-3.0F, -2.0F, -8.0F, 6.0F, 4.0F, 8.0F), PartPose.m_171423_(0.0F, -1.1F, -9.3F, 0.091106184F, 0.0F, 0.0F));

        // The lower jaw is split in two: lower_jaw_1's box spans z -7 to 0, and lower_jaw_2 shares
        // its pivot but spans z -17.5 to -6.5, extending the jaw forward with a small overlap.
        PartDefinition lower_jaw_1 = head.m_171599_("lower_jaw_1", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171480_().m_171481_(-2.5F, -1.0F, -7.0F, 5.0F, 3.0F, 7.0F), PartPose.m_171423_(0.0F, 2.5F, -0.5F, -0.045553092F, 0.0F, 0.0F));

        lower_jaw_1.m_171599_("lower_jaw_2", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171480_().m_171481_(-1.5F, -1.0F, -17.5F, 3.0F, 3.0F, 11.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The upper jaw pivots at z -6.5 and its box reaches 12 further forward, to z -18.5, about
        // level with the lower jaw's tip.
        PartDefinition upper_jaw = head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171480_().m_171481_(-2.0F, -1.0F, -12.0F, 4.0F, 3.0F, 12.0F), PartPose.m_171423_(0.0F, 0.0F, -6.5F, 0.0F, 0.0F, 0.0F));

        upper_jaw.m_171599_("teeth", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171480_().m_171481_(-2.0F, 1.6F, -12.0F, 4.0F, 1.0F, 10.0F), PartPose.m_171423_(0.0F, 0.4F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Front flippers follow the same mirroring as the hind pair, with the x position and z
        // rotation negated for the left side.
        upper_body.m_171599_("right_front_flipper", CubeListBuilder.m_171558_().m_171514_(72, 45).m_171481_(-0.5F, 0.0F, -3.0F, 1.0F, 12.0F, 6.0F), PartPose.m_171423_(-3.5F, 2.0F, -3.0F, 0.17453292F, 0.0F, 1.2217305F));

        upper_body.m_171599_("left_front_flipper", CubeListBuilder.m_171558_().m_171514_(72, 45).m_171480_().m_171481_(-0.5F, 0.0F, -3.0F, 1.0F, 12.0F, 6.0F), PartPose.m_171423_(3.5F, 2.0F, -3.0F, 0.17453292F, 0.0F, -1.2217305F));

        // The texture offsets used above all fall within this 128x64 sheet.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    /**
     * Sets the flag on all fifteen parts below bone, leaving bone's own flag as it is.
     */
    public void setAllVisible(boolean visible) {
        this.lowerBody.f_104207_ = visible;
        this.rightHindFlipper.f_104207_ = visible;
        this.leftHindFlipper.f_104207_ = visible;
        this.tail1.f_104207_ = visible;
        this.tail2.f_104207_ = visible;
        this.tail3.f_104207_ = visible;
        this.upperBody.f_104207_ = visible;
        this.neck.f_104207_ = visible;
        this.head.f_104207_ = visible;
        this.lowerJaw1.f_104207_ = visible;
        this.lowerJaw2.f_104207_ = visible;
        this.upperJaw.f_104207_ = visible;
        this.teeth.f_104207_ = visible;
        this.rightFrontFlipper.f_104207_ = visible;
        this.leftFrontFlipper.f_104207_ = visible;
    }

    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The small threshold keeps the tail still for motion values that are zero or close to it.
        if (entity.m_20184_().m_165925_() > 1.0E-7D) {
            float amplitude = 1.0f;
            // wider tail swing when out of water
            if (!entity.m_20069_()){
                amplitude = 1.5f;
            }

            // Worked values: in water the factor is -0.3 and out of water -1.5 × 0.3 = -0.45; at
            // ageInTicks 10 the argument is 0.6 × 10 = 6.0.
            tail1.f_104204_ = -amplitude * 0.3f * Mth.m_14031_(0.6f * ageInTicks);
        } else {
            // Resetting is needed because the field keeps its last value between calls, so without
            // it the tail would stay bent once the entity stops.
            tail1.f_104204_ = 0.0f;
        }
        // Runs on every call, so any part hidden through setAllVisible(false) beforehand shows
        // again, and hiding lasts only until the next animation call.
        setAllVisible(true);
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Passes the colour, light and overlay through unchanged to bone, which covers every part
        // nested under it.
        bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public @NotNull ModelPart m_142109_() {
        return bone;
    }
}
