/*
 * Builds and poses a jointed client-side model for the Carn entity. createBodyLayer defines a tree
 * of named parts rooted at bone, and the constructor takes each part back out of the root
 * ModelPart it receives, using those same names and the same nesting. m_142109_ hands back bone as
 * the top of that tree. On each call, m_6973_ reads the Carn's attack and eat tick counters and
 * picks one of three poses for the jaws, head, thighs and upper arms. setAllVisible writes a
 * single flag into every part below bone, and m_6973_ ends by setting that flag to true.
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
 * T is only bounded by LivingEntity, but m_6973_ casts the entity to Carn, so this model may only
 * be used to render Carn entities.
 */
public class ModelCarnCeratosaurus<T extends LivingEntity> extends HierarchicalModel<T> {


     /**
      * Layer key made of namespace epicdinos, path ceratosaurus and layer name main;
      * createBodyLayer supplies the part tree that goes with it.
      */
     public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "ceratosaurus"), "main");
     private final ModelPart bone;
     private final ModelPart leftThigh;
     private final ModelPart rightThigh;
     private final ModelPart lowerBody;
     private final ModelPart leftLeg;
     private final ModelPart leftFoot;
     private final ModelPart rightLeg;
     private final ModelPart rightFoot;
     private final ModelPart upperBody;
     private final ModelPart tail1;
     private final ModelPart leftUpperArm;
     private final ModelPart rightUpperArm;
     private final ModelPart neck;
     private final ModelPart leftLowerArm;
     private final ModelPart rightLowerArm;
     private final ModelPart head;
     private final ModelPart headPivot;
     private final ModelPart upperJaw;
     private final ModelPart lowerJaw;
     private final ModelPart rightHorn;
     private final ModelPart leftHorn;
     private final ModelPart frontCrest;
     private final ModelPart backCrest;
     private final ModelPart tail2;
     private final ModelPart tail3;

     /**
      * Each lookup runs from parent to child down the tree that createBodyLayer builds, so tail_3
      * is read from tail_2, tail_2 from tail_1, and tail_1 from lower_body. If a part is renamed
      * or moved to another parent in one method, the other method must change to match.
      */
     public ModelCarnCeratosaurus(@NotNull ModelPart root) {
          this.bone = root.m_171324_("bone");
          this.lowerBody = bone.m_171324_("lower_body");
          this.tail1 = lowerBody.m_171324_("tail_1");
          this.tail2 = tail1.m_171324_("tail_2");
          this.tail3 = tail2.m_171324_("tail_3");
          this.upperBody = lowerBody.m_171324_("upper_body");
          this.neck = upperBody.m_171324_("neck");
          this.headPivot = neck.m_171324_("head_pivot");
          this.head = headPivot.m_171324_("head");
          this.lowerJaw = head.m_171324_("lower_jaw");
          this.leftHorn = head.m_171324_("left_horn");
          this.rightHorn = head.m_171324_("right_horn");
          this.upperJaw = head.m_171324_("upper_jaw");
          this.frontCrest = upperJaw.m_171324_("front_crest");
          this.backCrest = upperJaw.m_171324_("back_crest");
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

     public static @NotNull LayerDefinition createBodyLayer() {
          MeshDefinition meshdefinition = new MeshDefinition();
          PartDefinition partdefinition = meshdefinition.m_171576_();

          // bone has no cubes and a zero pose; lower_body and both thighs hang from it, tail_1 and
          // upper_body hang from lower_body, and the neck and both upper arms hang from
          // upper_body.
          PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

          PartDefinition lowerBody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(54, 43).m_171481_(-5.0F, -1.0F, 0.0F, 10.0F, 11.0F, 10.0F), PartPose.m_171423_(0.0F, 4.8F, 1.0F, -0.0349F, 0.0F, 0.0F));

          PartDefinition tail1 = lowerBody.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(61, 27).m_171481_(-4.0F, 0.0F, 0.0F, 8.0F, 7.0F, 9.0F), PartPose.m_171423_(0.0F, -0.7F, 10.0F, -0.0175F, 0.0F, 0.0F));

          PartDefinition tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(49, 12).m_171481_(-2.5F, 0.0F, 0.0F, 5.0F, 6.0F, 9.0F), PartPose.m_171423_(0.0F, 0.3F, 8.3F, 0.07F, 0.0F, 0.0F));

          tail2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(28, 5).m_171481_(-2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 10.0F), PartPose.m_171423_(0.0F, 0.8F, 9.0F, -0.1F, 0.0F, 0.0F));

          PartDefinition upperBody = lowerBody.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(21, 19).m_171481_(-4.0F, -4.0F, -12.0F, 8.0F, 10.0F, 12.0F), PartPose.m_171423_(0.0F, 3.0F, 4.0F, 0.0835F, 0.0F, 0.0F));

          PartDefinition neck = upperBody.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-3.0F, -3.0F, -9.0F, 6.0F, 7.0F, 9.0F), PartPose.m_171423_(0.0F, -1.2F, -10.0F, -0.3315F, 0.0F, 0.0F));

          // head_pivot carries no cubes, only a non-zero pose, while head below it has an all-zero
          // pose. m_6973_ overwrites the head's angles on every call, so any fixed tilt between
          // neck and head has to live on head_pivot.
          PartDefinition headPivot = neck.m_171599_("head_pivot", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.8F, -7.5F, 0.3839F, 0.0F, 0.0F));

          PartDefinition head = headPivot.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171481_(-3.5F, -4.0F, -8.0F, 7.0F, 8.0F, 8.0F), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

          head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(23, 42).m_171481_(-2.0F, 0.0F, -8.0F, 4.0F, 1.0F, 8.0F), PartPose.m_171423_(0.0F, 2.2F, -6.7F, 0.0F, 0.0F, 0.0F));

          // The two horns share texture offset (47, 46) and mirror each other: the x offsets are
          // -2.2 and 2.2, the cube starts at 0 or -1, and the last two pose values change sign.
          head.m_171599_("right_horn", CubeListBuilder.m_171558_().m_171514_(47, 46).m_171481_(0.0F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F), PartPose.m_171423_(-2.2F, -2.9F, -4.6F, 0.2464F, -0.2394F, -0.4242F));

          head.m_171599_("left_horn", CubeListBuilder.m_171558_().m_171514_(47, 46).m_171481_(-1.0F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F), PartPose.m_171423_(2.2F, -2.9F, -4.6F, 0.2464F, 0.2394F, 0.4242F));

          PartDefinition upperJaw = head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(30, 51).m_171481_(-2.5F, -3.0F, -7.0F, 5.0F, 6.0F, 7.0F), PartPose.m_171423_(0.0F, -0.8F, -8.0F, 0.0F, 0.0F, 0.0F));

          upperJaw.m_171599_("back_crest", CubeListBuilder.m_171558_().m_171514_(103, 50).m_171481_(0.0F, -3.0F, -1.0F, 1.0F, 3.0F, 4.0F), PartPose.m_171423_(-0.5F, -1.35F, -5.1F, -0.82F, 0.0F, 0.314159F));

          upperJaw.m_171599_("front_crest", CubeListBuilder.m_171558_().m_171514_(95, 52).m_171481_(0.0F, -2.0F, 0.0F, 1.0F, 2.0F, 3.0F), PartPose.m_171423_(-0.5F, -1.1F, -4.6F, 0.93F, 0.0F, 0.0F));

          PartDefinition leftUpperArm = upperBody.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(20, 18).m_171481_(0.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(4.0F, 3.5F, -11.2F, 0.35F, 0.0F, 0.0F));

          leftUpperArm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(20, 25).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(0.9F, 1.5F, 0.0F, -0.7F, 0.0F, 0.0F));

          // The right upper arm reuses the left arm's texture offset (20, 18), adds m_171480_, and
          // places its cube from x -2 to 0 instead of 0 to 2. Its lower arm and the left leg parts
          // below follow the same pairing.
          PartDefinition rightUpperArm = upperBody.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(20, 18).m_171480_().m_171481_(-2.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(-4.0F, 3.5F, -11.2F, 0.35F, 0.0F, 0.0F));

          rightUpperArm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(20, 25).m_171480_().m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(-0.9F, 1.5F, 0.0F, -0.7F, 0.0F, 0.0F));

          PartDefinition rightThigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171481_(-4.0F, -1.0F, -3.0F, 4.0F, 9.0F, 6.0F), PartPose.m_171423_(-4.0F, 7.8F, 7.5F, 0.0F, 0.0F, 0.0F));

          PartDefinition rightLeg = rightThigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 3.0F), PartPose.m_171423_(-1.5F, 5.0F, 2.0F, -0.2617F, 0.0F, 0.0F));

          rightLeg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(10, 9).m_171481_(-2.0F, 0.0F, -5.0F, 3.0F, 2.0F, 6.0F), PartPose.m_171423_(0.1F, 9.4F, 0.5F, 0.2617F, 0.0F, 0.0F));

          // For the legs, the left side is the one that adds m_171480_; the left thigh's cube
          // spans x 0 to 4 where the right thigh's spans -4 to 0.
          PartDefinition leftThigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171480_().m_171481_(0.0F, -1.0F, -3.0F, 4.0F, 9.0F, 6.0F), PartPose.m_171423_(4.0F, 7.8F, 7.5F, 0.0F, 0.0F, 0.0F));

          PartDefinition leftLeg = leftThigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171480_().m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 10.0F, 3.0F), PartPose.m_171423_(1.5F, 5.0F, 2.0F, -0.2617F, 0.0F, 0.0F));

          leftLeg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(10, 9).m_171480_().m_171481_(-1.0F, 0.0F, -5.0F, 3.0F, 2.0F, 6.0F), PartPose.m_171423_(-0.1F, 9.4F, 0.5F, 0.2617F, 0.0F, 0.0F));

          // Every m_171514_ offset above, up to (103, 50) for back_crest, falls within 128 by 64.
          return LayerDefinition.m_171565_(meshdefinition, 128, 64);
     }

     /**
      * Writes the same flag into f_104207_ on all 24 parts below bone; bone itself is never
      * touched. Because m_6973_ calls this with true at the end of every pose, a false set here
      * lasts only until the next pose.
      */
     public void setAllVisible(boolean visible) {
          lowerBody.f_104207_ = visible;
          tail1.f_104207_ = visible;
          tail2.f_104207_ = visible;
          tail3.f_104207_ = visible;
          upperBody.f_104207_ = visible;
          neck.f_104207_ = visible;
          headPivot.f_104207_ = visible;
          head.f_104207_ = visible;
          lowerJaw.f_104207_ = visible;
          leftHorn.f_104207_ = visible;
          rightHorn.f_104207_ = visible;
          upperJaw.f_104207_ = visible;
          frontCrest.f_104207_ = visible;
          backCrest.f_104207_ = visible;
          rightUpperArm.f_104207_ = visible;
          rightLowerArm.f_104207_ = visible;
          leftUpperArm.f_104207_ = visible;
          leftLowerArm.f_104207_ = visible;
          rightThigh.f_104207_ = visible;
          rightLeg.f_104207_ = visible;
          rightFoot.f_104207_ = visible;
          leftThigh.f_104207_ = visible;
          leftLeg.f_104207_ = visible;
          leftFoot.f_104207_ = visible;
     }


     /**
      * Returns bone, the part that every other part hangs from through the chain built in
      * createBodyLayer.
      */
     @Override
     public @NotNull ModelPart m_142109_() {
          return bone;
     }

     /**
      * Poses the jaws, head, thighs and upper arms; attack ticks take precedence over eat ticks,
      * otherwise a plain walk cycle is applied.
      */
     @Override
     public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
          // A LivingEntity that is not a Carn makes this cast throw ClassCastException.
          Carn ceratosaurus = (Carn) entity;
          int eatTicks = ceratosaurus.getEatTicks();
          int attackTicks = ceratosaurus.getAttackTicks();


          // Attack ticks are checked first, so when both counters are above zero the attack pose
          // wins and the eat ticks are ignored.
          if (attackTicks > 0) {
               // The jaws open symmetrically, with the upper jaw at minus the lower jaw's value.
               // For example, tick 3 or 4 gives -0.4 and 0.4, tick 8 gives -0.2 and 0.2, and tick
               // 10 gives -0.1 and 0.1. Values above 10 match no case, so the jaws keep whatever
               // angles the previous call left.
               switch (attackTicks) {
                    case 1, 2, 5, 6 -> {
                         this.upperJaw.f_104203_ = -0.3f;
                         this.lowerJaw.f_104203_ = 0.3f;
                    }
                    case 3, 4 -> {
                         this.upperJaw.f_104203_ = -0.4f;
                         this.lowerJaw.f_104203_ = 0.4f;
                    }
                    case 7, 8 -> {
                         this.upperJaw.f_104203_ = -0.2f;
                         this.lowerJaw.f_104203_ = 0.2f;
                    }
                    case 9, 10 -> {
                         this.upperJaw.f_104203_ = -0.1f;
                         this.lowerJaw.f_104203_ = 0.1f;
                    }
               }
               // 0.017453292 is pi divided by 180, which turns the degree inputs into radians; the
               // head follows yaw and pitch in all three branches.
               this.head.f_104204_ = netHeadYaw * 0.017453292F;
               this.head.f_104203_ = headPitch * 0.017453292F;
               // Adding pi to the argument puts the two thighs in opposite phase of the same
               // stride. The left upper arm shares the right thigh's phase at 0.3 of its swing.
               // When limbSwingAmount is 0, all four limbs sit at 0.
               this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 1.0f * limbSwingAmount;
               this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 1.0f * limbSwingAmount;
               this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 0.3f * limbSwingAmount;
               this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 0.3f * limbSwingAmount;

          } else if (eatTicks > 0) {
               // Ticks 1 to 39 form two chewing rounds: 2 to 10 and 21 to 29 oscillate, while 11
               // to 20 and 30 to 39 step the jaws open to 0.3 at 15 to 16 or 34 to 35 and back.
               // Tick 1 closes the jaws, and values of 40 or more match no case.
               switch (eatTicks) {
                    case 1 -> {
                         this.upperJaw.f_104203_ = 0f;
                         this.lowerJaw.f_104203_ = 0f;
                    }
                    case 2, 3, 4, 5, 21, 22, 23, 24 -> {
                         // Here the jaw angle tracks ageInTicks through Mth.m_14089_ at rate 0.6
                         // instead of the tick count. At tick 4, for example, the amplitude is
                         // 0.1, and the upper jaw again moves opposite the lower jaw.
                         this.upperJaw.f_104203_ = -0.1f * Mth.m_14089_(0.6f * ageInTicks);
                         this.lowerJaw.f_104203_ = 0.1f * Mth.m_14089_(0.6f * ageInTicks);
                    }
                    case 6, 7, 8, 9, 10, 25, 26, 27, 28, 29 -> {
                         this.upperJaw.f_104203_ = -0.2f * Mth.m_14089_(0.6f * ageInTicks);
                         this.lowerJaw.f_104203_ = 0.2f * Mth.m_14089_(0.6f * ageInTicks);
                    }
                    case 11, 12, 19, 20, 30, 31, 38, 39 -> {
                         this.upperJaw.f_104203_ = -0.1f;
                         this.lowerJaw.f_104203_ = 0.1f;
                    }
                    case 13, 14, 17, 18, 32, 33, 36, 37 -> {
                         this.upperJaw.f_104203_ = -0.2f;
                         this.lowerJaw.f_104203_ = 0.2f;
                    }
                    case 15, 16, 34, 35 -> {
                         this.upperJaw.f_104203_ = -0.3f;
                         this.lowerJaw.f_104203_ = 0.3f;
                    }
               }
               this.head.f_104204_ = netHeadYaw * 0.017453292F;
               this.head.f_104203_ = headPitch * 0.017453292F;
               // While eating, the thighs and upper arms are held at 0, so the dinosaur stands
               // still no matter how much limbSwing it has.
               this.rightThigh.f_104203_ = 0.0f;
               this.leftThigh.f_104203_ = 0.0f;
               this.leftUpperArm.f_104203_ = 0.0f;
               this.rightUpperArm.f_104203_ = 0.0f;
          } else {
               // With neither counter above zero, the jaws close and the same walk cycle as the
               // attack branch drives the thighs and arms.
               this.upperJaw.f_104203_ = 0.0f;
               this.lowerJaw.f_104203_ = 0.0f;
               this.head.f_104204_ = netHeadYaw * 0.017453292F;
               this.head.f_104203_ = headPitch * 0.017453292F;
               this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 1.0f * limbSwingAmount;
               this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 1.0f * limbSwingAmount;
               this.leftUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * 0.3f * limbSwingAmount;
               this.rightUpperArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * 0.3f * limbSwingAmount;
          }
          // Runs after every pose, so parts hidden by an earlier setAllVisible(false) are shown
          // again.
          setAllVisible(true);
     }
}
