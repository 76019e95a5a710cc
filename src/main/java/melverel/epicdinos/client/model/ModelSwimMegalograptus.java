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
 * Placeholder megalograptus, a sea scorpion: a flat body block and a tail curled up behind it.
 * Only the tail is animated, swaying while it moves.
 */
public class ModelSwimMegalograptus<T extends LivingEntity> extends ModelSwimIchthyosaurus<T> {
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("epicdinos", "megalograptus"), "main");

	public ModelSwimMegalograptus(@NotNull ModelPart root) {
		super(root);
	}

	@NotNull
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		PartDefinition bone = root.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));

		// The box spans y -1.5 to 1.5 about pivot 22.5, so its underside sits at 24, the same
		// level as the ichthyosaurus body.
		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3, -1.5F, -5, 6, 3, 10), PartPose.m_171419_(0, 22.5F, 0));

		// The tail rises from the back of the body, tipped up by its rest angle.
		body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171481_(-1, -1, 0, 2, 2, 8), PartPose.m_171423_(0, -0.5F, 5, 0.5F, 0, 0));

		// The 6x3x10 body fills 32 by 13 of the sheet, so the tail starts at v 14. The tail pivot
		// z 5 is the body's back face.
		return LayerDefinition.m_171565_(mesh, 128, 64);
	}
}
