/*
 * Loads the mod as a dedicated server and checks that no client renderers or model layers get
 * registered. It then creates every registered entity type and checks two things: that its max
 * health equals the value from its own attribute builder, and that it starts at full health.
 */
package melverel.epicdinos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

/** Job 2: loaded as a dedicated server, nothing of the client is registered and every mob still gets its attributes. */
class DedicatedServerTest {
    private static ForgeStart.Loaded loaded;

    @BeforeAll
    static void load() throws Exception {
        loaded = ForgeStart.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void serverRegistersNoRenderersAndEveryMobHasItsMaxHealth() throws Exception {
        assertTrue(EntityRenderers.providers().isEmpty());
        assertTrue(loaded.renderers().isEmpty());
        assertTrue(loaded.layers().isEmpty());

        ServerLevel level = new ServerLevel();
        // This is the count of all registered entity types, so adding or removing a mob changes
        // it.
        assertEquals(41, ForgeRegistries.ENTITY_TYPES.getValues().size());
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            LivingEntity mob = (LivingEntity) type.m_20615_(level);
            Object builder;
            try {
                // Types with no public static createAttributes fall back to the inherited m_27495_
                // factory, as the fish do.
                builder = mob.getClass().getMethod("createAttributes").invoke(null);
            } catch (NoSuchMethodException fish) {
                builder = mob.getClass().getMethod("m_27495_").invoke(null);
            }
            // The builder's max health is read as a double and cast to float to compare with
            // m_21233_, and the type name labels any failure.
            assertEquals((float) ((AttributeSupplier.Builder) builder).m_22265_().m_22245_(Attributes.f_22276_), mob.m_21233_(),
                    type.toString());
            // A freshly created mob must start at full health.
            assertEquals(mob.m_21233_(), mob.m_21223_(), type.toString());
        }
    }
}
