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
 * Placeholder megalodon: a body block with a dorsal fin, and a tail carrying the tail fin. Only
 * the tail is animated, swaying while the shark moves.
 */
public class ModelSwimMegalodon<T extends LivingEntity> extends ModelSwimIchthyosaurus<T> {
	/**
	 * The parent's part lookup is reused, so this layer keeps the bone, body and tail names and
	 * nesting.
	 */
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "megalodon"), "main");

	public ModelSwimMegalodon(@NotNull ModelPart root) {
		super(root);
	}

	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		PartDefinition bone = root.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));

		// The second box is the dorsal fin standing on the back.
		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-5, -5, -14, 10, 10, 24).m_171514_(0, 34).m_171481_(-0.5F, -11, -4, 1, 6, 6), PartPose.m_171419_(0, 18, 0));

		// The tail narrows behind the body and ends in an upright fin.
		body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(68, 0).m_171481_(-2.5F, -3, 0, 5, 6, 10).m_171514_(68, 16).m_171481_(-0.5F, -9, 8, 1, 16, 4), PartPose.m_171419_(0, -1, 10));

		// The 10x10x24 body fills 68 by 34 of the sheet, so the tail starts at u 68 and the fin at
		// v 34. The tail pivot z 10 is the body's back face.
		return LayerDefinition.m_171565_(mesh, 128, 64);
	}
}
