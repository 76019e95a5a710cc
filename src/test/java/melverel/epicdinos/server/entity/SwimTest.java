/*
 * Checks seven marine reptile types, each spawned through its registered type at (0, 60, 0). Each
 * must have max and current health of 80 and a scale in [1, 2), the Mosasaurus must have its own
 * four sounds, and a kill must drop the species' meat and possibly its unique bone. Drops are
 * matched by item registry strings built from the entity's registry string, so the names
 * species_meat and unique_species_bone are part of what is tested.
 */
package melverel.epicdinos.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import melverel.epicdinos.client.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

/** Job 17: the marine reptiles (Swim*), each spawned through its registered type. */
class SwimTest {
    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    /**
     * These are the seven types the spawn and drop tests loop over. A type missing from this list
     * is not covered by either test.
     */
    private static List<EntityType<? extends Swim>> types() {
        return List.of(ModEntities.HENODUS.get(), ModEntities.ICHTHYOSAURUS.get(), ModEntities.LIOPLEURODON.get(),
                ModEntities.MEGALODON.get(), ModEntities.MEGALOGRAPTUS.get(), ModEntities.MOSASAURUS.get(),
                ModEntities.PLESIOSAURUS.get());
    }

    /**
     * Looks up the type's key in the Forge entity registry and reduces it with m_135815_ to the
     * string used in messages and in the expected item names.
     */
    private static String species(EntityType<?> type) {
        return ForgeRegistries.ENTITY_TYPES.getKey(type).m_135815_();
    }

    @Test
    void spawnGivesSwimAttributesAndScale() {
        ServerLevel level = new ServerLevel();
        // All seven types spawn into one level, since only the values read right after spawning
        // are checked.
        for (EntityType<? extends Swim> type : types()) {
            Swim swim = type.spawn(level, new BlockPos(0, 60, 0), MobSpawnType.SPAWN_EGG);
            String name = species(type);
            // Swim.createAttributes, not Guardian's set (30 health) that the first commit registered.
            assertEquals(80.0F, swim.m_21233_(), name);
            assertEquals(80.0F, swim.m_21223_(), name);
            // The scale must lie in [1.0, 2.0).
            assertTrue(swim.m_6134_() >= 1.0F && swim.m_6134_() < 2.0F, name + " scale " + swim.m_6134_());
        }
    }

    @Test
    void mosasaurusSoundsAreItsOwn() {
        SwimMosasaurus mosasaurus = ModEntities.MOSASAURUS.get().spawn(new ServerLevel(), new BlockPos(0, 60, 0), MobSpawnType.SPAWN_EGG);
        // Each of the four sound getters is compared by identity with the Mosasaurus's registered
        // sound.
        assertSame(ModSounds.MOSASAURUS_LIVING_INSIDE.get(), mosasaurus.m_7515_());
        assertSame(ModSounds.MOSASAURUS_LIVING_OUTSIDE.get(), mosasaurus.m_7868_());
        assertSame(ModSounds.MOSASAURUS_HURT.get(), mosasaurus.m_7975_(DamageSource.f_19319_));
        assertSame(ModSounds.MOSASAURUS_DEATH.get(), mosasaurus.m_5592_());
    }

    @Test
    void killDropsOwnMeatAndBone() {
        for (EntityType<? extends Swim> type : types()) {
            String name = species(type);
            // A fresh level for each type keeps another species' drops out of the box.
            ServerLevel level = new ServerLevel();
            Swim swim = type.spawn(level, new BlockPos(0, 60, 0), MobSpawnType.SPAWN_EGG);
            Player p = new Player(level);
            level.m_7967_(p);
            // The player stands 2 blocks along x, inside the 5-block drop box.
            p.setPos(2, 60, 0);
            swim.m_6469_(DamageSource.m_19344_(p), 1000.0F);
            // The box reaches 5 blocks in every direction from (0, 60, 0), and each drop is mapped
            // to its item's registry string.
            List<String> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-5, 55, -5, 5, 65, 5)).stream()
                    .map(d -> ForgeRegistries.ITEMS.getKey(d.m_32055_().m_41720_()).m_135815_()).toList();
            // The meat must drop; the unique bone may or may not drop.
            assertTrue(drops.contains(name + "_meat"), name + " " + drops);
            // This is containsAll over a two-element set, so any drop other than the meat or the
            // unique bone fails the test.
            assertTrue(Set.of(name + "_meat", "unique_" + name + "_bone").containsAll(drops), name + " " + drops);
        }
    }
}
