/*
 * Defines and drives a nautilus model made of a tree of named parts. createBodyLayer builds the
 * mesh, the constructor looks each part up again by the same names, and rendering starts from the
 * top part, bone, so everything nested beneath it is drawn with it. Part names in the constructor
 * must match the names given in createBodyLayer. The pose hook leaves every part where the layer
 * definition placed it, and setAllVisible lets callers hide or show every part except bone.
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
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class ModelFishNautilus<T extends LivingEntity> extends HierarchicalModel<T> {

	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "nautilus"), "main");
	private final ModelPart bone;
	private final ModelPart shell;
	private final ModelPart head;
	private final ModelPart flap;
	private final ModelPart tentacle_0;
	private final ModelPart tentacle_1;
	private final ModelPart tentacle_2;
	private final ModelPart tentacle_3;
	private final ModelPart tentacle_4;
	private final ModelPart tentacle_5;

	/**
	 * Walks the tree top-down: bone from root, shell from bone, head and flap from shell, then the
	 * tentacles from head. Each lookup needs its parent found first, following the nesting built
	 * in createBodyLayer.
	 */
	public ModelFishNautilus(@NotNull ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.shell = bone.m_171324_("shell");
		this.head = shell.m_171324_("head");
		this.flap = shell.m_171324_("flap");
		this.tentacle_0 = head.m_171324_("tentacle_0");
		this.tentacle_1 = head.m_171324_("tentacle_1");
		this.tentacle_2 = head.m_171324_("tentacle_2");
		this.tentacle_3 = head.m_171324_("tentacle_3");
		this.tentacle_4 = head.m_171324_("tentacle_4");
		this.tentacle_5 = head.m_171324_("tentacle_5");
	}

	/**
	 * Empty, so the model keeps the fixed pose from createBodyLayer on every frame, whatever the
	 * entity is doing.
	 */
	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing starts at bone only; every other part is reached as a descendant of it.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public static @NotNull LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone carries no cube and a zero offset, so it is only a grouping node that lets the
		// whole model be drawn or returned as one part.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition shell = bone.m_171599_("shell", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.5F, -6.0F, 0.0F, 5.0F, 10.0F, 10.0F), PartPose.m_171423_(0.0F, 20.0F, -1.3F, 0.07144541F, 0.0F, -0.0048414124F));

		PartDefinition head = shell.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171481_(-1.5F, -2.5F, -4.5F, 3.0F, 5.0F, 5.0F), PartPose.m_171423_(0.0F, 0.7F, 0.0F, 0.004537856F, 0.0F, 0.0F));

		shell.m_171599_("flap", CubeListBuilder.m_171558_().m_171514_(20, 2).m_171481_(-2.0F, 0.0F, -6.0F, 4.0F, 2.0F, 6.0F), PartPose.m_171423_(0.0F, -3.9F, 0.0F, 0.27314404F, 0.0F, 0.0F));

		// All six tentacles share one cube and texture origin (30, 9) and hang from the head at z
		// -4.5. They sit in three rows at y -0.5, 0.6 and 1.7, and each right one (x 1.3) mirrors
		// its left partner (x -1.3) with the last two pose values negated: tentacle_0 ends 0.349,
		// 0.785 and tentacle_3 ends -0.349, -0.785.
		head.m_171599_("tentacle_0", CubeListBuilder.m_171558_().m_171514_(30, 9).m_171481_(0.0F, -0.5F, -4.0F, 0.0F, 1.0F, 4.0F), PartPose.m_171423_(-1.3F, -0.5F, -4.5F, 0.0F, 0.34906584F, 0.7853982F));

		head.m_171599_("tentacle_1", CubeListBuilder.m_171558_().m_171514_(30, 9).m_171481_(0.0F, -0.5F, -4.0F, 0.0F, 1.0F, 4.0F), PartPose.m_171423_(-1.3F, 0.6F, -4.5F, 0.0F, 0.43633232F, 0.0F));

		head.m_171599_("tentacle_2", CubeListBuilder.m_171558_().m_171514_(30, 9).m_171481_(0.0F, -0.5F, -4.0F, 0.0F, 1.0F, 4.0F), PartPose.m_171423_(-1.3F, 1.7F, -4.5F, 0.0F, 0.34906584F, -0.7853982F));

		head.m_171599_("tentacle_3", CubeListBuilder.m_171558_().m_171514_(30, 9).m_171481_(0.0F, -0.5F, -4.0F, 0.0F, 1.0F, 4.0F), PartPose.m_171423_(1.3F, -0.5F, -4.5F, 0.0F, -0.34906584F, -0.7853982F));

		head.m_171599_("tentacle_4", CubeListBuilder.m_171558_().m_171514_(30, 9).m_171481_(0.0F, -0.5F, -4.0F, 0.0F, 1.0F, 4.0F), PartPose.m_171423_(1.3F, 0.6F, -4.5F, 0.0F, -0.43633232F, 0.0F));

		head.m_171599_("tentacle_5", CubeListBuilder.m_171558_().m_171514_(30, 9).m_171481_(0.0F, -0.5F, -4.0F, 0.0F, 1.0F, 4.0F), PartPose.m_171423_(1.3F, 1.7F, -4.5F, 0.0F, -0.34906584F, 0.7853982F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	/**
	 * Sets f_104207_ on every part except bone, so bone itself is left as it was. Nothing in this
	 * class calls it, so a value set here holds until a caller changes it again.
	 */
	public void setAllVisible(boolean visible) {
		shell.f_104207_ = visible;
		head.f_104207_ = visible;
		flap.f_104207_ = visible;
		tentacle_0.f_104207_ = visible;
		tentacle_1.f_104207_ = visible;
		tentacle_2.f_104207_ = visible;
		tentacle_3.f_104207_ = visible;
		tentacle_4.f_104207_ = visible;
		tentacle_5.f_104207_ = visible;
	}

	/**
	 * Hands out bone as the top part, the same node that drawing starts from.
	 */
	public @NotNull ModelPart m_142109_() {
		return bone;
	}
}
