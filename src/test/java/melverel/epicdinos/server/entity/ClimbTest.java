/*
 * Exercises climber behaviour through a Velociraptor spawned as from an egg at (0, 64, 0), in a
 * fresh ServerLevel per test. It covers climbing against a wall, mounting and biting prey, and
 * spawn scale and drops. State is set directly on the mob, on fields and on scale, and each
 * m_8119_ call advances it one step, so each check follows a known sequence of changes.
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
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/** Job 13: climbers (Climb*), through a spawned Velociraptor. */
class ClimbTest {
    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    private static ClimbVelociraptor spawn(ServerLevel level) {
        return ModEntities.VELOCIRAPTOR.get().spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
    }

    @Test
    void climbsWhileAgainstAWall() {
        ClimbVelociraptor raptor = spawn(new ServerLevel());
        // Setting f_19862_ directly and stepping must make m_6147_ true; clearing it and stepping
        // again must make it false, so the flag is re-read on every step.
        raptor.f_19862_ = true;
        raptor.m_8119_();
        assertTrue(raptor.m_6147_());
        raptor.f_19862_ = false;
        raptor.m_8119_();
        assertFalse(raptor.m_6147_());
    }

    @Test
    void mountsPreyInReachAndBitesByScaleAndDifficulty() {
        ServerLevel level = new ServerLevel();
        level.setDifficulty(Difficulty.HARD);
        ClimbVelociraptor raptor = spawn(level);
        // On HARD, a player one block away is targeted and stepped once, but a player target is
        // never mounted.
        Player p = new Player(level);
        level.m_7967_(p);
        p.setPos(1.5, 64, 0.5);
        raptor.m_6710_(p);
        raptor.m_8119_();
        assertFalse(raptor.m_20159_(), "a player target is never mounted");

        // A dodo spawned one block away is targeted at scale 1.0; one step mounts it, so m_20202_
        // is the prey. It takes base plus 5 on HARD and leaves the attack ticks at 11.
        HerbDodo prey = ModEntities.DODO.get().spawn(level, new BlockPos(1, 64, 0), MobSpawnType.SPAWN_EGG);
        float base = (float) raptor.m_21133_(Attributes.f_22281_);
        float max = prey.m_21233_();
        raptor.setScale(1.0F);
        raptor.m_6710_(prey);
        raptor.m_8119_();
        assertSame(prey, raptor.m_20202_());
        assertEquals(max - base - 5, prey.m_21223_(), 1e-4);
        assertEquals(11, raptor.getAttackTicks());

        // At scale 2.0 the bonus is 0 on EASY with m_7327_ false, 6 on NORMAL and 10 on HARD; HARD
        // gives 5 at scale 1.0 and 10 at scale 2.0.
        raptor.setScale(2.0F);
        Object[][] cases = { { Difficulty.EASY, 0, false }, { Difficulty.NORMAL, 6, true }, { Difficulty.HARD, 10, true } };
        for (Object[] c : cases) {
            level.setDifficulty((Difficulty) c[0]);
            prey.m_21153_(max);
            assertEquals(c[2], raptor.m_7327_(prey), c[0].toString());
            assertEquals(max - base - (int) c[1], prey.m_21223_(), 1e-4, c[0].toString());
        }
    }

    @Test
    void spawnRollsSmallScaleAndKillDropsMeatAndBones() {
        Set<Item> extras = Set.of(ModItems.UNIQUE_VELOCIRAPTOR_BONE.get(), ModItems.DINOSAUR_ARM_BONE.get(),
                ModItems.DINOSAUR_VERTEBRAE_BONE.get(), ModItems.DINOSAUR_SKULL_BONE.get(), ModItems.DINOSAUR_LEG_BONE.get(),
                ModItems.DINOSAUR_FOOT_BONE.get(), Items.f_42402_);
        Set<Item> seen = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            ServerLevel level = new ServerLevel();
            ClimbVelociraptor raptor = spawn(level);
            // Thirty spawns: scale must lie in [0.3, 0.7], and each kill by a player drops exactly
            // one meat item. Every other drop must be a bone or f_42402_, and each must appear at
            // least once over the runs.
            assertTrue(raptor.m_6134_() >= 0.3F && raptor.m_6134_() <= 0.7F, "scale " + raptor.m_6134_());
            Player p = new Player(level);
            level.m_7967_(p);
            raptor.m_6469_(DamageSource.m_19344_(p), 1000.0F);
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-10, 54, -10, 10, 74, 10));
            List<ItemEntity> meat = drops.stream().filter(d -> d.m_32055_().m_41720_() == ModItems.VELOCIRAPTOR_MEAT_ITEM.get()).toList();
            assertEquals(1, meat.size());
            assertEquals(1, meat.get(0).m_32055_().m_41613_());
            drops.stream().filter(d -> !meat.contains(d)).forEach(d -> {
                assertTrue(extras.contains(d.m_32055_().m_41720_()), d.m_32055_().toString());
                seen.add(d.m_32055_().m_41720_());
            });
        }
        assertEquals(extras, seen);
    }
}
