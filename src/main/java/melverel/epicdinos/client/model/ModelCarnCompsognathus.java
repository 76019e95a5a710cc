/*
 * Builds and animates a small two-legged creature model for the client. createBodyLayer lays out a
 * named part tree rooted at bone, the constructor fetches each named part back out of the baked
 * root into a field, and m_6973_ poses those parts every frame. m_6973_ casts the entity to Carn
 * and reads its attack and eat counters to choose one of three poses: biting, eating, or plain
 * walking. The part name strings in createBodyLayer and in the constructor must match exactly,
 * since each lookup is by name. After posing, m_6973_ calls setAllVisible to turn every part on.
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

public class ModelCarnCompsognathus<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * The layer is named by the "epicdinos" namespace, the "compsognathus" path and the "main"
     * layer name; createBodyLayer's output is the definition meant to be paired with it.
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "compsognathus"), "main");

    /**
     * Each part field is filled once in the constructor and then changed in place by m_6973_, so
     * any angle a branch does not set keeps whatever value an earlier frame left there.
     */
    private final ModelPart bone;
    private final ModelPart head;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw;
    private final ModelPart crest;
    private final ModelPart rightEye;
    private final ModelPart leftEye;
    private final ModelPart headPivot;
    private final ModelPart neck;
    private final ModelPart body;
    private final ModelPart rightUpperArm;
    private final ModelPart rightUpperArmWing;
    private final ModelPart rightLowerArm;
    private final ModelPart leftUpperArm;
    private final ModelPart leftUpperArmWing;
    private final ModelPart leftLowerArm;
    private final ModelPart tail1;
    private final ModelPart tail2;
    private final ModelPart leftThigh;
    private final ModelPart leftLeg;
    private final ModelPart leftFoot;
    private final ModelPart rightThigh;
    private final ModelPart rightLeg;
    private final ModelPart rightFoot;

    /**
     * Each lookup goes through the parent field already fetched, so parents must be read before
     * their children; a name that differs from createBodyLayer will not resolve.
     */
    public ModelCarnCompsognathus(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.body = this.bone.m_171324_("body");
        this.tail1 = this.body.m_171324_("tail_1");
        this.tail2 = this.tail1.m_171324_("tail_2");
        this.neck = this.body.m_171324_("neck");
        this.headPivot = this.neck.m_171324_("head_pivot");
        this.head = this.headPivot.m_171324_("head");
        this.upperJaw = this.head.m_171324_("upper_jaw");
        this.lowerJaw = this.head.m_171324_("lower_jaw");
        this.crest = this.head.m_171324_("crest");
        this.rightEye = this.head.m_171324_("right_eye");
        this.leftEye = this.head.m_171324_("left_eye");
        this.rightUpperArm = this.body.m_171324_("right_upper_arm");
        this.rightLowerArm = this.rightUpperArm.m_171324_("right_lower_arm");
        // The wing hangs from the lower arm, not the upper arm, so it follows both arm joints.
        this.rightUpperArmWing = this.rightLowerArm.m_171324_("right_upper_arm_wing");
        this.leftUpperArm = this.body.m_171324_("left_upper_arm");
        this.leftLowerArm = this.leftUpperArm.m_171324_("left_lower_arm");
        this.leftUpperArmWing = this.leftLowerArm.m_171324_("left_upper_arm_wing");
        // Thighs are children of bone rather than body, so changing body angles never moves the
        // legs.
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
        // bone carries no boxes and sits at the origin; it only groups body and legs under one
        // root.
        PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171480_().m_171481_(-2.0F, -4.0F, -3.0F, 4.0F, 5.0F, 8.0F), PartPose.m_171423_(0.0F, 18.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition tail1 = body.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(4, 22).m_171480_().m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 3.0F, 5.0F), PartPose.m_171423_(0.0F, -4.0F, 4.1F, -0.0455F, 0.0F, 0.0F));
        tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(26, 20).m_171480_().m_171481_(-1.0F, -0.6F, 0.0F, 2.0F, 2.0F, 10.0F), PartPose.m_171423_(0.0F, 0.8F, 3.9F, 0.0F, 0.0F, 0.0F));
        // The neck leans forward by 0.7855 while head_pivot below leans back by 0.6929, so the
        // head ends up tilted by only 0.7855 - 0.6929 = 0.0926 relative to the body.
        PartDefinition neck = body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(4, 4).m_171480_().m_171481_(-1.0F, -4.0F, -1.5F, 2.0F, 5.0F, 3.0F), PartPose.m_171423_(0.0F, -2.3F, -2.3F, 0.7855F, 0.0F, 0.0F));
        PartDefinition headPivot = neck.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -2.4F, 0.2F, -0.6929F, 0.0F, 0.0F));
        // head gets a zero pose so the yaw and pitch set in m_6973_ are measured from head_pivot's
        // fixed tilt.
        PartDefinition head = headPivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(16, 2).m_171481_(-1.5F, -2.3F, -4.3F, 3.0F, 3.0F, 4.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171481_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F), PartPose.m_171423_(0.0F, -0.7F, -5.1F, 0.0F, 0.0F, 0.0F));
        head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(20, 10).m_171481_(-1.0F, -0.6F, -4.4F, 2.0F, 1.0F, 5.0F), PartPose.m_171423_(0.0F, 0.6F, -2.0F, 0.0F, 0.0F, 0.0F));
        head.m_171599_("crest", CubeListBuilder.m_171558_().m_171514_(9, 12).m_171481_(0.0F, -1.0F, 2.0F, 1.0F, 2.0F, 3.0F), PartPose.m_171423_(0.0F, -0.6F, -2.4F, 0.3187F, 0.0F, 0.0F));
        // The eye boxes reuse the head's y, z and size numbers but with zero in the first size
        // slot and x at -1.51 or 1.51, putting a flat plane 0.01 outside each side of the head,
        // whose x span is -1.5 to 1.5.
        head.m_171599_("right_eye", CubeListBuilder.m_171558_().m_171514_(16, 14).m_171481_(-1.51F, -2.3F, -4.3F, 0.0F, 3.0F, 4.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        head.m_171599_("left_eye", CubeListBuilder.m_171558_().m_171514_(16, 14).m_171481_(1.51F, -2.3F, -4.3F, 0.0F, 3.0F, 4.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The upper arm box starts 0.01 past the body's side at x = 2, keeping the arm surface
        // just clear of the body.
        PartDefinition leftUpperArm = body.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(0.01F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F), PartPose.m_171423_(2.0F, -1.5F, -1.5F, -0.1745F, 0.0F, 0.0F));
        PartDefinition leftLowerArm = leftUpperArm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171480_().m_171481_(-0.01F, -0.6F, -0.6F, 1.0F, 3.0F, 1.0F), PartPose.m_171423_(0.0F, 1.9F, 0.0F, -0.2269F, 0.0F, 0.0F));
        leftLowerArm.m_171599_("left_upper_arm_wing", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171480_().m_171481_(-0.4F, -2.1F, 0.3F, 1.0F, 4.0F, 2.0F), PartPose.m_171423_(0.5F, 0.2F, -0.5F, 0.0F, 0.0F, 0.0F));
        // The right arm mirrors the left through negative x offsets; its lower arm is shifted by
        // -1.1 so it lines up under the mirrored upper arm.
        PartDefinition rightUpperArm = body.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.01F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F), PartPose.m_171423_(-2.0F, -1.5F, -1.5F, -0.175F, 0.0F, 0.0F));
        PartDefinition rightLowerArm = rightUpperArm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171480_().m_171481_(0.19F, -0.6F, -0.6F, 1.0F, 3.0F, 1.0F), PartPose.m_171423_(-1.1F, 1.9F, 0.0F, -0.2269F, 0.0F, 0.0F));
        rightLowerArm.m_171599_("right_upper_arm_wing", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171480_().m_171481_(-0.4F, -2.1F, 0.3F, 1.0F, 4.0F, 2.0F), PartPose.m_171423_(0.5F, 0.2F, -0.5F, 0.0F, 0.0F, 0.0F));
        // Thighs sit at y 15.2 and z 4.0 on either side at x = ±2, toward the back of the body.
        PartDefinition rightThigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(38, 8).m_171480_().m_171481_(-1.0F, 0.0F, -1.0F, 1.0F, 5.0F, 2.0F), PartPose.m_171423_(-2.0F, 15.2F, 4.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition leftThigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(38, 8).m_171480_().m_171481_(0.0F, 0.0F, -1.0F, 1.0F, 5.0F, 2.0F), PartPose.m_171423_(2.0F, 15.2F, 4.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition rightLeg = rightThigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(47, 2).m_171480_().m_171481_(-0.49F, -0.2F, 0.3F, 1.0F, 5.0F, 1.0F), PartPose.m_171423_(-0.5F, 4.0F, 0.0F, -0.2269F, 0.0F, 0.0F));
        PartDefinition leftLeg = leftThigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(47, 2).m_171480_().m_171481_(-0.01F, -0.2F, 0.3F, 1.0F, 5.0F, 1.0F), PartPose.m_171423_(0.0F, 4.0F, 0.0F, -0.2269F, 0.0F, 0.0F));
        // Feet, like the eyes, use a zero size in one slot, here the second, giving a flat plane
        // under each leg.
        rightLeg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171480_().m_171481_(-1.5F, 0.0F, -2.4F, 3.0F, 0.0F, 3.0F), PartPose.m_171423_(0.0F, 4.7F, 0.7F, 0.2269F, 0.0F, 0.0F));
        leftLeg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171480_().m_171481_(-1.5F, 0.0F, -2.4F, 3.0F, 0.0F, 3.0F), PartPose.m_171423_(0.5F, 4.7F, 0.7F, 0.2269F, 0.0F, 0.0F));
        // 64 and 32 are the texture sheet dimensions that every box's texture offset above is laid
        // out against.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    /**
     * bone itself is not set here; every other part, from body down to each foot, gets the same
     * flag.
     */
    public void setAllVisible(boolean visible) {
        body.f_104207_ = visible;
        tail1.f_104207_ = visible;
        tail2.f_104207_ = visible;
        neck.f_104207_ = visible;
        headPivot.f_104207_ = visible;
        head.f_104207_ = visible;
        upperJaw.f_104207_ = visible;
        lowerJaw.f_104207_ = visible;
        crest.f_104207_ = visible;
        rightEye.f_104207_ = visible;
        leftEye.f_104207_ = visible;
        rightUpperArm.f_104207_ = visible;
        rightLowerArm.f_104207_ = visible;
        rightUpperArmWing.f_104207_ = visible;
        leftUpperArm.f_104207_ = visible;
        leftLowerArm.f_104207_ = visible;
        leftUpperArmWing.f_104207_ = visible;
        rightThigh.f_104207_ = visible;
        rightLeg.f_104207_ = visible;
        rightFoot.f_104207_ = visible;
        leftThigh.f_104207_ = visible;
        leftLeg.f_104207_ = visible;
        leftFoot.f_104207_ = visible;
    }

    /**
     * Returns bone, the top of the tree, so drawing from it reaches every part fetched in the
     * constructor.
     */
    @NotNull
    public ModelPart m_142109_() {
        return bone;
    }

    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The entity must be a Carn; any other LivingEntity makes this cast throw
        // ClassCastException.
        Carn carn = (Carn) entity;
        int EatTicks = carn.getEatTicks();
        int AttackTicks = carn.getAttackTicks();

        // Attack is checked first, so when both counters are positive the bite pose wins over
        // eating.
        if (AttackTicks > 0) {
            // Jaw angles by counter value: 10–9 give 0.1, 8–7 give 0.2, 6–5 give 0.3, 4–3 give
            // 0.4, 2–1 give 0.3, with the upper jaw always negative and the lower positive so they
            // part by equal amounts. Values above 10 match no case and leave the jaws as last set.
            switch (AttackTicks) {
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
                    break;
            }
            // Head Movement
            head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            head.f_104203_ = headPitch * ((float) Math.PI / 180F);

            // Adding π to the right thigh's argument puts it half a cycle away from the left
            // thigh, so the legs alternate; the arms use the same pair of phases, swapped between
            // sides, at 0.3 of the leg amplitude. With limbSwing 1.5 the left thigh's argument is
            // 0.9993 and the right's is about 4.141.
            rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
            leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.3F * limbSwingAmount;
            rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
        } else if (EatTicks > 0) {
            // Eating counter table: 1 closes the jaws; 2–5 and 21–24 make them chatter with
            // amplitude 0.1, 6–10 and 25–29 with amplitude 0.2; then 11–20 and 30–39 each hold
            // steady angles that step 0.1, 0.2, 0.3, 0.2, 0.1 across their range. Values above 39
            // match no case.
            switch (EatTicks) {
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
                    // Chatter is driven by ageInTicks, not by the counter, so it keeps moving
                    // within one counter value; at ageInTicks 20 the argument is 0.6 × 20 = 12.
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
                    break;
            }
            // Head Movement
            head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            head.f_104203_ = headPitch * ((float) Math.PI / 180F);
            // Legs movement
            rightThigh.f_104203_ = 0.0F;
            leftThigh.f_104203_ = 0.0F;
            leftUpperArm.f_104203_ = 0.0F;
            rightUpperArm.f_104203_ = 0.0F;
        } else {
            // Reset jaw rotation
            upperJaw.f_104203_ = 0.0F;
            lowerJaw.f_104203_ = 0.0F;
            // Head Movement
            head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            head.f_104203_ = headPitch * ((float) Math.PI / 180F);
            // Legs movement
            rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
            leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.3F * limbSwingAmount;
            rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.3F * limbSwingAmount;
        }
        // Run every frame after posing, so any part hidden elsewhere through setAllVisible(false)
        // is shown again on the next pose pass.
        setAllVisible(true);
    }
}
