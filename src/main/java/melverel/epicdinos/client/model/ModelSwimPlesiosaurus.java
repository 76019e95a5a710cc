/*
 * Builds the part tree for a four-flippered model with a six-segment neck and a three-segment
 * tail, then animates and renders it. createBodyLayer defines the geometry under an empty root
 * part named bone and packages it with the sizes 128 and 64. The constructor expects a root part
 * holding that tree and fetches every named part through the same nesting, keeping each one in a
 * field. m_6973_ writes the tail1 value from the entity's state and ageInTicks, then calls
 * setAllVisible(true). Rendering and m_142109_ both work from bone alone, so every other part is
 * reached through it.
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

public class ModelSwimPlesiosaurus<T extends LivingEntity> extends HierarchicalModel<T> {
    /**
     * Public static key made of the epicdinos namespace, the path plesiosaurus and the layer name
     * main, so other classes can name this layer without building the key again.
     */
    public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "plesiosaurus"), "main");
    private final ModelPart bone;
    private final ModelPart upperBody;
    private final ModelPart lowerBody;
    private final ModelPart neck1;
    private final ModelPart tail1;
    private final ModelPart rightHindFlipper;
    private final ModelPart leftHindFlipper;
    private final ModelPart tail2;
    private final ModelPart tail3;
    private final ModelPart neck2;
    private final ModelPart rightFrontFlipper;
    private final ModelPart leftFrontFlipper;
    private final ModelPart neck3;
    private final ModelPart neck4;
    private final ModelPart neck5;
    private final ModelPart neck6;
    private final ModelPart head;
    private final ModelPart upperJaw;
    private final ModelPart lowerJaw1;
    private final ModelPart lowerJaw2;

    /**
     * Each lookup string must match a name used in createBodyLayer exactly. Each lookup also runs
     * on the same parent that the part was defined under there, so the chain bone, upper_body,
     * lower_body and so on has to follow the same nesting in both places.
     */
    public ModelSwimPlesiosaurus(@NotNull ModelPart root) {
        this.bone = root.m_171324_("bone");
        this.upperBody = bone.m_171324_("upper_body");
        this.lowerBody = upperBody.m_171324_("lower_body");
        this.rightHindFlipper = lowerBody.m_171324_("right_hind_flipper");
        this.leftHindFlipper = lowerBody.m_171324_("left_hind_flipper");
        this.tail1 = lowerBody.m_171324_("tail_1");
        this.tail2 = tail1.m_171324_("tail_2");
        this.tail3 = tail2.m_171324_("tail_3");
        this.neck1 = upperBody.m_171324_("neck_1");
        this.rightFrontFlipper = neck1.m_171324_("right_front_flipper");
        this.leftFrontFlipper = neck1.m_171324_("left_front_flipper");
        this.neck2 = neck1.m_171324_("neck_2");
        this.neck3 = neck2.m_171324_("neck_3");
        this.neck4 = neck3.m_171324_("neck_4");
        this.neck5 = neck4.m_171324_("neck_5");
        this.neck6 = neck5.m_171324_("neck_6");
        this.head = neck6.m_171324_("head");
        this.upperJaw = head.m_171324_("upper_jaw");
        this.lowerJaw1 = head.m_171324_("lower_jaw_1");
        this.lowerJaw2 = lowerJaw1.m_171324_("lower_jaw_2");
    }

    @NotNull
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // bone gets an empty builder and an all-zero pose, so it adds nothing of its own and only
        // groups the rest of the tree under one root.
        PartDefinition bone = partdefinition.m_171599_(
            "bone",
            CubeListBuilder.m_171558_(),
            PartPose.m_171419_(0.0F, 0.0F, 0.0F)
        );
        // Every later part is defined from upperBody or from one of its descendants, so its pose
        // values shift the whole body together.
        PartDefinition upperBody = bone.m_171599_(
            "upper_body",
            CubeListBuilder.m_171558_()
                .m_171514_(24, 23)
                .m_171481_(
                    -4.0F, -3.0F, 0.0F,
                    8.0F, 6.0F, 6.0F
                ),
            PartPose.m_171423_(
                0.0F, 19.0F, -4.0F,
                0.017453292F, 0.0F, 0.0F
            )
        );
        // The third pose value, 5.6, places lowerBody past the end of upperBody's box, which is 6
        // deep in its third size argument; the hind flippers and the tail hang from lowerBody.
        PartDefinition lowerBody = upperBody.m_171599_(
            "lower_body",
            CubeListBuilder.m_171558_()
                .m_171514_(40, 36)
                .m_171481_(
                    -4.0F, -3.0F, 0.0F,
                    7.0F, 6.0F, 5.0F
                ),
            PartPose.m_171423_(
                0.5F, 0.0F, 5.6F,
                -0.05235988F, -0.0F, 0.0F
            )
        );
        // The right and left hind flippers are mirror pairs. They share the integer pair 55,26,
        // but only the right one adds the m_171480_() call. Its box spans -7 to 0 on the first
        // axis where the left one spans 0 to 7. The pose x values are -3.5 and 2.5, and the second
        // and third rotation values have opposite signs.
        lowerBody.m_171599_(
            "right_hind_flipper",
            CubeListBuilder.m_171558_()
                .m_171514_(55, 26).m_171480_()
                .m_171481_(
                    -7.0F, 0.0F, -1.5F,
                    7.0F, 1.0F, 3.0F
                ),
            PartPose.m_171423_(
                -3.5F, 0.37874222F, 3.4161518F,
                -0.24666041F, 0.45513946F, -0.5619058F
            )
        );
        lowerBody.m_171599_(
            "left_hind_flipper",
            CubeListBuilder.m_171558_()
                .m_171514_(55, 26)
                .m_171481_(
                    0.0F, 0.0F, -1.5F,
                    7.0F, 1.0F, 3.0F
                ),
            PartPose.m_171423_(
                2.5F, 0.37874222F, 3.4161518F,
                -0.24666041F, -0.45513946F, 0.5619058F
            )
        );
        // The tail runs tail1, tail2, tail3, each defined from the previous one. Their boxes start
        // at 0 and reach forward by 3, 6 and 6 on the third axis. Because tail2 and tail3 sit
        // under tail1, the sway that m_6973_ writes to tail1 carries them along with it.
        PartDefinition tail1 = lowerBody.m_171599_(
            "tail_1",
            CubeListBuilder.m_171558_()
                .m_171514_(32, 57)
                .m_171481_(
                    -3.0F, -2.0F, 0.0F,
                    6.0F, 4.0F, 3.0F
                ),
            PartPose.m_171423_(
                -0.5F, -0.5F, 4.5F,
                -0.044505894F, -0.0F, 0.0F
            )
        );
        PartDefinition tail2 = tail1.m_171599_(
            "tail_2",
            CubeListBuilder.m_171558_()
                .m_171514_(50, 55)
                .m_171481_(
                    -2.0F, -2.0F, 0.0F,
                    4.0F, 3.0F, 6.0F
                ),
            PartPose.m_171423_(
                0.0F, 0.5F, 2.5F,
                0.02565634F, -0.0F, 0.0F
            )
        );
        tail2.m_171599_(
            "tail_3",
            CubeListBuilder.m_171558_()
                .m_171514_(42, 47)
                .m_171481_(
                    -1.0F, -1.0F, 0.0F,
                    2.0F, 2.0F, 6.0F
                ),
            PartPose.m_171423_(
                0.0F, -0.5F, 5.5F,
                0.017976891F, -0.0F, 0.0F
            )
        );
        // neck1's box reaches from -4 to 0 on the third axis, the opposite direction from the
        // tail. The front flippers are defined from neck1 rather than from upperBody, so they move
        // with neck1.
        PartDefinition neck1 = upperBody.m_171599_(
            "neck_1",
            CubeListBuilder.m_171558_()
                .m_171514_(1, 25)
                .m_171481_(
                    -3.5F, -2.5F, -4.0F,
                    7.0F, 6.0F, 4.0F
                ),
            PartPose.m_171423_(
                0.0F, -0.5F, 1.0F,
                0.027750734F, -0.0F, 0.0F
            )
        );
        // Mirrors the left front flipper in the same way as the hind pair: the integer pair 53,30
        // is shared, the box spans -8 to 0 against 0 to 8, and the second and third rotation
        // values have opposite signs.
        neck1.m_171599_(
            "right_front_flipper",
            CubeListBuilder.m_171558_()
                .m_171514_(53, 30).m_171480_()
                .m_171481_(
                    -8.0F, 0.0F, -2.0F,
                    8.0F, 1.0F, 4.0F
                ),
            PartPose.m_171423_(
                -3.0F, 0.82646304F, -2.0305424F,
                0.047852717F, 0.11692273F, -0.52864164F
            )
        );
        neck1.m_171599_(
            "left_front_flipper",
            CubeListBuilder.m_171558_()
                .m_171514_(53, 30)
                .m_171481_(
                    0.0F, 0.0F, -2.0F,
                    8.0F, 1.0F, 4.0F
                ),
            PartPose.m_171423_(
                3.5F, 0.82646304F, -2.0305424F,
                0.047852717F, -0.11692273F, 0.52864164F
            )
        );
        // Each neck segment is defined from the previous one, with a negative third pose value
        // (-3.6, -2.3, then -4.5 three times). This extends the chain away from the tail, and the
        // fourth box argument narrows from 6 to 2 by neck6.
        PartDefinition neck2 = neck1.m_171599_(
            "neck_2",
            CubeListBuilder.m_171558_()
                .m_171514_(19, 36)
                .m_171481_(
                    -3.0F, -3.0F, -4.0F,
                    6.0F, 5.0F, 4.0F
                ),
            PartPose.m_171423_(
                0.0F, 0.8F, -3.6F,
                -0.033161256F, -0.0F, 0.0F
            )
        );
        PartDefinition neck3 = neck2.m_171599_(
            "neck_3",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 36)
                .m_171481_(
                    -2.0F, -2.0F, -5.0F,
                    4.0F, 4.0F, 5.0F
                ),
            PartPose.m_171423_(
                0.0F, -0.5F, -2.3F,
                0.008726646F, -0.0F, 0.0F
            )
        );
        PartDefinition neck4 = neck3.m_171599_(
            "neck_4",
            CubeListBuilder.m_171558_()
                .m_171514_(26, 46)
                .m_171481_(
                    -1.0F, -2.0F, -5.0F,
                    3.0F, 3.0F, 5.0F
                ),
            PartPose.m_171423_(
                -0.5F, 0.3F, -4.5F,
                -0.027750734F, -0.0F, 0.0F
            )
        );
        PartDefinition neck5 = neck4.m_171599_(
            "neck_5",
            CubeListBuilder.m_171558_()
                .m_171514_(12, 46)
                .m_171481_(
                    -1.0F, -2.0F, -5.0F,
                    2.0F, 3.0F, 5.0F
                ),
            PartPose.m_171423_(
                0.5F, 0.0F, -4.5F,
                -0.028099801F, -0.0F, 0.0F
            )
        );
        PartDefinition neck6 = neck5.m_171599_(
            "neck_6",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 48)
                .m_171481_(
                    -1.0F, -1.2F, -3.9F,
                    2.0F, 3.0F, 4.0F
                ),
            PartPose.m_171423_(
                0.01F, -0.81F, -4.5F,
                0.04363323F, -0.0F, 0.0F
            )
        );
        // The head sits at the end of the neck chain. upper_jaw and lower_jaw_1 are both defined
        // from it, and lower_jaw_2 is defined from lower_jaw_1, so it follows any change made to
        // lower_jaw_1.
        PartDefinition head = neck6.m_171599_(
            "head",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 57)
                .m_171481_(
                    -2.0F, -1.3F, -4.0F,
                    4.0F, 2.0F, 3.0F
                ),
            PartPose.m_171423_(
                0.0F, 0.0F, -2.5F,
                0.13665928F, -0.0F, 0.0F
            )
        );
        head.m_171599_(
            "upper_jaw",
            CubeListBuilder.m_171558_()
                .m_171514_(17, 58)
                .m_171481_(
                    -1.5F, -0.4F, -4.0F,
                    3.0F, 2.0F, 3.0F
                ),
            PartPose.m_171423_(
                0.0F, -0.9F, -2.9F,
                0.0F, 0.0F, 0.0F
            )
        );
        PartDefinition lowerJaw1 = head.m_171599_(
            "lower_jaw_1",
            CubeListBuilder.m_171558_()
                .m_171514_(70, 54)
                .m_171481_(
                    -1.5F, 0.0F, -4.0F,
                    3.0F, 1.0F, 3.0F
                ),
            PartPose.m_171423_(
                0.0F, 0.7F, 0.1F,
                -0.045553092F, -0.0F, 0.0017453292F
            )
        );
        lowerJaw1.m_171599_(
            "lower_jaw_2",
            CubeListBuilder.m_171558_()
                .m_171514_(84, 55)
                .m_171481_(
                    -1.0F, 0.0F, -4.0F,
                    2.0F, 1.0F, 3.0F
                ),
            PartPose.m_171423_(
                0.0F, 0.0F, -2.8F,
                0.0F, 0.0F, 0.0F
            )
        );

        // Every integer pair passed to m_171514_ above stays below 128 and 64; the largest values
        // are 84 and 58.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    /**
     * Writes the same boolean to f_104207_ of all 19 part fields except bone. bone is left
     * untouched, so a part added later needs its own line here.
     */
    public void setAllVisible(boolean visible) {
        this.upperBody.f_104207_ = visible;
        this.lowerBody.f_104207_ = visible;
        this.rightHindFlipper.f_104207_ = visible;
        this.leftHindFlipper.f_104207_ = visible;
        this.tail1.f_104207_ = visible;
        this.tail2.f_104207_ = visible;
        this.tail3.f_104207_ = visible;
        this.neck1.f_104207_ = visible;
        this.rightFrontFlipper.f_104207_ = visible;
        this.leftFrontFlipper.f_104207_ = visible;
        this.neck2.f_104207_ = visible;
        this.neck3.f_104207_ = visible;
        this.neck4.f_104207_ = visible;
        this.neck5.f_104207_ = visible;
        this.neck6.f_104207_ = visible;
        this.head.f_104207_ = visible;
        this.upperJaw.f_104207_ = visible;
        this.lowerJaw1.f_104207_ = visible;
        this.lowerJaw2.f_104207_ = visible;
    }

    /**
     * Only tail1 is written here. limbSwingAmount, netHeadYaw and headPitch are not read, so the
     * neck, head, jaws and flippers keep their defined poses.
     */
    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Sway the tail while moving horizontally, more strongly when out of water
        if (entity.m_20184_().m_165925_() > 1.0E-7D) {
            // The factor in front of Mth.m_14031_(0.6F * ageInTicks) is -0.3 when m_20069_() is
            // true and -0.45 when it is false. For example, at ageInTicks 10 the argument is 6.0
            // both times, and only the scale changes.
            float multiplier = 1.0F;

            if (!entity.m_20069_()) {
                multiplier = 1.5F;
            }

            this.tail1.f_104204_ = -multiplier * 0.3F * Mth.m_14031_(0.6F * ageInTicks);
        } else {
            // tail1.f_104204_ is only assigned in this method, so without this reset the last
            // swing value would stay on the tail after the entity stops.
            this.tail1.f_104204_ = 0.0F;
        }

        // Runs on every call, so any f_104207_ value set to false elsewhere is set back to true
        // the next time m_6973_ runs.
        setAllVisible(true);
    }

    /**
     * Only bone receives the pose stack, the vertex consumer, the light, the overlay and the
     * colour values. Every other part is reached from bone, since the constructor finds them all
     * beneath it.
     */
    public void m_7695_(
        @NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight,
        int packedOverlay, float red, float green, float blue, float alpha
    ) {
        bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @NotNull
    public ModelPart m_142109_() {
        // Returns the same bone that m_7695_ renders, so both work on one part tree.
        return bone;
    }
}
