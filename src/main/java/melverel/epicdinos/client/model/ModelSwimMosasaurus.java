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
 * Placeholder mosasaurus: a long body block with a head, and a long tail. Only the tail is
 * animated, swaying while it swims.
 */
public class ModelSwimMosasaurus<T extends LivingEntity> extends ModelSwimIchthyosaurus<T> {
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "mosasaurus"), "main");

	public ModelSwimMosasaurus(@NotNull ModelPart root) {
		// The parent's lookup is shared, so bone, body and tail must keep their names.
		super(root);
	}

	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		PartDefinition bone = root.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));

		// The second box is the head in front of the body.
		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4, -4, -10, 8, 8, 20).m_171514_(0, 28).m_171481_(-3, -3, -19, 6, 5, 9), PartPose.m_171419_(0, 20, 0));

		// One long tapering tail behind the body.
		body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171481_(-2.5F, -3, 0, 5, 6, 18), PartPose.m_171419_(0, 0, 10));

		// The 8x8x20 body fills 56 by 28, so the head starts at v 28 and the tail at u 56. The
		// head spans z -19 to -10 and meets the body's front face. The tail pivot z 10 is the back
		// face.
		return LayerDefinition.m_171565_(mesh, 128, 64);
	}
}
