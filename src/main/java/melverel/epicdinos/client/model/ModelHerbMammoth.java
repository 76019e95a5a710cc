package melverel.epicdinos.client.model;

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

/**
 * Placeholder mammoth: a body block with a head and trunk and four plain legs. The head follows
 * the look angles and drops to the ground while eating.
 */
public class ModelHerbMammoth<T extends LivingEntity> extends ModelHerbElasmotherium<T> {
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "mammoth"), "main");

	/**
	 * This class inherits ModelHerbElasmotherium's lookups, animation and Herb cast, so the layer
	 * below must keep its part names and nesting.
	 */
	public ModelHerbMammoth(@NotNull ModelPart root) {
		super(root);
	}

	/**
	 * This hides the parent's static createBodyLayer, so callers pick this layer by naming this
	 * class.
	 */
	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		PartDefinition bone = root.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));

		// The 12-tall box at pivot y 9 spans y 3 to 15, meeting the leg tops at 15.
		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-6, -6, -9, 12, 12, 18), PartPose.m_171419_(0, 9, 0));

		// Head and trunk are one part, so the trunk swings with the head.
		body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171481_(-4, -5, -7, 8, 9, 7).m_171514_(30, 30).m_171481_(-1.5F, 1, -8, 3, 11, 3), PartPose.m_171423_(0, -3, -9, HEAD_REST, 0, 0));

		// The legs hang from y 15 down to the ground at y 24.
		bone.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171481_(-2, 0, -2, 4, 9, 4), PartPose.m_171419_(-3.5F, 15, -6));
		bone.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171481_(-2, 0, -2, 4, 9, 4), PartPose.m_171419_(3.5F, 15, -6));
		bone.m_171599_("right_hind_leg", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171481_(-2, 0, -2, 4, 9, 4), PartPose.m_171419_(-3.5F, 15, 6));
		bone.m_171599_("left_hind_leg", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171481_(-2, 0, -2, 4, 9, 4), PartPose.m_171419_(3.5F, 15, 6));

		// The sheet is 128 wide because the leg boxes at u 60 reach u 76.
		return LayerDefinition.m_171565_(mesh, 128, 64);
	}
}
