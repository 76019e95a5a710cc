/*
 * Checks each of four fish types in turn: spawned in water, the fish must pass the bucket
 * assertion, and a kill credited to a player must leave one single-count stack of its own item, or
 * nothing at all for the nautilus. Each type gets a fresh level, so drops from one kill cannot be
 * counted for the next.
 */
package melverel.epicdinos.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import melverel.epicdinos.server.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/** Job 16: fish drop their own item (the nautilus nothing) and have no bucket. */
class FishTest {
    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    @Test
    void killedFishDropsItsOwnItemAndHasNoBucket() {
        // A null value marks a type that must drop nothing. HashMap accepts null values, and the
        // branch at the end of the loop reads null this way.
        Map<EntityType<? extends Fish>, Item> own = new HashMap<>();
        own.put(ModEntities.COELACANTH.get(), ModItems.COELACANTH_ITEM.get());
        own.put(ModEntities.ALLIGATOR_GAR.get(), ModItems.ALLIGATOR_GAR_ITEM.get());
        own.put(ModEntities.STURGEON.get(), ModItems.STURGEON_ITEM.get());
        own.put(ModEntities.NAUTILUS.get(), null);
        own.forEach((type, item) -> {
            // A new level for each type keeps the drop search below from finding items left by an
            // earlier type.
            ServerLevel level = new ServerLevel();
            BlockPos pos = new BlockPos(0, 60, 0);
            // The spawn block is set to water before the spawn call, so the fish starts out in
            // water.
            level.setWater(pos, true);
            Fish fish = type.spawn(level, pos, MobSpawnType.SPAWN_EGG);
            assertTrue(fish.m_28282_().m_41619_(), type + " bucket");
            Player p = new Player(level);
            level.m_7967_(p);
            // The player stands about a block from the fish, well inside the search box used
            // below.
            p.setPos(1.5, 60, 0.5);
            // The 100 damage must be accepted and must leave the fish not alive. The damage source
            // names the player as the attacker.
            assertTrue(fish.m_6469_(DamageSource.m_19344_(p), 100.0F));
            assertFalse(fish.m_6084_());
            // The box reaches 10 blocks in every direction from the spawn point (0, 60, 0), so it
            // holds any drop that lands near the fish.
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-10, 50, -10, 10, 70, 10));
            if (item == null) {
                assertTrue(drops.isEmpty(), type + " " + drops);
            } else {
                // There must be exactly one drop entity, its stack holding the type's own item
                // with a count of 1.
                assertEquals(1, drops.size(), type.toString());
                assertSame(item, drops.get(0).m_32055_().m_41720_());
                assertEquals(1, drops.get(0).m_32055_().m_41613_());
            }
        });
    }
}
