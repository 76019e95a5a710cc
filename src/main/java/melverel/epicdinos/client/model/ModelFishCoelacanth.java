/*
 * Defines a coelacanth model as a tree of named parts rooted at bone, with builders for its
 * geometry, a tail pose and drawing. createBodyLayer lays out each part's box and its pose
 * relative to its parent. The constructor reads a root built from that layout and keeps a handle
 * to each part under the same names. m_6973_ sets the tail's rotation from the entity's motion and
 * whether m_20069_ holds, then forces the flag written by setAllVisible back to true. m_7695_
 * draws from bone, so parts under tail move with it while parts on body stay put.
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

public class ModelFishCoelacanth<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * Layer key formed from the epicdinos namespace, the coelacanth path and the main layer name;
     * the root passed to the constructor must carry the part names createBodyLayer uses.
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "coelacanth"), "main");
    private final ModelPart bone;
    private final ModelPart body;
    private final ModelPart head;
    /**
     * The only part m_6973_ rotates; dorsal_fin_2_1, back_flipper_1, tail_2 and both tail fins
     * follow it as its descendants.
     */
    private final ModelPart tail;
    private final ModelPart rightFrontFlipper;
    private final ModelPart leftFrontFlipper;
    private final ModelPart backFlipper;
    private final ModelPart dorsalFin2;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw;
    private final ModelPart tail2;
    private final ModelPart backFlipper_1;
    private final ModelPart dorsalFin2_1;
    private final ModelPart middleTailFin;
    private final ModelPart upperTailFin;
    private final ModelPart lowerTailFin;

    /**
     * Each child is fetched through its parent's handle, so parents must be read first, and each
     * string must equal a name from createBodyLayer or the lookup fails to match.
     */
    public ModelFishCoelacanth(final @NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.body = this.bone.m_171324_("body");
        this.dorsalFin2 = this.body.m_171324_("dorsal_fin_2");
        this.backFlipper = this.body.m_171324_("back_flipper");
        this.rightFrontFlipper = this.body.m_171324_("right_front_flipper");
        this.leftFrontFlipper = this.body.m_171324_("left_front_flipper");
        this.tail = this.body.m_171324_("tail");
        this.dorsalFin2_1 = this.tail.m_171324_("dorsal_fin_2_1");
        this.backFlipper_1 = this.tail.m_171324_("back_flipper_1");
        this.tail2 = this.tail.m_171324_("tail_2");
        this.middleTailFin = this.tail2.m_171324_("middle_tail_fin");
        // Both upper and lower tail fins are read from middle_tail_fin, matching where
        // createBodyLayer attaches them.
        this.upperTailFin = this.middleTailFin.m_171324_("upper_tail_fin");
        this.lowerTailFin = this.middleTailFin.m_171324_("lower_tail_fin");
        this.head = this.body.m_171324_("head");
        this.upperJaw = this.head.m_171324_("upper_jaw");
        this.lowerJaw = this.head.m_171324_("lower_jaw");
    }

    /**
     * Builds the tree: an empty bone at the origin, body below it, and the fins, flippers, tail
     * and head below body. Poses are relative to the parent, so nested offsets add up along the
     * chain.
     */
    public static @NotNull LayerDefinition createBodyLayer() {
        final MeshDefinition meshdefinition = new MeshDefinition();
        final PartDefinition partdefinition = meshdefinition.m_171576_();

        final PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // body alone carries the large offsets, 18 down and -10 along z; deeper parts are placed
        // from body's pivot rather than from the origin.
        final PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(66, 36).m_171481_(-3.5F, -3.7F, 0.0F, 7.0F, 9.0F, 12.0F), PartPose.m_171423_(0.0F, 18.0F, -10.0F, 0.0F, 0.0F, 0.0F));

        // dorsal_fin_2 and back_flipper hang from body, so unlike dorsal_fin_2_1 and
        // back_flipper_1 under tail they stay still when the tail swings.
        body.m_171599_("dorsal_fin_2", CubeListBuilder.m_171558_().m_171514_(7, 11).m_171481_(-0.5F, -5.9F, -2.8F, 1.0F, 8.0F, 5.0F), PartPose.m_171423_(0.0F, -2.1F, 5.0F, -1.0016445F, -0.0F, 0.0F));

        body.m_171599_("back_flipper", CubeListBuilder.m_171558_().m_171514_(40, 4).m_171480_().m_171481_(-0.5F, 0.0F, -1.0F, 1.0F, 4.0F, 3.0F), PartPose.m_171423_(0.0F, 4.8F, 8.0F, 0.4098033F, -0.0F, 0.0F));

        // The front flippers mirror each other: opposite x offset and last angle, with the
        // m_171480_ call only on the right-hand one.
        body.m_171599_("right_front_flipper", CubeListBuilder.m_171558_().m_171514_(20, 22).m_171480_().m_171481_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F), PartPose.m_171423_(-3.0F, 3.3F, 1.6F, 0.5235988F, -0.0F, 0.5235988F));

        body.m_171599_("left_front_flipper", CubeListBuilder.m_171558_().m_171514_(20, 22).m_171481_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F), PartPose.m_171423_(3.0F, 3.3F, 1.6F, 0.5235988F, -0.0F, -0.5235988F));

        // The z offset of 11.5 falls just short of the body box's depth of 12, so the tail pivots
        // close to body's rear end.
        final PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(62, 15).m_171481_(-3.0F, -4.3F, 0.0F, 6.0F, 8.0F, 12.0F), PartPose.m_171423_(0.0F, 1.1F, 11.5F, 0.0F, 0.0F, 0.0F));

        tail.m_171599_("dorsal_fin_2_1", CubeListBuilder.m_171558_().m_171514_(7, 0).m_171481_(-0.5F, -5.0F, -1.5F, 1.0F, 5.0F, 3.0F), PartPose.m_171423_(0.0F, -2.8F, 6.5F, -0.95609134F, -0.0F, 0.0F));

        tail.m_171599_("back_flipper_1", CubeListBuilder.m_171558_().m_171514_(40, 4).m_171480_().m_171481_(-0.5F, -0.8F, -1.2F, 1.0F, 4.0F, 3.0F), PartPose.m_171423_(0.0F, 3.2F, 8.3F, 0.5235988F, -0.0F, 0.0F));

        // tail_2 starts at z 12, exactly the tail box's depth, so it begins where tail ends.
        final PartDefinition tail_2 = tail.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(39, 23).m_171481_(-2.0F, -3.7F, 0.0F, 4.0F, 7.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, 12.0F, 0.0F, 0.0F, 0.0F));

        // upper_tail_fin and lower_tail_fin below share this part's pose; both sit 4.5 down from
        // it, at z -2.5 and 2.5 respectively.
        final PartDefinition middle_tail_fin = tail_2.m_171599_("middle_tail_fin", CubeListBuilder.m_171558_().m_171514_(36, 11).m_171481_(-0.5F, -0.37F, -2.5F, 1.0F, 6.0F, 6.0F), PartPose.m_171423_(0.0F, 0.2F, 5.2F, 1.5707964F, -0.0F, 0.0F));

        middle_tail_fin.m_171599_("upper_tail_fin", CubeListBuilder.m_171558_().m_171514_(51, 11).m_171481_(-0.5F, 0.4F, 0.3F, 1.0F, 8.0F, 4.0F), PartPose.m_171423_(0.0F, 4.5F, -2.5F, -0.20490165F, 0.0F, 0.0F));

        middle_tail_fin.m_171599_("lower_tail_fin", CubeListBuilder.m_171558_().m_171514_(29, 21).m_171481_(-0.5F, 0.5F, -2.8F, 1.0F, 8.0F, 4.0F), PartPose.m_171423_(0.0F, 4.5F, 2.5F, 0.15934856F, 0.0F, 0.0F));

        // Head and jaws belong to body, not tail, so the tail rotation does not move them.
        final PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(40, 47).m_171481_(-3.0F, -3.3F, -6.0F, 6.0F, 8.0F, 6.0F), PartPose.m_171423_(0.0F, 0.0F, -0.2F, 0.045553092F, -0.0F, 0.0F));

        head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(20, 35).m_171481_(-2.5F, -1.0F, -5.9F, 5.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, -2.2F, -5.1F, 0.22759093F, -0.0F, 0.0F));

        head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(48, 35).m_171481_(-2.0F, -1.0F, -4.0F, 4.0F, 3.0F, 5.0F), PartPose.m_171423_(0.0F, 2.2F, -6.0F, -0.045553092F, -0.0F, 0.0F));

        // Packages the mesh with the 128 by 64 size; each texture offset pair above, such as 66,
        // 36, falls within it.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    /**
     * Copies one flag into the fifteen parts below bone, following the constructor's order; bone
     * itself keeps its current flag.
     */
    public void setAllVisible(boolean visible) {
        this.body.f_104207_ = visible;
        this.dorsalFin2.f_104207_ = visible;
        this.backFlipper.f_104207_ = visible;
        this.rightFrontFlipper.f_104207_ = visible;
        this.leftFrontFlipper.f_104207_ = visible;
        this.tail.f_104207_ = visible;
        this.dorsalFin2_1.f_104207_ = visible;
        this.backFlipper_1.f_104207_ = visible;
        this.tail2.f_104207_ = visible;
        this.middleTailFin.f_104207_ = visible;
        this.upperTailFin.f_104207_ = visible;
        this.lowerTailFin.f_104207_ = visible;
        this.head.f_104207_ = visible;
        this.upperJaw.f_104207_ = visible;
        this.lowerJaw.f_104207_ = visible;
    }

    /**
     * Only the tail's rotation changes here; the limb, yaw and pitch parameters go unused. The
     * 1.0E-7 threshold on the value taken from the entity's m_20184_ result treats near-zero
     * motion as none.
     */
    @Override
    public void m_6973_(final @NotNull T entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
        // Swing the tail only while moving; out of water it swings harder
        if (entity.m_20184_().m_165925_() > 1.0E-7) {
            float scale = 1.0f;

            if (!entity.m_20069_()) {
                scale = 1.5f;
            }

            // With scale 1.0 the factor before the Mth result is -0.3, and with 1.5 it is -0.45;
            // at ageInTicks 5 the Mth argument is 3.0.
            this.tail.f_104204_ = -scale * 0.3f * Mth.m_14031_(0.6f * ageInTicks);
        } else {
            // The tail field keeps its value between calls, so zeroing it here brings the tail
            // back to straight instead of leaving it at its last swing angle.
            this.tail.f_104204_ = 0.0f;
        }

        // Called after the pose is written, so a false set through setAllVisible holds only until
        // m_6973_ runs again.
        this.setAllVisible(true);
    }

    @Override
    public void m_7695_(final @NotNull PoseStack poseStack, final @NotNull VertexConsumer vertexConsumer, final int packedLight, final int packedOverlay, final float red, final float green, final float blue, final float alpha) {
        // Drawing begins at bone and reaches every other part only through the tree, so parts must
        // stay descendants of bone to be drawn.
        this.bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public @NotNull ModelPart m_142109_() {
        // Hands back the same bone that m_7695_ draws from, keeping the base class and this class
        // on one tree.
        return this.bone;
    }
}
