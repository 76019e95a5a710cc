/*
 * Defines an alligator gar model as a tree of named parts rooted at bone, builds that tree's
 * geometry, poses it and draws it. createBodyLayer describes each part's box and pose relative to
 * its parent. The constructor walks a root built from that description and keeps a handle to each
 * part by name. m_6973_ sets the tail's rotation from the entity's motion and whether m_20069_
 * holds, then resets the flag that setAllVisible writes. m_7695_ draws from bone, so the tail's
 * rotation carries every part attached below it.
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

public class ModelFishAlligatorGar<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * Key for this model's layer, made of the epicdinos namespace, the alligator_gar path and the
     * main layer name; the part tree handed to the constructor must use the names createBodyLayer
     * gives.
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "alligator_gar"), "main");
    private final ModelPart bone;
    private final ModelPart body;
    private final ModelPart head;
    /**
     * The only part m_6973_ rotates; dorsal_fin, tail_2 and everything under tail_2 follow it
     * because they are its descendants.
     */
    private final ModelPart tail;
    private final ModelPart rightFrontFlipper;
    private final ModelPart leftFrontFlipper;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw;
    private final ModelPart tail2;
    private final ModelPart dorsalFin;
    private final ModelPart rightHindFlipper;
    private final ModelPart leftHindFlipper;
    private final ModelPart middleTailFin;
    private final ModelPart lowerTailFin;
    private final ModelPart upperTailFin;

    /**
     * Each lookup goes through the handle already fetched for its parent, so a parent must be read
     * before its children, and each string must match a name in createBodyLayer exactly.
     */
    public ModelFishAlligatorGar(final @NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.body = this.bone.m_171324_("body");
        this.rightFrontFlipper = this.body.m_171324_("right_front_flipper");
        this.leftFrontFlipper = this.body.m_171324_("left_front_flipper");
        this.tail = this.body.m_171324_("tail");
        this.dorsalFin = this.tail.m_171324_("dorsal_fin");
        this.tail2 = this.tail.m_171324_("tail_2");
        this.rightHindFlipper = this.tail2.m_171324_("right_hind_flipper");
        this.leftHindFlipper = this.tail2.m_171324_("left_hind_flipper");
        // Read from left_hind_flipper rather than tail_2 because createBodyLayer attaches
        // lower_tail_fin under that flipper, so its pose is measured from the flipper.
        this.lowerTailFin = this.leftHindFlipper.m_171324_("lower_tail_fin");
        this.middleTailFin = this.tail2.m_171324_("middle_tail_fin");
        this.upperTailFin = this.middleTailFin.m_171324_("upper_tail_fin");
        this.head = this.body.m_171324_("head");
        this.upperJaw = this.head.m_171324_("upper_jaw");
        this.lowerJaw = this.head.m_171324_("lower_jaw");
    }

    /**
     * Builds the tree: bone at the origin with no boxes, body under it, and the flippers, tail and
     * head under body. Each pose is relative to the parent, so a child's offset places its pivot
     * in the parent's space.
     */
    public static @NotNull LayerDefinition createBodyLayer() {
        final MeshDefinition meshdefinition = new MeshDefinition();
        final PartDefinition partdefinition = meshdefinition.m_171576_();

        final PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // body is the only part offset down by 19; the other offsets are small because they are
        // measured from body or from parts deeper in the tree.
        final PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(66, 36).m_171481_(-4.0F, -3.0F, 0.0F, 8.0F, 7.0F, 12.0F), PartPose.m_171423_(0.0F, 19.0F, -6.0F, 0.0F, 0.0F, 0.0F));

        // The right flipper mirrors the left: its x offset and last angle have the opposite sign,
        // and only the right-hand part gets the extra m_171480_ call. The hind pair below follows
        // the same pattern.
        body.m_171599_("right_front_flipper", CubeListBuilder.m_171558_().m_171514_(20, 22).m_171480_().m_171481_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F), PartPose.m_171423_(-3.0F, 2.1F, 3.0F, 0.5235988F, -0.0F, 0.5235988F));

        body.m_171599_("left_front_flipper", CubeListBuilder.m_171558_().m_171514_(20, 22).m_171481_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F), PartPose.m_171423_(3.0F, 2.1F, 3.0F, 0.5235988F, -0.0F, -0.5235988F));

        // The z offset of 11.5 sits just inside the body box's depth of 12, so the tail turns
        // about a point near body's rear end.
        final PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(62, 15).m_171481_(-3.0F, -3.5F, 0.0F, 6.0F, 6.0F, 13.0F), PartPose.m_171423_(0.0F, 1.1F, 11.5F, 0.0F, 0.0F, 0.0F));

        tail.m_171599_("dorsal_fin", CubeListBuilder.m_171558_().m_171514_(7, 11).m_171481_(-0.5F, -5.0F, -1.5F, 1.0F, 5.0F, 3.0F), PartPose.m_171423_(0.0F, -2.1F, 8.0F, -1.0780898F, 0.0F, 0.0F));

        // tail_2 starts at z 12.3 along the 13-deep tail box, again near its parent's rear, so it
        // swings along with tail.
        final PartDefinition tail_2 = tail.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(39, 23).m_171481_(-2.5F, -3.1F, 0.0F, 5.0F, 5.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, 12.3F, 0.0F, 0.0F, 0.0F));

        tail_2.m_171599_("right_hind_flipper", CubeListBuilder.m_171558_().m_171514_(40, 4).m_171480_().m_171481_(-0.5F, 0.0F, -1.0F, 1.0F, 3.0F, 2.0F), PartPose.m_171423_(-2.3F, 1.4F, -5.5F, 0.5235988F, -0.0F, 0.5235988F));

        final PartDefinition left_hind_flipper = tail_2.m_171599_("left_hind_flipper", CubeListBuilder.m_171558_().m_171514_(40, 4).m_171481_(-0.5F, 0.0F, -1.0F, 1.0F, 3.0F, 2.0F), PartPose.m_171423_(2.3F, 1.4F, -5.5F, 0.5235988F, -0.0F, -0.5235988F));

        left_hind_flipper.m_171599_("lower_tail_fin", CubeListBuilder.m_171558_().m_171514_(29, 21).m_171481_(-0.5F, 0.0F, -2.5F, 1.0F, 4.0F, 4.0F), PartPose.m_171423_(-1.2918584F, 3.4540708F, 10.707498F, 0.12819354F, 0.25268024F, 0.4636476F));

        final PartDefinition middle_tail_fin = tail_2.m_171599_("middle_tail_fin", CubeListBuilder.m_171558_().m_171514_(36, 11).m_171481_(-0.5F, -0.37F, -2.5F, 1.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, 0.0F, 5.4F, 1.5707964F, -0.0F, 0.0F));

        middle_tail_fin.m_171599_("upper_tail_fin", CubeListBuilder.m_171558_().m_171514_(51, 11).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 4.0F), PartPose.m_171423_(0.0F, -0.4F, 0.5F, 0.75049156F, 0.0F, 0.0F));

        // Head and both jaws hang from body, not from tail, so the tail swing leaves them still.
        final PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(40, 47).m_171481_(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 6.0F), PartPose.m_171423_(0.0F, 0.4F, 0.0F, -0.017453292F, -0.0F, 0.0F));

        head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(20, 35).m_171481_(-2.5F, -1.0F, -8.0F, 5.0F, 2.0F, 8.0F), PartPose.m_171423_(0.0F, -1.3F, -6.0F, 0.0F, 0.0F, 0.0F));

        head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(48, 35).m_171481_(-2.0F, -1.0F, -7.8F, 4.0F, 2.0F, 8.0F), PartPose.m_171423_(0.0F, 0.6F, -6.0F, -0.034906585F, -0.0F, 0.0F));

        // The mesh is packaged with the 128 by 64 size given here; every texture offset pair used
        // above, such as 66, 36, lies inside that range.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    /**
     * Writes the same flag into every part except bone, in the order the constructor reads them;
     * bone's own flag is left unchanged.
     */
    public void setAllVisible(boolean visible) {
        this.body.f_104207_ = visible;
        this.rightFrontFlipper.f_104207_ = visible;
        this.leftFrontFlipper.f_104207_ = visible;
        this.tail.f_104207_ = visible;
        this.dorsalFin.f_104207_ = visible;
        this.tail2.f_104207_ = visible;
        this.rightHindFlipper.f_104207_ = visible;
        this.leftHindFlipper.f_104207_ = visible;
        this.lowerTailFin.f_104207_ = visible;
        this.middleTailFin.f_104207_ = visible;
        this.upperTailFin.f_104207_ = visible;
        this.head.f_104207_ = visible;
        this.upperJaw.f_104207_ = visible;
        this.lowerJaw.f_104207_ = visible;
    }

    /**
     * Only the tail's rotation is written; the limb, yaw and pitch arguments are not read. The
     * test compares a value taken from the entity's m_20184_ result against 1.0E-7 rather than
     * zero, so tiny leftover motion counts as still.
     */
    @Override
    public void m_6973_(final @NotNull T entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
        // Swing the tail only while moving; out of water it swings harder
        if (entity.m_20184_().m_165925_() > 1.0E-7) {
            float scale = 1.0f;

            if (!entity.m_20069_()) {
                scale = 1.5f;
            }

            // The factor in front of the Mth result is -0.3 with scale 1.0 and -0.45 with scale
            // 1.5; for example, at ageInTicks 10 the Mth argument is 6.0.
            this.tail.f_104204_ = -scale * 0.3f * Mth.m_14031_(0.6f * ageInTicks);
        } else {
            // The field keeps its last value between calls, so writing 0 here straightens the
            // tail; without it the tail would stay at whatever angle it had when motion stopped.
            this.tail.f_104204_ = 0.0f;
        }

        // Runs after the pose is set and forces the flag back to true on each call, so a false
        // written through setAllVisible lasts only until the next m_6973_ call.
        this.setAllVisible(true);
    }

    @Override
    public void m_7695_(final @NotNull PoseStack poseStack, final @NotNull VertexConsumer vertexConsumer, final int packedLight, final int packedOverlay, final float red, final float green, final float blue, final float alpha) {
        // Drawing starts at bone; other parts are drawn only because they are its descendants, so
        // a part added outside bone's tree would not appear.
        this.bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public @NotNull ModelPart m_142109_() {
        // Returns the same bone that m_7695_ draws, so the base class and this class act on one
        // tree.
        return this.bone;
    }
}
