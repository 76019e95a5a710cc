/*
 * Kills twenty freshly spawned brachiosauruses and checks that each kill yields one or two meat in
 * total. The set of items seen across all kills must equal the brachiosaurus meat, its unique bone
 * and the five shared dinosaur bones, with no ankylosaurus items. The drops are random, so a run
 * in which some allowed bone never rolls fails the final equality.
 */
package melverel.epicdinos.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import melverel.epicdinos.server.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/** A brachiosaurus drops brachiosaurus meat and bone, never the ankylosaurus's. */
class HerbBrachiosaurusDropsTest {
    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    @Test
    void killDropsBrachiosaurusMeatAndBones() {
        // These are the items the kills may produce. The final equality needs each one to appear
        // at least once and nothing else to appear.
        Set<Item> allowed = Set.of(ModItems.BRACHIOSAURUS_MEAT_ITEM.get(), ModItems.UNIQUE_BRACHIOSAURUS_BONE.get(),
                ModItems.DINOSAUR_ARM_BONE.get(), ModItems.DINOSAUR_VERTEBRAE_BONE.get(), ModItems.DINOSAUR_SKULL_BONE.get(),
                ModItems.DINOSAUR_LEG_BONE.get(), ModItems.DINOSAUR_FOOT_BONE.get());
        Set<Item> seen = new HashSet<>();
        // Each of the twenty kills uses its own level, so the drop box only ever holds the drops
        // of one kill.
        for (int i = 0; i < 20; i++) {
            ServerLevel level = new ServerLevel();
            HerbBrachiosaurus brachiosaurus = ModEntities.BRACHIOSAURUS.get().spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
            Player p = new Player(level);
            level.m_7967_(p);
            // A single hit of 1000 damage from the player is meant to kill outright.
            brachiosaurus.m_6469_(DamageSource.m_19344_(p), 1000.0F);
            // The box reaches 10 blocks in every direction from the spawn point (0, 64, 0).
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-10, 54, -10, 10, 74, 10));
            // Meat can come split over several entities, so the stack counts are summed. For
            // example, two stacks of 1 give 2, which is still allowed.
            int meat = drops.stream().filter(d -> d.m_32055_().m_41720_() == ModItems.BRACHIOSAURUS_MEAT_ITEM.get())
                    .mapToInt(d -> d.m_32055_().m_41613_()).sum();
            assertTrue(meat >= 1 && meat <= 2, "meat " + meat);
            drops.forEach(d -> seen.add(d.m_32055_().m_41720_()));
        }
        // These two items are checked on their own, so a failure names the other species' item
        // rather than only reporting a set mismatch.
        assertFalse(seen.contains(ModItems.ANKYLOSAURUS_MEAT_ITEM.get()));
        assertFalse(seen.contains(ModItems.UNIQUE_ANKYLOSAURUS_BONE.get()));
        assertEquals(allowed, seen);
    }
}
