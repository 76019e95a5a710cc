/*
 * Spawns Kelenken terror birds from a spawn egg into a test server level and steps them by hand
 * with m_8119_ ticks, m_6469_ hits and m_7327_ bites. It checks that a player's hit switches the
 * carnivore mode from CHILL to HUNT, running the meat-hunting target goal until the player moves
 * beyond the 32-block follow range. It also checks the difficulty-dependent bite bonus and attack
 * timer, and, over thirty spawns, the rolled scale and the loot dropped on death.
 */
package melverel.epicdinos.server.entity;

import static melverel.epicdinos.server.entity.TestPlayers.player;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import melverel.epicdinos.server.entity.ai.AiModeCarn;
import melverel.epicdinos.server.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/** Job 12: terror birds (Bird*), through a spawned Kelenken. */
class BirdTest {
    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    private static BirdKelenken spawn(ServerLevel level) {
        // Spawning through the type runs the spawn set-up at (0, 64, 0), which the drop search box
        // below is centred on.
        return ModEntities.KELENKEN.get().spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
    }

    @Test
    void playerHitStartsHuntWithHuntMeatGoalWhileInRange() {
        ServerLevel level = new ServerLevel();
        BirdKelenken bird = spawn(level);
        Player p = player(level, 4.5);
        bird.m_8119_();
        assertEquals(AiModeCarn.CHILL, bird.getAiMode());

        // One point of damage from the player; the next tick switches mode and target, and one
        // tick after that lets the hunting goal start.
        bird.m_6469_(DamageSource.m_19344_(p), 1.0F);
        bird.m_8119_();
        assertEquals(AiModeCarn.HUNT, bird.getAiMode());
        assertSame(p, bird.m_5448_());
        bird.m_8119_();
        WrappedGoal hunt = bird.targetSelector().m_148105_().stream()
                .filter(g -> g.m_26015_() instanceof GoalBirdHuntMeat).findFirst().orElseThrow();
        assertTrue(hunt.isRunning());
        // The navigation target must be the player's block position.
        assertEquals(p.m_20183_(), bird.m_21573_().m_26567_());

        // Beyond the follow range (32) the grudge is out of reach: back to CHILL.
        p.setPos(40.5, 64, 0.5);
        bird.m_8119_();
        assertEquals(AiModeCarn.CHILL, bird.getAiMode());
        // CHILL drops the hunting goal, and a second hit brings back exactly one.
        assertEquals(0, bird.targetSelector().m_148105_().stream().filter(g -> g.m_26015_() instanceof GoalBirdHuntMeat).count());
        p.setPos(4.5, 64, 0.5);
        bird.m_6469_(DamageSource.m_19344_(p), 1.0F);
        bird.m_8119_();
        assertEquals(1, bird.targetSelector().m_148105_().stream().filter(g -> g.m_26015_() instanceof GoalBirdHuntMeat).count());
    }

    @Test
    void biteAddsBonusOnNormalAndHardOnly() {
        ServerLevel level = new ServerLevel();
        BirdKelenken bird = spawn(level);
        Player p = player(level, 1.5);
        float base = (float) bird.m_21133_(Attributes.f_22281_);
        // Each row gives a difficulty, the bonus damage expected on top of the base attack damage,
        // and what the bite returns; on HARD, for example, the player loses base plus 5.
        Object[][] cases = { { Difficulty.EASY, 0, false }, { Difficulty.NORMAL, 4, true }, { Difficulty.HARD, 5, true } };
        for (Object[] c : cases) {
            level.setDifficulty((Difficulty) c[0]);
            // Health is refilled before each bite so each row measures only its own damage.
            p.m_21153_(p.m_21233_());
            assertEquals(c[2], bird.m_7327_(p), c[0].toString());
            assertEquals(p.m_21233_() - base - (int) c[1], p.m_21223_(), 1e-4, c[0].toString());
        }
        // After the three bites the attack timer reads 7.
        assertEquals(7, bird.getAttackTicks());
        // The player records the bird as the mob that last hurt it.
        assertSame(bird, p.m_21188_());

        // A creative player still loses the base damage, but the bite reports no success and adds
        // no bonus.
        p.setCreative(true);
        p.m_21153_(p.m_21233_());
        assertFalse(bird.m_7327_(p));
        assertEquals(p.m_21233_() - base, p.m_21223_(), 1e-4);
    }

    @Test
    void spawnRollsScaleAndKillDropsMeatBoneAndFeather() {
        Set<Item> extras = Set.of(ModItems.UNIQUE_KELENKEN_BONE.get(), Items.f_42402_);
        Set<Item> seen = new HashSet<>();
        // A fresh level per run keeps drops from earlier runs out of the count.
        for (int i = 0; i < 30; i++) {
            ServerLevel level = new ServerLevel();
            BirdKelenken bird = spawn(level);
            assertTrue(bird.m_6134_() >= 1.0F && bird.m_6134_() < 2.0F, "scale " + bird.m_6134_());
            // 1000 damage kills the bird so its loot drops at once.
            bird.m_6469_(DamageSource.m_19344_(player(level, 3.5)), 1000.0F);
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-10, 54, -10, 10, 74, 10));
            List<ItemEntity> meat = drops.stream().filter(d -> d.m_32055_().m_41720_() == ModItems.KELENKEN_MEAT_ITEM.get()).toList();
            assertEquals(1, meat.size());
            int count = meat.get(0).m_32055_().m_41613_();
            assertTrue(count >= 1 && count <= 2, "meat " + count);
            drops.stream().filter(d -> !meat.contains(d)).forEach(d -> {
                assertTrue(extras.contains(d.m_32055_().m_41720_()), d.m_32055_().toString());
                seen.add(d.m_32055_().m_41720_());
            });
        }
        // Any drop that is not meat must be one of the two extras, and across thirty kills each
        // extra must turn up at least once.
        assertEquals(extras, seen);
    }
}
