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
 * Placeholder phorusrhacos: a body block on two plain legs, with a neck and a hooked beaked head.
 * The neck strikes forward in an attack and bends down to tear at the kill while eating.
 */
public class ModelBirdPhorusrhacos<T extends LivingEntity> extends ModelBirdKelenken<T> {
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "phorusrhacos"), "main");

	/**
	 * This class uses the Kelenken constructor and animation, including the cast to Bird, so the
	 * layer below must keep the same part names and nesting.
	 */
	public ModelBirdPhorusrhacos(@NotNull ModelPart root) {
		super(root);
	}

	/**
	 * Because it is static, this hides rather than overrides ModelBirdKelenken.createBodyLayer,
	 * and callers must name this class to get this layer.
	 */
	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		PartDefinition bone = root.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));

		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4, -4, -7, 8, 8, 13), PartPose.m_171419_(0, 9, 0));

		// The neck box runs from y -9 to 0, so the head pivot at y -9 sits on its tip.
		PartDefinition neck = body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171481_(-1.5F, -9, -1.5F, 3, 9, 3), PartPose.m_171423_(0, -2, -6, NECK_REST, 0, 0));

		neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(16, 26).m_171481_(-2.5F, -4, -9, 5, 6, 10), PartPose.m_171423_(0, -9, 0, -NECK_REST, 0, 0));

		// The legs hang from y 12 down to the ground at y 24.
		bone.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171481_(-1.5F, 0, -1.5F, 3, 12, 3), PartPose.m_171419_(-2.5F, 12, 0));
		bone.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171481_(-1.5F, 0, -1.5F, 3, 12, 3), PartPose.m_171419_(2.5F, 12, 0));

		return LayerDefinition.m_171565_(mesh, 64, 64);
	}
}
