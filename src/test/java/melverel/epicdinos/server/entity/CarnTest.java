/*
 * Exercises carnivore behaviour through an Allosaurus spawned as from an egg at (0, 64, 0), in a
 * fresh ServerLevel per test. It covers switching between HUNT and STALK, the extra bite damage
 * per difficulty, and spawn scale and drops. The mob is advanced with m_8119_ and bites through
 * m_7327_ directly, so each assertion reads the state after a known number of steps.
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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/** Job 10: carnivores (Carn*), through a spawned Allosaurus. */
class CarnTest {
    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    private static CarnAllosaurus spawn(ServerLevel level) {
        return ModEntities.ALLOSAURUS.get().spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
    }

    @Test
    void playerHitStartsStalkWithHuntGoalWhileInRange() {
        ServerLevel level = new ServerLevel();
        CarnAllosaurus carn = spawn(level);
        Player p = player(level, 4.5);
        // A survival player nearby puts the first step in HUNT. A hit then moves the next step to
        // STALK with the hitter as target, and one more step starts GoalCarnHuntMeat, aiming the
        // navigation at the player's block.
        carn.m_8119_();
        assertEquals(AiModeCarn.HUNT, carn.getAiMode());

        carn.m_6469_(DamageSource.m_19344_(p), 1.0F);
        carn.m_8119_();
        assertEquals(AiModeCarn.STALK, carn.getAiMode());
        assertSame(p, carn.m_5448_());
        carn.m_8119_();
        WrappedGoal hunt = carn.targetSelector().m_148105_().stream()
                .filter(g -> g.m_26015_() instanceof GoalCarnHuntMeat).findFirst().orElseThrow();
        assertTrue(hunt.isRunning());
        assertEquals(p.m_20183_(), carn.m_21573_().m_26567_());

        // Within the follow range (64) the grudge holds; beyond it, back to HUNT.
        p.setPos(40.5, 64, 0.5);
        carn.m_8119_();
        assertEquals(AiModeCarn.STALK, carn.getAiMode());
        // At 70.5 the player is outside the 64 range, so this step drops the grudge and returns to
        // HUNT.
        p.setPos(70.5, 64, 0.5);
        carn.m_8119_();
        assertEquals(AiModeCarn.HUNT, carn.getAiMode());
        // The mode changes leave only the current mode's goals, each once.
        assertTrue(carn.targetSelector().m_148105_().stream().noneMatch(g -> g.m_26015_() instanceof GoalCarnHuntMeat));
        assertEquals(1, carn.goalSelector().m_148105_().stream().filter(g -> g.m_26015_() instanceof FloatGoal).count());
    }

    @Test
    void biteAddsBonusOnNormalAndHardOnly() {
        ServerLevel level = new ServerLevel();
        CarnAllosaurus carn = spawn(level);
        Player p = player(level, 1.5);
        // Base is the f_22281_ attribute. Before each bite the player is healed to full, and the
        // loss must be base plus a bonus: EASY 0 with m_7327_ false, NORMAL 7, HARD 10.
        float base = (float) carn.m_21133_(Attributes.f_22281_);
        Object[][] cases = { { Difficulty.EASY, 0, false }, { Difficulty.NORMAL, 7, true }, { Difficulty.HARD, 10, true } };
        for (Object[] c : cases) {
            level.setDifficulty((Difficulty) c[0]);
            p.m_21153_(p.m_21233_());
            assertEquals(c[2], carn.m_7327_(p), c[0].toString());
            assertEquals(p.m_21233_() - base - (int) c[1], p.m_21223_(), 1e-4, c[0].toString());
        }
        // The bites leave the attack tick counter at 11.
        assertEquals(11, carn.getAttackTicks());

        // Against a creative player, m_7327_ returns false and the loss is base alone, with no
        // bonus.
        p.setCreative(true);
        p.m_21153_(p.m_21233_());
        assertFalse(carn.m_7327_(p));
        assertEquals(p.m_21233_() - base, p.m_21223_(), 1e-4);
    }

    @Test
    void spawnRollsScaleAndKillDropsMeatAndBones() {
        // The possible extra drops include the skull block item as well as the unique and shared
        // bones.
        Set<Item> bones = Set.of(ModItems.UNIQUE_ALLOSAURUS_BONE.get(), ModItems.DINOSAUR_ARM_BONE.get(),
                ModItems.DINOSAUR_VERTEBRAE_BONE.get(), ModItems.DINOSAUR_SKULL_BONE.get(), ModItems.DINOSAUR_LEG_BONE.get(),
                ModItems.DINOSAUR_FOOT_BONE.get(), ModItems.SKULL_BLOCK_ITEM.get());
        Set<Item> seen = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            ServerLevel level = new ServerLevel();
            CarnAllosaurus carn = spawn(level);
            // Thirty fresh spawns with scale in [1, 2), each killed by a 1000-damage hit. There
            // must be one meat stack of 1 to 3, and every bone and the skull item must appear
            // across the runs.
            assertTrue(carn.m_6134_() >= 1.0F && carn.m_6134_() < 2.0F, "scale " + carn.m_6134_());
            carn.m_6469_(DamageSource.m_19344_(player(level, 3.5)), 1000.0F);
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-10, 54, -10, 10, 74, 10));
            List<ItemEntity> meat = drops.stream().filter(d -> d.m_32055_().m_41720_() == ModItems.ALLOSAURUS_MEAT_ITEM.get()).toList();
            assertEquals(1, meat.size());
            int count = meat.get(0).m_32055_().m_41613_();
            assertTrue(count >= 1 && count <= 3, "meat " + count);
            drops.stream().filter(d -> !meat.contains(d)).forEach(d -> {
                assertTrue(bones.contains(d.m_32055_().m_41720_()), d.m_32055_().toString());
                seen.add(d.m_32055_().m_41720_());
            });
        }
        assertEquals(bones, seen);
    }
}
