/*
 * Defines and animates a jointed, two-legged herbivore mesh for client rendering. createBodyLayer
 * builds the part tree and texture size, and the constructor looks up the same parts by name from
 * the root it is given. On each call, m_6973_ rewrites part angles from the entity's eat counter,
 * limb swing, age and head angles, choosing an eating pose or a walking pose. Rendering and root
 * lookup both go through bone, the top of the tree. The cached part fields are the state shared by
 * the animation and the visibility helper.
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
 * T is bounded only by LivingEntity, but the animation casts to Herb, so this model must only be
 * paired with Herb entities.
 */
public class ModelHerbDryosaurus<T extends LivingEntity> extends HierarchicalModel<T> {
    private final ModelPart bone;
    private final ModelPart lowerBody;
    private final ModelPart leftThigh;
    private final ModelPart rightThigh;
    private final ModelPart upperBody;
    private final ModelPart tail1;
    private final ModelPart neck;
    private final ModelPart leftUpperArm;
    private final ModelPart rightUpperArm;
    private final ModelPart head;
    private final ModelPart headPivot;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw;
    private final ModelPart leftLowerArm;
    private final ModelPart rightLowerArm;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart leftLeg;
    private final ModelPart leftFoot;
    private final ModelPart rightLeg;
    private final ModelPart rightFoot;

    /**
     * Registration key for the layer built by createBodyLayer, under namespace epicdinos, path
     * dryosaurus and layer name main.
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "dryosaurus"), "main");

    /**
     * Each lookup walks the same parent chain that createBodyLayer builds, for example bone to
     * lower_body to upper_body to neck to head_pivot to head. Renaming or reparenting a part there
     * means changing the matching string and parent here too.
     */
    public ModelHerbDryosaurus(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.lowerBody = this.bone.m_171324_("lower_body");
        this.tail1 = this.lowerBody.m_171324_("tail_1");
        this.tail2 = this.tail1.m_171324_("tail_2");
        this.tail3 = this.tail2.m_171324_("tail_3");
        this.upperBody = this.lowerBody.m_171324_("upper_body");
        this.neck = this.upperBody.m_171324_("neck");
        this.headPivot = this.neck.m_171324_("head_pivot");
        this.head = this.headPivot.m_171324_("head");
        this.lowerJaw = this.head.m_171324_("lower_jaw");
        this.upperJaw = this.head.m_171324_("upper_jaw");
        this.rightUpperArm = this.upperBody.m_171324_("right_upper_arm");
        this.rightLowerArm = this.rightUpperArm.m_171324_("right_lower_arm");
        this.leftUpperArm = this.upperBody.m_171324_("left_upper_arm");
        this.leftLowerArm = this.leftUpperArm.m_171324_("left_lower_arm");
        this.rightThigh = this.bone.m_171324_("right_thigh");
        this.rightLeg = this.rightThigh.m_171324_("right_leg");
        this.rightFoot = this.rightLeg.m_171324_("right_foot");
        this.leftThigh = this.bone.m_171324_("left_thigh");
        this.leftLeg = this.leftThigh.m_171324_("left_leg");
        this.leftFoot = this.leftLeg.m_171324_("left_foot");
    }

