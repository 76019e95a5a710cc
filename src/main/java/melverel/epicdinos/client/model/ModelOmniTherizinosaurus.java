/*
 * Defines and poses a jointed entity model for Minecraft. createBodyLayer builds a tree of boxes
 * rooted at "bone", and the constructor takes the same parts back out by name. m_6973_ sets their
 * angles before m_7695_ draws the tree from bone. Posing reads three counters from an Omni entity
 * in a fixed order: attack first, then eat, then feed, with a walking rest pose when none is above
 * zero. The eat and feed sequences write neck and arm angles to the Omni through its setters and
 * read them back, so those angles carry from one tick to the next.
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
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.server.entity.Omni;

public class ModelOmniTherizinosaurus<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * Public layer key, built from the epicdinos namespace, the therizinosaurus path and the main
     * layer name, for other code to refer to this model's layer by.
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "therizinosaurus"), "main");
    /**
     * Top of the part tree: every other field sits below it. setAllVisible leaves it alone, and it
     * is the only part that m_7695_ and m_142109_ touch.
     */
    private final ModelPart bone;
    private final ModelPart lowerBody;
    private final ModelPart rightThigh;
    private final ModelPart leftThigh;
    private final ModelPart tail1;
    private final ModelPart upperBody;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart tail1Feather;
    private final ModelPart tail3Feather;
    private final ModelPart tail2Feather;
    private final ModelPart leftUpperArm;
    private final ModelPart rightUpperArm;
    private final ModelPart neck;
    private final ModelPart leftLowerArm;
    private final ModelPart leftClaw1;
    private final ModelPart leftClaw2;
    private final ModelPart leftClaw3;
    private final ModelPart rightLowerArm;
    private final ModelPart rightClaw1;
    private final ModelPart rightClaw2;
    private final ModelPart rightClaw3;
    private final ModelPart neck2;
    private final ModelPart head;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw;
    private final ModelPart upperCrest;
    private final ModelPart lowerCrest;
    private final ModelPart rightLeg;
    private final ModelPart rightFoot;
    private final ModelPart leftLeg;
    private final ModelPart leftFoot;

    /**
     * Walks down the same parent chain that createBodyLayer builds, taking each child from its
     * parent by the exact name string it was added under. A part renamed or moved to another
     * parent in createBodyLayer must be changed here as well, or the lookup for it no longer
     * matches. The root passed in must come from that layer definition.
     */
    public ModelOmniTherizinosaurus(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.lowerBody = this.bone.m_171324_("lower_body");
        this.tail1 = this.lowerBody.m_171324_("tail_1");
        this.tail1Feather = this.tail1.m_171324_("tail_1_feather");
        this.tail2 = this.tail1.m_171324_("tail_2");
        this.tail2Feather = this.tail2.m_171324_("tail_2_feather");
        this.tail3 = this.tail2.m_171324_("tail_3");
        this.tail3Feather = this.tail3.m_171324_("tail_3_feather");
        this.upperBody = this.lowerBody.m_171324_("upper_body");
        this.neck = this.upperBody.m_171324_("neck");
        this.neck2 = this.neck.m_171324_("neck_2");
        this.head = this.neck2.m_171324_("head");
        this.lowerCrest = this.head.m_171324_("lower_crest");
        this.upperCrest = this.head.m_171324_("upper_crest");
        this.lowerJaw = this.head.m_171324_("lower_jaw");
        this.upperJaw = this.head.m_171324_("upper_jaw");
        this.rightUpperArm = this.upperBody.m_171324_("right_upper_arm");
        this.rightLowerArm = this.rightUpperArm.m_171324_("right_lower_arm");
        this.rightClaw1 = this.rightLowerArm.m_171324_("right_claw_1");
        this.rightClaw2 = this.rightLowerArm.m_171324_("right_claw_2");
        this.rightClaw3 = this.rightLowerArm.m_171324_("right_claw_3");
        this.leftUpperArm = this.upperBody.m_171324_("left_upper_arm");
        this.leftLowerArm = this.leftUpperArm.m_171324_("left_lower_arm");
        this.leftClaw1 = this.leftLowerArm.m_171324_("left_claw_1");
        this.leftClaw2 = this.leftLowerArm.m_171324_("left_claw_2");
        this.leftClaw3 = this.leftLowerArm.m_171324_("left_claw_3");
        this.rightThigh = this.bone.m_171324_("right_thigh");
        this.rightLeg = this.rightThigh.m_171324_("right_leg");
        this.rightFoot = this.rightLeg.m_171324_("right_foot");
        this.leftThigh = this.bone.m_171324_("left_thigh");
        this.leftLeg = this.leftThigh.m_171324_("left_leg");
        this.leftFoot = this.leftLeg.m_171324_("left_foot");
    }

    /**
     * Builds the part tree. Under bone sit lower_body, which carries the three-piece tail and
     * upper_body, and the two thigh-leg-foot chains. Under upper_body sit the neck, the second
     * neck piece, the head with its jaws and crests, and the two arms with three claws each. Each
     * pose is relative to its parent, so a rotation given high in the tree also turns every part
     * below it.
     */
    public static @NotNull LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();

        // An empty part at the origin with no rotation, used only as the common parent for the
        // body and both thighs.
        PartDefinition bone = partDefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The -0.546 tilt here also carries through the whole tail, upper body, neck, head and
        // arms, since all of them hang below lower_body.
        PartDefinition lowerBody = bone.m_171599_("lower_body", CubeListBuilder.m_171558_().m_171514_(57, 20).m_171481_(-4.5F, 0.0F, 0.0F, 9.0F, 10.0F, 11.0F), PartPose.m_171423_(0.0F, 2.3F, 2.1F, -0.546F, 0.0F, 0.0F));
        // The tail is a chain: tail_2 hangs from tail_1 and tail_3 from tail_2, and each piece has
        // one feather child. The feathers share the same box and builder start, and only their
        // poses differ.
        PartDefinition tail1 = lowerBody.m_171599_("tail_1", CubeListBuilder.m_171558_().m_171514_(36, 47).m_171481_(-3.0F, 0.0F, 0.0F, 6.0F, 7.0F, 6.0F), PartPose.m_171423_(0.0F, 0.4F, 9.4F, 0.2275F, 0.0F, 0.0F));
        tail1.m_171599_("tail_1_feather", CubeListBuilder.m_171558_().m_171514_(16, 7).m_171480_().m_171481_(-0.51F, -1.5F, -0.1F, 1.0F, 4.0F, 5.0F), PartPose.m_171423_(0.0F, 1.1F, 6.97F, 0.5F, 0.0F, 0.0F));
        // tail_2 and tail_3 carry small opposite tilts, 0.0911 and -0.0911, so the last piece ends
        // up at the same tilt as tail_1.
        PartDefinition tail2 = tail1.m_171599_("tail_2", CubeListBuilder.m_171558_().m_171514_(70, 45).m_171481_(-2.0F, 0.0F, -0.6F, 4.0F, 5.0F, 11.0F), PartPose.m_171423_(0.0F, 0.8F, 4.9F, 0.0911F, 0.0F, 0.0F));
        tail2.m_171599_("tail_2_feather", CubeListBuilder.m_171558_().m_171514_(16, 7).m_171480_().m_171481_(-0.51F, -1.5F, -0.1F, 1.0F, 4.0F, 5.0F), PartPose.m_171423_(0.0F, 0.9F, 1.5F, 0.5F, 0.0F, 0.0F));
        PartDefinition tail3 = tail2.m_171599_("tail_3", CubeListBuilder.m_171558_().m_171514_(103, 49).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 3.0F, 10.0F), PartPose.m_171423_(0.0F, 1.0F, 9.8F, -0.0911F, 0.0F, 0.0F));
        tail3.m_171599_("tail_3_feather", CubeListBuilder.m_171558_().m_171514_(16, 7).m_171480_().m_171481_(-0.51F, -1.5F, -0.1F, 1.0F, 4.0F, 5.0F), PartPose.m_171423_(0.0F, 0.8F, 6.87F, 0.273F, 0.0F, 0.0F));

        PartDefinition upperBody = lowerBody.m_171599_("upper_body", CubeListBuilder.m_171558_().m_171514_(91, 0).m_171481_(-3.5F, -4.0F, -10.0F, 7.0F, 9.0F, 10.0F), PartPose.m_171423_(0.0F, 4.0F, 2.5F, 0.1365F, 0.0F, 0.0F));
        // The -0.273 rest angle given here is the value that m_6973_ writes back to the neck in
        // the attack and idle branches and on tick 1 of eating or feeding. Both are also the base
        // of the neck ramps.
        PartDefinition neck = upperBody.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(45, 0).m_171481_(-2.0F, -3.0F, -6.6F, 4.0F, 6.0F, 5.0F), PartPose.m_171423_(0.0F, 0.0F, -7.6F, -0.273F, 0.0F, 0.0F));
        PartDefinition neck2 = neck.m_171599_("neck_2", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171481_(-1.5F, -3.0F, -11.7F, 3.0F, 4.0F, 15.0F), PartPose.m_171423_(0.0F, 0.2F, -6.7F, -0.545F, 0.0F, 0.0F));
        PartDefinition head = neck2.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.0F, -2.7F, -6.2F, 4.0F, 4.0F, 6.0F), PartPose.m_171423_(0.0F, -1.7F, -9.9F, 1.5935F, 0.0F, 0.0F));
        // The jaws and crests hang from head, so the head's 1.5935 tilt and any yaw that m_6973_
        // gives the head carry over to them.
        head.m_171599_("lower_jaw", CubeListBuilder.m_171558_().m_171514_(27, 12).m_171481_(-1.5F, 0.0F, -3.5F, 3.0F, 1.0F, 4.0F), PartPose.m_171423_(0.0F, 0.4F, -5.5F, -0.09F, 0.0F, 0.0F));
        head.m_171599_("upper_jaw", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171481_(-1.5F, -2.0F, -5.3F, 3.0F, 3.0F, 4.0F), PartPose.m_171423_(0.0F, -0.5F, -4.3F, 0.0349F, 0.0F, 0.0F));
        head.m_171599_("upper_crest", CubeListBuilder.m_171558_().m_171514_(16, 7).m_171480_().m_171481_(-0.5F, -2.1F, -0.2F, 1.0F, 4.0F, 5.0F), PartPose.m_171423_(0.0F, -0.6F, -1.43F, 0.0F, 0.0F, 0.0F));
        head.m_171599_("lower_crest", CubeListBuilder.m_171558_().m_171514_(16, 7).m_171480_().m_171481_(-0.51F, -1.5F, -0.1F, 1.0F, 3.0F, 5.0F), PartPose.m_171423_(0.0F, 0.3F, -1.33F, -0.685F, 0.0F, 0.0F));

        // These three rest angles, 0.8725, 0.349 and 0.139, are the ones that m_6973_ passes to
        // m_171327_ whenever it puts the left arm back to rest. The 0.8725 is also the base every
        // arm ramp counts down from.
        PartDefinition leftUpperArm = upperBody.m_171599_("left_upper_arm", CubeListBuilder.m_171558_().m_171514_(35, 18).m_171481_(-0.5F, 0.0F, -1.0F, 3.0F, 7.0F, 4.0F), PartPose.m_171423_(2.6F, 2.3F, -9.0F, 0.8725F, 0.349F, 0.139F));
        // The -0.9425 angle is the lower-arm rest value that the eat and feed sequences store on
        // the Omni and restore.
        PartDefinition leftLowerArm = leftUpperArm.m_171599_("left_lower_arm", CubeListBuilder.m_171558_().m_171514_(40, 33).m_171481_(-1.0F, 0.0F, -1.2F, 2.0F, 6.0F, 3.0F), PartPose.m_171423_(1.01F, 5.7F, 0.6F, -0.9425F, 0.0F, 0.0F));
        leftLowerArm.m_171599_("left_claw_1", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171480_().m_171481_(-0.5F, 0.0F, 0.0F, 1.0F, 5.0F, 1.0F), PartPose.m_171423_(-0.29F, 5.4F, -1.1F, 0.349F, 0.0F, 0.175F));
        leftLowerArm.m_171599_("left_claw_2", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171480_().m_171481_(-0.5F, 0.0F, 0.0F, 1.0F, 7.0F, 1.0F), PartPose.m_171423_(0.29F, 4.9F, -0.1F, 0.5235F, 0.0F, 0.2617F));
        leftLowerArm.m_171599_("left_claw_3", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171480_().m_171481_(-0.5F, 0.0F, 0.0F, 1.0F, 6.0F, 1.0F), PartPose.m_171423_(0.09F, 4.5F, 0.8F, 0.785F, 0.0F, 0.349F));

        // The right arm uses the left arm's values with the x offset and the second and third
        // angles negated. The right claws negate the third angle of each left claw, and also the x
        // offset of claws 1 and 2.
        PartDefinition rightUpperArm = upperBody.m_171599_("right_upper_arm", CubeListBuilder.m_171558_().m_171514_(35, 18).m_171480_().m_171481_(-2.5F, 0.0F, -1.0F, 3.0F, 7.0F, 4.0F), PartPose.m_171423_(-2.6F, 2.3F, -9.0F, 0.8725F, -0.349F, -0.139F));
        PartDefinition rightLowerArm = rightUpperArm.m_171599_("right_lower_arm", CubeListBuilder.m_171558_().m_171514_(40, 33).m_171480_().m_171481_(-1.0F, 0.0F, -1.2F, 2.0F, 6.0F, 3.0F), PartPose.m_171423_(-1.01F, 5.7F, 0.6F, -0.9425F, 0.0F, 0.0F));
        rightLowerArm.m_171599_("right_claw_1", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171480_().m_171481_(-0.5F, 0.0F, 0.0F, 1.0F, 5.0F, 1.0F), PartPose.m_171423_(0.29F, 5.4F, -1.1F, 0.349F, 0.0F, -0.175F));
        rightLowerArm.m_171599_("right_claw_2", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171480_().m_171481_(-0.5F, 0.0F, 0.0F, 1.0F, 7.0F, 1.0F), PartPose.m_171423_(-0.29F, 4.9F, -0.1F, 0.5235F, 0.0F, -0.2617F));
        rightLowerArm.m_171599_("right_claw_3", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171480_().m_171481_(-0.5F, 0.0F, 0.0F, 1.0F, 6.0F, 1.0F), PartPose.m_171423_(0.09F, 4.5F, 0.8F, 0.785F, 0.0F, -0.349F));

        // The thighs start with no rotation, the same as the 0 the eat and feed branches write.
        // The walking swing also gives 0 when limbSwingAmount is 0.
        PartDefinition rightThigh = bone.m_171599_("right_thigh", CubeListBuilder.m_171558_().m_171514_(2, 17).m_171481_(-4.0F, -1.0F, -3.5F, 4.0F, 9.0F, 6.0F), PartPose.m_171423_(-2.5F, 9.6F, 7.5F, 0.0F, 0.0F, 0.0F));
        PartDefinition rightLeg = rightThigh.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(98, 31).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 9.0F, 3.0F), PartPose.m_171423_(-2.5F, 4.5F, 1.1F, -0.327F, 0.0F, 0.0F));
        rightLeg.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(3, 45).m_171481_(-1.5F, 0.0F, -4.0F, 3.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, 8.0F, 1.0F, 0.33F, 0.0F, 0.0F));

        // The left thigh box runs from x 0 to 4 where the right runs from -4 to 0, and its leg
        // sits at +2.5 where the right one sits at -2.5.
        PartDefinition leftThigh = bone.m_171599_("left_thigh", CubeListBuilder.m_171558_().m_171514_(2, 17).m_171480_().m_171481_(0.0F, -1.0F, -3.0F, 4.0F, 9.0F, 6.0F), PartPose.m_171423_(2.5F, 9.6F, 7.5F, 0.0F, 0.0F, 0.0F));
        PartDefinition leftLeg = leftThigh.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(98, 31).m_171481_(-1.0F, 0.0F, 0.0F, 2.0F, 9.0F, 3.0F), PartPose.m_171423_(2.5F, 4.5F, 1.1F, -0.327F, 0.0F, 0.0F));
        leftLeg.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(3, 45).m_171481_(-1.5F, 0.0F, -4.0F, 3.0F, 2.0F, 5.0F), PartPose.m_171423_(0.0F, 8.0F, 1.0F, 0.33F, 0.0F, 0.0F));

        // Wraps the finished mesh together with the 128 by 128 size passed here.
        return LayerDefinition.m_171565_(meshDefinition, 128, 128);
    }

    /**
     * Writes one flag to every part field except bone: 31 parts in all. m_6973_ calls this with
     * true at the end of every call, so a false written by other code lasts only until the next
     * time the model is posed.
     */
    public void setAllVisible(boolean visible) {
        this.lowerBody.f_104207_ = visible;
        this.tail1.f_104207_ = visible;
        this.tail1Feather.f_104207_ = visible;
        this.tail2.f_104207_ = visible;
        this.tail2Feather.f_104207_ = visible;
        this.tail3.f_104207_ = visible;
        this.tail3Feather.f_104207_ = visible;
        this.upperBody.f_104207_ = visible;
        this.neck.f_104207_ = visible;
        this.neck2.f_104207_ = visible;
        this.head.f_104207_ = visible;
        this.lowerCrest.f_104207_ = visible;
        this.upperCrest.f_104207_ = visible;
        this.lowerJaw.f_104207_ = visible;
        this.upperJaw.f_104207_ = visible;
        this.rightUpperArm.f_104207_ = visible;
        this.rightLowerArm.f_104207_ = visible;
        this.rightClaw1.f_104207_ = visible;
        this.rightClaw2.f_104207_ = visible;
        this.rightClaw3.f_104207_ = visible;
        this.leftUpperArm.f_104207_ = visible;
        this.leftLowerArm.f_104207_ = visible;
        this.leftClaw1.f_104207_ = visible;
        this.leftClaw2.f_104207_ = visible;
        this.leftClaw3.f_104207_ = visible;
        this.rightThigh.f_104207_ = visible;
        this.rightLeg.f_104207_ = visible;
        this.rightFoot.f_104207_ = visible;
        this.leftThigh.f_104207_ = visible;
        this.leftLeg.f_104207_ = visible;
        this.leftFoot.f_104207_ = visible;
    }

    /**
     * Poses the model for one entity. The first counter above zero picks the branch: attack, then
     * eat, then feed. If none is, the idle pose with walking legs is used. In the eat and feed
     * branches, the Omni's stored neck, upper-arm and lower-arm angles are the working state: a
     * case either sets a stored value and copies it to the parts, or only copies it. The head's
     * yaw is set in every branch, and every branch ends with all parts visible.
     */
    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The cast needs the entity to be an Omni: any other LivingEntity makes it throw
        // ClassCastException before any part is touched.
        Omni therizinosaurus = (Omni) entity;
        // All three counters are read up front. Only their order in the if chain decides which one
        // wins, so an attack tick hides any eat or feed tick running at the same time.
        int eatTicks = therizinosaurus.getEatTicks();
        int feedTicks = therizinosaurus.getFeedTicks();
        int attackTicks = therizinosaurus.getAttackTicks();
        // Attack swing. The counter runs down from 11: each tick from 11 to 2 lowers the active
        // arm's pitch 0.1 further from rest, reaching 0.8725 - 10 * 0.1 = -0.1275 rad at tick 2,
        // and tick 1 snaps it back to rest. Ticks above 11 leave the arm as it is.
        if (attackTicks > 0) {
            // Step per tick for the swing. It is written both to the part and to the Omni's stored
            // upper-arm angle, which the eat and feed cases that only read that value would then
            // pick up.
            float armsRotation = 0.1F;
            // Only the arm that m_5737_ reports as LEFT uses the left branch. Any other result,
            // null included, swings the right arm, and the other arm keeps whatever angles it
            // already had.
            if (entity.m_5737_() == HumanoidArm.LEFT) {
                switch (attackTicks) {
                    // Tick 1 sets all three angles, so any change to the arm's other two angles is
                    // undone as well as the swing.
                    case 1 -> this.leftUpperArm.m_171327_(0.8725F, 0.349F, 0.139F);
                    case 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> {
                        // For example, tick 11 gives 0.8725 - (12 - 11) * 0.1 = 0.7725. The value
                        // does not build on the previous frame, so the same tick drawn twice gives
                        // the same angle.
                        therizinosaurus.setUpperArmXRot(0.8725F - (12 - attackTicks) * armsRotation);
                        this.leftUpperArm.f_104203_ = 0.8725F - (12 - attackTicks) * armsRotation;
                    }
                }
            } else {
                switch (attackTicks) {
                    case 1 -> this.rightUpperArm.m_171327_(0.8725F, -0.349F, -0.139F);
                    case 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> {
                        therizinosaurus.setUpperArmXRot(0.8725F - (12 - attackTicks) * armsRotation);
                        this.rightUpperArm.f_104203_ = 0.8725F - (12 - attackTicks) * armsRotation;
                    }
                }
            }
            // netHeadYaw is in degrees, and 0.017453292 is pi / 180, so 90 degrees becomes about
            // 1.5708 radians.
            this.head.f_104204_ = netHeadYaw * 0.017453292F;
            this.neck.f_104203_ = -0.273F;
            // The walk swing passes limbSwing * 0.6662 to m_14089_, with pi added for the right
            // thigh only, and scales both thighs by limbSwingAmount. At an amount of 0 both thighs
            // sit at 0, and the 1.0F factor changes nothing.
            this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
            this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            // Only the tail's roll is cleared here. The yaw that eating or feeding gave tail1 is
            // not touched in this branch.
            this.tail1.f_104205_ = 0.0F;
        } else if (eatTicks > 0) {
            // Per-tick steps for the eat sequence: 0.02 for the neck and 0.05 for the upper arms.
            // The lower arms do not use a step. They swap between fixed values at ticks 34 and 7.
            float neckRotation = 0.02F;
            float armsRotation = 0.05F;
            switch (eatTicks) {
                // Tick 1 resets the jaws, arms and neck to the rest pose from createBodyLayer. The
                // other ticks work their angles out from this pose and the tick, so a tick drawn
                // in several frames moves nothing further.
                case 1 -> {
                    therizinosaurus.setUpperArmXRot(0.8725F);
                    therizinosaurus.setLowerArmXRot(-0.9425F);
                    therizinosaurus.setNeckXRot(-0.273F);
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    this.leftUpperArm.m_171327_(0.8725F, 0.349F, 0.139F);
                    this.rightUpperArm.m_171327_(0.8725F, -0.349F, -0.139F);
                    this.leftLowerArm.f_104203_ = -0.9425F;
                    this.rightLowerArm.f_104203_ = -0.9425F;
                    this.neck.f_104203_ = -0.273F;
                }
                // The upper arms come back toward rest: tick 6 gives 0.8725 - 4 * 0.05 = 0.6725
                // and tick 2 gives exactly 0.8725. The neck and lower arms are only copied from
                // the stored values.
                case 2, 3, 4, 5, 6 -> {
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    therizinosaurus.setUpperArmXRot(0.8725F - (eatTicks - 2) * armsRotation);
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // The lower arms flex to -0.1 for the chewing phase. The stored value goes back to
                // rest, 0.1 below what tick 34 set.
                case 7 -> {
                    // The lower arms are drawn at -0.1 while the stored value is set to -0.9425.
                    // Cases 2 to 6 then copy -0.9425 onto the parts.
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = -0.1F;
                    this.rightLowerArm.f_104203_ = -0.1F;
                    therizinosaurus.setLowerArmXRot(-0.9425F);
                }
                // The neck steps from tick 12 at -0.273 + 4 * 0.02 = -0.193 down to tick 8 at
                // -0.273. The upper arms step from 0.8725 - 9 * 0.05 = 0.4225 at tick 12 to 0.6225
                // at tick 8.
                case 8, 9, 10, 11, 12 -> {
                    // The two jaw angles take the same m_14089_ value of 0.6 * ageInTicks with
                    // opposite signs and the same 0.2 scale. They move as a mirrored pair that
                    // follows the entity's age rather than the counter, and they change between
                    // frames within one tick.
                    this.upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    therizinosaurus.setNeckXRot(-0.273F + (eatTicks - 8) * neckRotation);
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    therizinosaurus.setUpperArmXRot(0.8725F - (eatTicks - 3) * armsRotation);
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // These ticks keep the neck and arms where the stored values left them, while the
                // jaws keep moving with ageInTicks as in 8 to 12.
                case 13, 18, 19, 20, 21, 22 -> {
                    this.upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // The jaws are held at the widest fixed opening in the sequence, ±0.3, and the
                // body is only copied from the stored values.
                case 14, 15, 25, 26 -> {
                    this.upperJaw.f_104203_ = -0.3F;
                    this.lowerJaw.f_104203_ = 0.3F;
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // The same hold as above, with the jaws at ±0.2.
                case 16, 17, 23, 24, 27, 28 -> {
                    this.upperJaw.f_104203_ = -0.2F;
                    this.lowerJaw.f_104203_ = 0.2F;
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // The jaws sit at ±0.1. The neck is -0.273 + (34 - 30) * 0.02 = -0.193 at tick 30
                // and -0.173 at tick 29. The upper arms are 0.8725 - 9 * 0.05 = 0.4225 at tick 30
                // and 0.3725 at tick 29.
                case 29, 30 -> {
                    this.upperJaw.f_104203_ = -0.1F;
                    this.lowerJaw.f_104203_ = 0.1F;
                    therizinosaurus.setNeckXRot(-0.273F + (34 - eatTicks) * neckRotation);
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    therizinosaurus.setUpperArmXRot(0.8725F - (39 - eatTicks) * armsRotation);
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // The jaws are closed. The neck goes from -0.253 at tick 33 to -0.213 at tick 31,
                // and the upper arms from 0.5725 to 0.4725.
                case 31, 32, 33 -> {
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    therizinosaurus.setNeckXRot(-0.273F + (34 - eatTicks) * neckRotation);
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    therizinosaurus.setUpperArmXRot(0.8725F - (39 - eatTicks) * armsRotation);
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // The neck is not set here, so the part keeps whatever angle it held. The stored
                // lower-arm value becomes -0.8425, and ticks 8 to 33 then copy it onto both lower
                // arms.
                case 34 -> {
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    therizinosaurus.setLowerArmXRot(-0.9425F + 0.1F);
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // The upper arms are 0.8725 - (40 - 39) * 0.05 = 0.8225 at tick 39 and 0.6225 at
                // tick 35. The neck and lower arms are not written, so they keep what the parts
                // last held. Ticks above 39 match no case and leave every part that the cases
                // cover as it was.
                case 35, 36, 37, 38, 39 -> {
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    therizinosaurus.setUpperArmXRot(0.8725F - (40 - eatTicks) * armsRotation);
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                }
            }
            // These run for every eat tick above zero, including values no case matches.
            this.head.f_104204_ = netHeadYaw * 0.017453292F;
            // The thighs are held straight, so no walking swing shows while the counter runs.
            this.rightThigh.f_104203_ = 0.0F;
            this.leftThigh.f_104203_ = 0.0F;
            // The tail sways in yaw, following m_14031_ of 0.6 * ageInTicks scaled by -0.1, and
            // its roll is left as it was.
            this.tail1.f_104204_ = -0.1F * Mth.m_14031_(0.6F * ageInTicks);
        } else if (feedTicks > 0) {
            float neckRotation = 0.02F;
            float armsRotation = 0.05F;
            switch (feedTicks) {
                case 1 -> {
                    therizinosaurus.setUpperArmXRot(0.8725F);
                    therizinosaurus.setLowerArmXRot(-0.9425F);
                    therizinosaurus.setNeckXRot(-0.273F);
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    this.leftUpperArm.m_171327_(0.8725F, 0.349F, 0.139F);
                    this.rightUpperArm.m_171327_(0.8725F, -0.349F, -0.139F);
                    this.leftLowerArm.f_104203_ = -0.9425F;
                    this.rightLowerArm.f_104203_ = -0.9425F;
                    this.neck.f_104203_ = -0.273F;
                }
                // As in eating, tick 6 gives 0.6725 and tick 2 gives 0.8725 for the upper arms.
                case 2, 3, 4, 5, 6 -> {
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    therizinosaurus.setUpperArmXRot(0.8725F - (feedTicks - 2) * armsRotation);
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // The lower arms are drawn at -0.1 and the stored value goes back to -0.9425,
                // which ticks 2 to 6 copy.
                case 7 -> {
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = -0.1F;
                    this.rightLowerArm.f_104203_ = -0.1F;
                    therizinosaurus.setLowerArmXRot(-0.9425F);
                }
                // Tick 12 gives a neck of -0.193 and upper arms of 0.4225. Tick 8 gives -0.273 and
                // 0.6225.
                case 8, 9, 10, 11, 12 -> {
                    this.upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    therizinosaurus.setNeckXRot(-0.273F + (feedTicks - 8) * neckRotation);
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    therizinosaurus.setUpperArmXRot(0.8725F - (feedTicks - 3) * armsRotation);
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                case 13, 18, 19, 20, 21, 22 -> {
                    this.upperJaw.f_104203_ = -0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    this.lowerJaw.f_104203_ = 0.2F * Mth.m_14089_(0.6F * ageInTicks);
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                case 14, 15, 25, 26 -> {
                    this.upperJaw.f_104203_ = -0.3F;
                    this.lowerJaw.f_104203_ = 0.3F;
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                case 16, 17, 23, 24, 27, 28 -> {
                    this.upperJaw.f_104203_ = -0.2F;
                    this.lowerJaw.f_104203_ = 0.2F;
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // Tick 30 gives a neck of -0.193 and upper arms of 0.4225. Tick 29 gives -0.173
                // and 0.3725.
                case 29, 30 -> {
                    this.upperJaw.f_104203_ = -0.1F;
                    this.lowerJaw.f_104203_ = 0.1F;
                    therizinosaurus.setNeckXRot(-0.273F + (34 - feedTicks) * neckRotation);
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    therizinosaurus.setUpperArmXRot(0.8725F - (39 - feedTicks) * armsRotation);
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                case 31, 32, 33 -> {
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    therizinosaurus.setNeckXRot(-0.273F + (34 - feedTicks) * neckRotation);
                    this.neck.f_104203_ = therizinosaurus.getNeckXRot();
                    therizinosaurus.setUpperArmXRot(0.8725F - (39 - feedTicks) * armsRotation);
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // The neck is left unwritten, and the stored lower-arm value is set to -0.8425.
                case 34 -> {
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    therizinosaurus.setLowerArmXRot(-0.9425F + 0.1F);
                    this.leftLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                    this.rightLowerArm.f_104203_ = therizinosaurus.getLowerArmXRot();
                }
                // Tick 39 gives upper arms of 0.8225 and tick 35 gives 0.6225. The neck and lower
                // arms are not written.
                case 35, 36, 37, 38, 39 -> {
                    this.upperJaw.f_104203_ = 0.0F;
                    this.lowerJaw.f_104203_ = 0.0F;
                    therizinosaurus.setUpperArmXRot(0.8725F - (40 - feedTicks) * armsRotation);
                    this.leftUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                    this.rightUpperArm.f_104203_ = therizinosaurus.getUpperArmXRot();
                }
            }
            // Same shared tail as eating: head yaw from netHeadYaw, straight thighs and tail sway
            // from ageInTicks.
            this.head.f_104204_ = netHeadYaw * 0.017453292F;
            this.rightThigh.f_104203_ = 0.0F;
            this.leftThigh.f_104203_ = 0.0F;
            this.tail1.f_104204_ = -0.1F * Mth.m_14031_(0.6F * ageInTicks);
        } else {
            // Puts the jaws at 0 and the arms, lower arms and neck back to their rest angles on
            // the parts only. The angles stored on the Omni stay as the last eat or feed tick left
            // them until a later tick 1 resets them.
            this.upperJaw.f_104203_ = 0.0F;
            this.lowerJaw.f_104203_ = 0.0F;
            this.leftUpperArm.m_171327_(0.8725F, 0.349F, 0.139F);
            this.rightUpperArm.m_171327_(0.8725F, -0.349F, -0.139F);
            this.leftLowerArm.f_104203_ = -0.9425F;
            this.rightLowerArm.f_104203_ = -0.9425F;
            this.head.f_104204_ = netHeadYaw * 0.017453292F;
            this.neck.f_104203_ = -0.273F;
            // Same walk swing as the attack branch. With limbSwingAmount 0 both thighs sit at 0,
            // and a larger amount widens the swing in proportion.
            this.rightThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
            this.leftThigh.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            // Clears the tail roll, and the tail yaw that the eat and feed branches set.
            this.tail1.f_104205_ = 0.0F;
            this.tail1.f_104204_ = 0.0F;
        }

        // Runs after whichever branch was taken, so every part but bone ends each call visible.
        this.setAllVisible(true);
    }

    /**
     * Passes the pose stack, vertex consumer, light, overlay and the four colour values unchanged
     * to bone. Every other part hangs below bone in createBodyLayer, so this is the one call that
     * covers the whole model.
     */
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Hands back bone, the same part the constructor took from the root and that m_7695_ draws
     * from.
     */
    @Override
    public @NotNull ModelPart m_142109_() {
        return bone;
    }
}
