/*
 * Builds a smilodon model as a tree of named boxes and poses it each frame from a Carn entity's
 * state. createBodyLayer defines the tree with sizes and rest poses, and the constructor pulls
 * those same names back out of the root it is given into fields. m_6973_ then rewrites angles on
 * those fields from the entity's attack and eat tick counters and from the swing, age and head
 * inputs. Attack ticks take priority over eat ticks; with neither, the idle branch walks the
 * thighs and sways the tail. m_142109_ hands back bone as the tree's root, and MODEL_LAYER keys
 * the layer as epicdinos:smilodon with layer name main.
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
 * T is bounded only by LivingEntity, but m_6973_ casts the entity to Carn, so this model must only
 * be posed for Carn instances or the cast throws ClassCastException.
 */
public class ModelCarnSmilodon<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * Assigned once in the static block at the end of the class.
     */
    public static final ModelLayerLocation MODEL_LAYER;
    /**
     * Top of the part tree, returned by m_142109_; it is the one part setAllVisible leaves alone.
     */
    private final ModelPart bone;
    private final ModelPart lowerBody;
    private final ModelPart leftFrontThigh;
    private final ModelPart rightFrontThigh;
    private final ModelPart rightHindThigh;
    private final ModelPart leftHindThigh;
    private final ModelPart upperBody;
    private final ModelPart tail;
    private final ModelPart neck;
    private final ModelPart head;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw;
    private final ModelPart leftEar;
    private final ModelPart rightEar;
    private final ModelPart nose;
    private final ModelPart rightUpperFang;
    private final ModelPart leftUpperFang;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;

    /**
     * Each part is fetched from the parent it was attached to in createBodyLayer, so a parent's
     * field must be filled before its children are looked up, and every string must match the name
     * used there exactly.
     */
    public ModelCarnSmilodon(@NotNull ModelPart root) {
        bone = root.m_171324_("bone");
        lowerBody = bone.m_171324_("lower_body");
        tail = lowerBody.m_171324_("tail");
        upperBody = lowerBody.m_171324_("upper_body");
        neck = upperBody.m_171324_("neck");
        head = neck.m_171324_("head");
        lowerJaw = head.m_171324_("lower_jaw");
        leftEar = head.m_171324_("left_ear");
        rightEar = head.m_171324_("right_ear");
        upperJaw = head.m_171324_("upper_jaw");
        nose = upperJaw.m_171324_("nose");
        leftUpperFang = upperJaw.m_171324_("left_upper_fang");
        rightUpperFang = upperJaw.m_171324_("right_upper_fang");
        // The four thighs are looked up on bone, not lower_body, because createBodyLayer attaches
        // them to bone directly; moving the body parts does not carry the legs.
        rightFrontThigh = bone.m_171324_("right_front_thigh");
        rightFrontLeg = rightFrontThigh.m_171324_("right_front_leg");
        leftFrontThigh = bone.m_171324_("left_front_thigh");
        leftFrontLeg = leftFrontThigh.m_171324_("left_front_leg");
        rightHindThigh = bone.m_171324_("right_hind_thigh");
        rightHindLeg = rightHindThigh.m_171324_("right_hind_leg");
        leftHindThigh = bone.m_171324_("left_hind_thigh");
        leftHindLeg = leftHindThigh.m_171324_("left_hind_leg");
    }

    @NotNull
    public static LayerDefinition createBodyLayer() {
        // Part order here sets the hierarchy: bone holds lower_body and the four thighs,
        // lower_body holds tail and upper_body, then neck, head, and the jaw, ear and fang parts
        // hang below head.
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();
        // bone gets an empty cube list and a zero offset, so it only groups its children.
        PartDefinition bone = partDefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        PartDefinition lowerBody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171481_(-2.5F, 0.0F, 0.0F, 5.0F, 5.0F, 9.0F), PartPose.m_171423_(0.0F, 12.0F, -1.0F, 0.0087F, 0.0F, 0.0F));
        lowerBody.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(44, 9).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F), PartPose.m_171423_(0.0F, 0.4F, 8.1F, -0.6375F, 3.14F, 0.0F));
        // upper_body is a child of lower_body, neck of upper_body and head of neck, so the head
        // angles set in m_6973_ also turn both jaws, the ears, the nose and the fangs.
        PartDefinition upperBody = lowerBody.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(30, 19).m_171481_(-3.0F, -2.5F, -7.0F, 6.0F, 6.0F, 7.0F), PartPose.m_171423_(0.0F, 2.4F, 1.5F, -0.05F, 0.0F, 0.0F));
        PartDefinition neck = upperBody.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(20, 16).m_171481_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F), PartPose.m_171423_(0.0F, -0.4F, -6.5F, -0.0135F, 0.0F, 0.0F));
        PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.5F, -1.5F, -3.0F, 5.0F, 4.0F, 3.0F), PartPose.m_171423_(0.0F, -0.4F, -3.3F, 0.45F, 0.0F, 0.0F));
        head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(17, 10).m_171481_(-1.0F, 0.5F, -3.0F, 2.0F, 1.0F, 3.0F), PartPose.m_171423_(0.0F, 1.2F, -2.4F, 0.0F, 0.0F, 0.0F));
        head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(6, 8).m_171481_(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F), PartPose.m_171423_(2.1F, -1.2F, -0.5F, -0.05F, 0.0F, 0.0F));
        // right_ear repeats left_ear's numbers except for the extra m_171480_ call and the x
        // offset flipped from 2.1 to -2.1; the fang and leg pairs below follow the same pattern.
        head.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(6, 8).m_171480_().m_171481_(-0.5F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F), PartPose.m_171423_(-2.1F, -1.2F, -0.5F, -0.05F, 0.0F, 0.0F));
        PartDefinition upperJaw = head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(18, 5).m_171481_(-2.0F, -1.0F, -3.0F, 4.0F, 2.0F, 3.0F), PartPose.m_171423_(0.0F, 0.9F, -2.6F, 0.0395F, 0.0F, 0.0F));
        upperJaw.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171481_(-1.0F, -0.5F, -3.0F, 2.0F, 2.0F, 3.0F), PartPose.m_171423_(0.0F, -1.7F, -0.2F, 0.15F, 0.0F, 0.0F));
        upperJaw.m_171599_("left_upper_fang", CubeListBuilder.m_171558_().m_171514_(45, 14).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F), PartPose.m_171423_(1.0F, 1.0F, -2.12F, 0.005F, 0.0F, 0.0F));
        upperJaw.m_171599_("right_upper_fang", CubeListBuilder.m_171558_().m_171514_(45, 14).m_171480_().m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F), PartPose.m_171423_(-1.0F, 1.0F, -2.12F, 0.005F, 0.0F, 0.0F));
        // Each lower leg is a child of its thigh, so the thigh rotation written in m_6973_ swings
        // the whole limb while the leg itself keeps its rest pose.
        PartDefinition rightFrontThigh = bone.m_171599_("right_front_thigh", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171480_().m_171481_(-2.0F, -1.0F, -1.5F, 2.0F, 7.0F, 3.0F), PartPose.m_171423_(-2.0F, 12.5F, -4.5F, 0.0F, 0.0F, 0.0F));
        rightFrontThigh.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171480_().m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.m_171423_(-0.9F, 5.5F, -0.4F, 0.0F, 0.0F, 0.0F));
        PartDefinition leftFrontThigh = bone.m_171599_("left_front_thigh", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171481_(0.0F, -1.0F, -1.5F, 2.0F, 7.0F, 3.0F), PartPose.m_171423_(2.0F, 12.5F, -4.5F, 0.0F, 0.0F, 0.0F));
        leftFrontThigh.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.m_171423_(0.9F, 5.5F, -0.4F, 0.0F, 0.0F, 0.0F));
        PartDefinition rightHindThigh = bone.m_171599_("right_hind_thigh", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171481_(0.0F, -1.0F, -1.5F, 2.0F, 6.0F, 3.0F), PartPose.m_171423_(1.5F, 14.0F, 5.8F, 0.0F, 0.0F, 0.0F));
        rightHindThigh.m_171599_("right_hind_leg", CubeListBuilder.m_171558_().m_171514_(34, 8).m_171481_(-1.1F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.m_171423_(1.0F, 4.0F, 0.8F, 0.0F, 0.0F, 0.0F));
        PartDefinition leftHindThigh = bone.m_171599_("left_hind_thigh", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171481_(-2.0F, -1.0F, -1.5F, 2.0F, 6.0F, 3.0F), PartPose.m_171423_(-1.5F, 14.0F, 5.8F, 0.0F, 0.0F, 0.0F));
        leftHindThigh.m_171599_("left_hind_leg", CubeListBuilder.m_171558_().m_171514_(34, 8).m_171480_().m_171481_(-0.9F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.m_171423_(-1.0F, 4.0F, 0.8F, 0.0F, 0.0F, 0.0F));
        // The 64 and 32 are passed together with the finished mesh; every integer pair given to
        // m_171514_ above stays within those bounds.
        return LayerDefinition.m_171565_(meshDefinition, 64, 32);
    }

    /**
     * Writes bl into f_104207_ on all 20 parts below bone; bone itself keeps whatever value it
     * already has.
     */
    public void setAllVisible(boolean bl) {
        lowerBody.f_104207_ = bl;
        tail.f_104207_ = bl;
        upperBody.f_104207_ = bl;
        neck.f_104207_ = bl;
        head.f_104207_ = bl;
        lowerJaw.f_104207_ = bl;
        leftEar.f_104207_ = bl;
        rightEar.f_104207_ = bl;
        upperJaw.f_104207_ = bl;
        nose.f_104207_ = bl;
        leftUpperFang.f_104207_ = bl;
        rightUpperFang.f_104207_ = bl;
        rightFrontThigh.f_104207_ = bl;
        rightFrontLeg.f_104207_ = bl;
        leftFrontThigh.f_104207_ = bl;
        leftFrontLeg.f_104207_ = bl;
        rightHindThigh.f_104207_ = bl;
        rightHindLeg.f_104207_ = bl;
        leftHindThigh.f_104207_ = bl;
        leftHindLeg.f_104207_ = bl;
    }

    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Both tick counters are read once up front; only their value at this call decides which
        // branch and which case run.
        Carn carn = (Carn)entity;
        int eatTicks = carn.getEatTicks();
        int attackTicks = carn.getAttackTicks();
        // Attack is checked first, so while attackTicks is positive any eating counter is ignored
        // for this frame.
        if (attackTicks > 0) {
            // Upper and lower jaw always get equal and opposite angles. By value: 1–2 give 0.3,
            // 3–4 give 0.4, 5–6 give 0.3, 7–8 give 0.2, 9–10 give 0.1. Counts above 10 match no
            // case, so the jaws keep the angles they already hold.
            switch (attackTicks) {
                case 1:
                case 2:
                case 5:
                case 6:
                    upperJaw.f_104203_ = -0.3F;
                    lowerJaw.f_104203_ = 0.3F;
                    break;
                case 3:
                case 4:
                    upperJaw.f_104203_ = -0.4F;
                    lowerJaw.f_104203_ = 0.4F;
                    break;
                case 7:
                case 8:
                    upperJaw.f_104203_ = -0.2F;
                    lowerJaw.f_104203_ = 0.2F;
                    break;
                case 9:
                case 10:
                    upperJaw.f_104203_ = -0.1F;
                    lowerJaw.f_104203_ = 0.1F;
            }

            // 0.017453292 is π/180, turning the degree inputs into radians; all three branches set
            // the head this way.
            head.f_104204_ = netHeadYaw * 0.017453292F;
            head.f_104203_ = headPitch * 0.017453292F;
            // The right hind and left front thighs share the +π term, while the left hind and
            // right front use the bare term. That pairs the limbs diagonally, and limbSwingAmount
            // scales all four, so a value of 0 leaves them at 0.
            rightHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
            leftHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            leftFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
            rightFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            // Driven by ageInTicks rather than limbSwing, so the tail keeps swaying with an
            // amplitude of 0.6 even when the entity stands still.
            tail.f_104205_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
        } else if (eatTicks > 0) {
            // Count 1 shuts the jaw. Counts 2–10 and 21–29 make it chew with amplitude 0.1 and
            // then 0.2 over time. Counts 11–20 and 30–39 hold fixed openings rising 0.1, 0.2, 0.3
            // and back down, peaking at 15–16 and 34–35. Counts above 39 match nothing and keep
            // the last angles.
            switch (eatTicks) {
                case 1:
                    upperJaw.f_104203_ = 0.0F;
                    lowerJaw.f_104203_ = 0.0F;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 21:
                case 22:
                case 23:
                case 24:
                    // The same m_14089_ term is used for both jaws, so they stay mirror images
                    // while the opening varies with ageInTicks.
                    upperJaw.f_104203_ = -0.1F * Mth.m_14089_(0.6F * ageInTicks);
                    lowerJaw.f_104203_ = 0.1F * Mth.m_14089_(0.6F * ageInTicks);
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
                    upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    break;
                case 11:
                case 12:
                case 19:
                case 20:
                case 30:
                case 31:
                case 38:
                case 39:
                    upperJaw.f_104203_ = -0.1F;
                    lowerJaw.f_104203_ = 0.1F;
                    break;
                case 13:
                case 14:
                case 17:
                case 18:
                case 32:
                case 33:
                case 36:
                case 37:
                    upperJaw.f_104203_ = -0.2F;
                    lowerJaw.f_104203_ = 0.2F;
                    break;
                case 15:
                case 16:
                case 34:
                case 35:
                    upperJaw.f_104203_ = -0.3F;
                    lowerJaw.f_104203_ = 0.3F;
            }

            head.f_104204_ = netHeadYaw * 0.017453292F;
            head.f_104203_ = headPitch * 0.017453292F;
            // Zeroing the thighs and the tail, instead of using limbSwing, freezes the legs and
            // tail in their rest pose for as long as eating lasts.
            rightHindThigh.f_104203_ = 0.0F;
            leftHindThigh.f_104203_ = 0.0F;
            leftFrontThigh.f_104203_ = 0.0F;
            rightFrontThigh.f_104203_ = 0.0F;
            tail.f_104205_ = 0.0F;
        } else {
            // Resetting both jaws here closes the mouth once the attack and eat counters both
            // reach 0, since those branches leave their last angles in place.
            upperJaw.f_104203_ = 0.0F;
            lowerJaw.f_104203_ = 0.0F;
            head.f_104204_ = netHeadYaw * 0.017453292F;
            head.f_104203_ = headPitch * 0.017453292F;
            rightHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
            leftHindThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            leftFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
            rightFrontThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            tail.f_104205_ = -0.6F * Mth.m_14089_(0.6F * ageInTicks);
        }

        // Runs on every call, so any part set hidden through setAllVisible(false) is shown again
        // the next time the model is posed.
        this.setAllVisible(true);
    }

    @NotNull
    public ModelPart m_142109_() {
        // Returns the same bone instance the constructor looked up, the parent of every other
        // part.
        return this.bone;
    }

    static {
        // Namespace epicdinos, path smilodon and layer name main together form the key for this
        // model's layer.
        MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "smilodon"), "main");
    }
}