    @NotNull
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // bone has no cubes and a zero offset; it exists only as the common parent that rendering
        // and root lookup start from.
        PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // lower_body is the parent of the tail chain and upper_body, so torso, neck, head, arms
        // and tail all move with it, while the thighs hang directly from bone.
        PartDefinition lowerBody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(65, 20).m_171481_(-4.0F, -1.0F, 0.0F, 8.0F, 8.0F, 8.0F), PartPose.m_171423_(0.0F, 9.4F, -1.8F, 0.0F, 0, 0.0F));
        PartDefinition tail1 = lowerBody.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(105, 0).m_171481_(-2.5F, 0.0F, 0.0F, 5.0F, 6.0F, 5.0F), PartPose.m_171423_(0.0F, -0.7F, 7.8F, -0.1366F, 0.0F, 0.0F));
        PartDefinition tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(100, 19).m_171481_(-2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 10.0F), PartPose.m_171423_(0.0F, 0.7F, 4.1F, 0.0455F, 0.0F, 0.0F));
        tail2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(38, 24).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 3.0F, 16.0F), PartPose.m_171423_(0.0F, 0.6F, 8.4F, 0.0455F, 0.0F, 0.0F));
        PartDefinition upperBody = lowerBody.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(67, 0).m_171481_(-3.5F, -2.0F, -5.8F, 7.0F, 7.0F, 9.0F), PartPose.m_171423_(0.0F, 1.3F, -2.1F, 0.0455F, 0.0F, 0.0F));
        PartDefinition neck = upperBody.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171481_(-2.0F, -2.0F, -9.0F, 4.0F, 4.0F, 10.0F), PartPose.m_171423_(0.0F, 1.2F, -4.9F, -0.865F, 0.0F, 0.0F));
        // head_pivot has no cubes and carries nonzero trailing pose values, while head inside it
        // is all zeros. The animation writes head's own angles, so the pivot's rest tilt is kept
        // under them.
        PartDefinition head_pivot = neck.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.5F, 0.8F, -6.23F, 1.047F, -0.001745F, 0.0F));
        PartDefinition head = head_pivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -4.0F, -5.0F, 5.0F, 5.0F, 6.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(49, 0).m_171481_(-2.0F, -0.5F, -3.0F, 3.0F, 1.0F, 3.0F), PartPose.m_171423_(0.0F, 0.1F, -4.83F, 0.0455F, 0.0F, 0.0F));
        head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171481_(-2.0F, -2.4F, -3.0F, 3.0F, 3.0F, 4.0F), PartPose.m_171423_(0.0F, -0.9F, -4.93F, 0.0455F, 0.0F, 0.0F));
        // Each left-side part reuses its right-side texture offset and negates the X position: 3.0
        // against -3.0 here, 0.91 against -0.91 for the lower arms, and 1.2 against -1.2 for the
        // legs.
        PartDefinition left_upper_arm = upperBody.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(35, 13).m_171480_().m_171481_(0.0F, -1.0F, -1.0F, 2.0F, 4.0F, 3.0F), PartPose.m_171423_(3.0F, 2.7F, -4.0F, -0.07F, 0.0F, 0.0F));
        left_upper_arm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(32, 21).m_171480_().m_171481_(-1.0F, 0.0F, -4.0F, 2.0F, 2.0F, 4.0F), PartPose.m_171423_(0.91F, 1.8F, 0.5F, 0.872F, 0.0F, 0.0F));
        PartDefinition right_upper_arm = upperBody.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(35, 13).m_171481_(-2.0F, -1.0F, -1.0F, 2.0F, 4.0F, 3.0F), PartPose.m_171423_(-3.0F, 2.7F, -4.0F, -0.07F, 0.0F, 0.0F));
        right_upper_arm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(32, 21).m_171481_(-1.0F, 0.0F, -4.0F, 2.0F, 2.0F, 4.0F), PartPose.m_171423_(-0.91F, 1.8F, 0.5F, 0.872F, 0.0F, 0.0F));
        PartDefinition right_thigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(19, 35).m_171481_(-3.0F, -2.5F, -2.0F, 3.0F, 7.0F, 5.0F), PartPose.m_171423_(-3.0F, 14.0F, 3.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition right_leg = right_thigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(2, 28).m_171481_(-1.0F, 0.4F, -7.4F, 2.0F, 2.0F, 8.0F), PartPose.m_171423_(-1.2F, 2.8F, 2.2F, 0.9948F, 0.0F, 0.0F));
        right_leg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171481_(-1.5F, 0.0F, -3.0F, 3.0F, 2.0F, 4.0F), PartPose.m_171423_(-0.2F, 0.9F, -6.3F, -0.9948F, 0.0F, 0.0F));
        // The left thigh box starts at X 0.0 with width 3, reaching toward +X, whereas the right
        // thigh starts at -3.0 and reaches toward 0, so the two boxes mirror around their pivots.
        PartDefinition left_thigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(19, 35).m_171480_().m_171481_(0.0F, -2.5F, -2.0F, 3.0F, 7.0F, 5.0F), PartPose.m_171423_(3.0F, 14.0F, 3.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition left_leg = left_thigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(2, 28).m_171480_().m_171481_(-1.0F, 0.4F, -7.4F, 2.0F, 2.0F, 8.0F), PartPose.m_171423_(1.2F, 2.8F, 2.2F, 0.9948F, 0.0F, 0.0F));
        left_leg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171480_().m_171481_(-1.5F, 0.0F, -3.1F, 3.0F, 2.0F, 4.0F), PartPose.m_171423_(0.2F, 0.9F, -6.3F, -0.9948F, 0.0F, 0.0F));
        // 128 by 64 is the texture size that all the texture offsets above are laid out against.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    /**
     * Writes the same flag to twenty parts, every cached part except bone.
     */
    public void setAllVisible(boolean b) {
        this.lowerBody.f_104207_ = b;
        this.tail1.f_104207_ = b;
        this.tail2.f_104207_ = b;
        this.tail3.f_104207_ = b;
        this.upperBody.f_104207_ = b;
        this.neck.f_104207_ = b;
        this.headPivot.f_104207_ = b;
        this.head.f_104207_ = b;
        this.lowerJaw.f_104207_ = b;
        this.upperJaw.f_104207_ = b;
        this.rightUpperArm.f_104207_ = b;
        this.rightLowerArm.f_104207_ = b;
        this.leftUpperArm.f_104207_ = b;
        this.leftLowerArm.f_104207_ = b;
        this.rightThigh.f_104207_ = b;
        this.rightLeg.f_104207_ = b;
        this.rightFoot.f_104207_ = b;
        this.leftThigh.f_104207_ = b;
        this.leftLeg.f_104207_ = b;
        this.leftFoot.f_104207_ = b;
    }

    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Throws ClassCastException if the entity is any other LivingEntity.
        Herb dinosaur = (Herb)entity;
        // Any value above zero selects the eating pose. Zero or a negative value selects the
        // walking pose.
        int action = dinosaur.getEatTicks();
        if (action > 0) {
            // Jaw pose follows the eating tick counter
            switch (action) {
                // The counter values map to a symmetric jaw sequence. Values 2 to 10 and 21 to 29
                // oscillate with ageInTicks, and 11 to 20 and 30 to 39 step through fixed openings
                // of 0.1, 0.2, 0.3, 0.2 and 0.1. Upper and lower jaws always get equal and
                // opposite values.
                case 1:
                    this.upperJaw.f_104203_ = 0;
                    this.lowerJaw.f_104203_ = 0;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 21:
                case 22:
                case 23:
                case 24:
                    this.upperJaw.f_104203_ = -0.1f * Mth.m_14089_(ageInTicks * 0.6F);
                    this.lowerJaw.f_104203_ = 0.1f * Mth.m_14089_(ageInTicks * 0.6F);
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                    this.upperJaw.f_104203_ = -0.2f * Mth.m_14089_(ageInTicks * 0.6F);
                    this.lowerJaw.f_104203_ = 0.2f * Mth.m_14089_(ageInTicks * 0.6F);
                    break;
                // The second block, 30 to 39, is the first block, 11 to 20, shifted by 19, so the
                // fixed opening runs twice per eat cycle.
                case 11:
                case 12:
                case 19:
                case 20:
                case 30:
                case 31:
                case 38:
                case 39:
                    this.upperJaw.f_104203_ = -0.1f;
                    this.lowerJaw.f_104203_ = 0.1f;
                    break;
                case 13:
                case 14:
                case 17:
                case 18:
                case 32:
                case 33:
                case 36:
                case 37:
                    this.upperJaw.f_104203_ = -0.2f;
                    this.lowerJaw.f_104203_ = 0.2f;
                    break;
                // Peak opening: action 15 gives the upper jaw -0.3 and the lower jaw 0.3. Values
                // above 39 match no case, so both jaws keep whatever values they held from the
                // previous call.
                case 15:
                case 16:
                case 34:
                case 35:
                    this.upperJaw.f_104203_ = -0.3f;
                    this.lowerJaw.f_104203_ = 0.3f;
                default:
            }

            // 0.017453292 is pi over 180, which turns the degree inputs into radians. Head yaw and
            // pitch follow the look angles in both branches.
            this.head.f_104204_ = netHeadYaw * 0.017453292F;
            this.head.f_104203_ = headPitch * 0.017453292F;

            // Zeroing the thighs and upper arms here stops a walking pose left over from an
            // earlier call from freezing in place while eating.
            this.rightThigh.f_104203_ = 0.0F;
            this.leftThigh.f_104203_ = 0.0F;
            this.leftUpperArm.f_104203_ = 0.0F;
            this.rightUpperArm.f_104203_ = 0.0F;

            // While eating, tail1 sways with ageInTicks at amplitude 0.3, using the same 0.6 rate
            // as the oscillating jaw cases.
            this.tail1.f_104204_ = (0.3F * Mth.m_14031_(0.6F * ageInTicks));
        } else {
            // The jaw and tail1 values are reset in this branch so an eating pose does not carry
            // over once the counter drops to zero.
            this.upperJaw.f_104203_ = 0.0F;
            this.lowerJaw.f_104203_ = 0.0F;
            this.head.f_104204_ = netHeadYaw * 0.017453292F;
            this.head.f_104203_ = headPitch * 0.017453292F;

            // The thighs swing with an amplitude of limbSwingAmount, and pi is added to the right
            // thigh's argument. With limbSwingAmount at 0, both thighs and both arms come out as
            // 0.
            this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
            this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;

            // The arms use the same 0.6662 rate at 0.3 of the leg amplitude. The pi offset goes on
            // the left arm and not the right, the reverse of the thighs, so each arm shares its
            // phase with the opposite-side thigh.
            this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.3F * limbSwingAmount;
            this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
            this.tail1.f_104204_ = 0;
        }
        // Runs on every animation call, after both branches, so a false flag written through
        // setAllVisible elsewhere lasts only until the next call.
        setAllVisible(true);
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Every other part is a descendant of bone, and bone is the only part handed the pose
        // stack, buffer, light, overlay and colour.
        bone.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    @NotNull
    public ModelPart m_142109_() {
        // Returns the same bone that the render call starts from, so root lookup and drawing share
        // one tree top.
        return this.bone;
    }
}
