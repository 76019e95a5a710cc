/*
 * Tests the Megalania spawned through its registered type. It picks up a target by distance after
 * one m_8119_ call. Its bite gives poison whose length depends on difficulty, and a creative
 * player escapes the bite. Twenty kills check its meat and bone drops.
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
import melverel.epicdinos.server.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/** Job 18: the Megalania, spawned through its registered type. */
class MegalaniaTest {
    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    /**
     * Spawns at (0, 64, 0) with the spawn-egg reason. The drop box in the kill test is centred on
     * this point.
     */
    private static Megalania spawn(ServerLevel level) {
        return ModEntities.MEGALANIA.get().spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
    }

    @Test
    void targetsAPlayerWithin32Blocks() {
        ServerLevel level = new ServerLevel();
        Megalania megalania = spawn(level);
        // At 40.5 the player is beyond the 32 blocks in the test name, so one tick leaves no
        // target.
        Player p = player(level, 40.5);
        megalania.m_8119_();
        assertNull(megalania.m_5448_());

        // Moving the player to 20.5, inside 32, makes that same player the target on the next
        // tick.
        p.setPos(20.5, 64, 0.5);
        megalania.m_8119_();
        assertSame(p, megalania.m_5448_());
    }

    @Test
    void biteStartsAttackAndPoisonsLongerOnHarder() {
        ServerLevel level = new ServerLevel();
        Megalania megalania = spawn(level);
        // Poison lasts 7 s on NORMAL and 15 s on HARD; EASY gives none and the bite reports false.
        Object[][] cases = { { Difficulty.EASY, 0 }, { Difficulty.NORMAL, 7 * 20 }, { Difficulty.HARD, 15 * 20 } };
        // Each case gets a new player, so poison from one difficulty cannot carry over into the
        // next case.
        for (Object[] c : cases) {
            level.setDifficulty((Difficulty) c[0]);
            Player p = player(level, 1.5);
            int ticks = (int) c[1];
            // The bite must report true exactly when poison is expected: false on EASY, true on
            // NORMAL and HARD.
            assertEquals(ticks > 0, megalania.m_7327_(p), c[0].toString());
            MobEffectInstance poison = p.m_21124_(MobEffects.f_19614_);
            // The duration is in ticks, at 20 per second: 140 on NORMAL and 300 on HARD. A missing
            // effect counts as 0.
            assertEquals(ticks, poison == null ? 0 : poison.m_19557_(), c[0].toString());
        }
        assertEquals(11, megalania.getAttackTicks());

        // A creative player gets neither a successful bite nor poison, even though the difficulty
        // is still HARD from the last case.
        Player creative = player(level, 1.5);
        creative.setCreative(true);
        assertFalse(megalania.m_7327_(creative));
        assertNull(creative.m_21124_(MobEffects.f_19614_));
    }

    @Test
    void killDropsMegalaniaMeatAndBones() {
        // These are the seven items the kills may produce. Each must show up at least once over
        // the kills, and nothing else may appear.
        Set<Item> allowed = Set.of(ModItems.MEGALANIA_MEAT_ITEM.get(), ModItems.UNIQUE_MEGALANIA_BONE.get(),
                ModItems.DINOSAUR_ARM_BONE.get(), ModItems.DINOSAUR_VERTEBRAE_BONE.get(), ModItems.DINOSAUR_SKULL_BONE.get(),
                ModItems.DINOSAUR_LEG_BONE.get(), ModItems.DINOSAUR_FOOT_BONE.get());
        Set<Item> seen = new HashSet<>();
        // Each of the twenty kills uses its own level. Meat is summed across stacks and must come
        // to 1 or 2 per kill.
        for (int i = 0; i < 20; i++) {
            ServerLevel level = new ServerLevel();
            Megalania megalania = spawn(level);
            megalania.m_6469_(DamageSource.m_19344_(player(level, 3.5)), 1000.0F);
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-10, 54, -10, 10, 74, 10));
            int meat = drops.stream().filter(d -> d.m_32055_().m_41720_() == ModItems.MEGALANIA_MEAT_ITEM.get())
                    .mapToInt(d -> d.m_32055_().m_41613_()).sum();
            assertTrue(meat >= 1 && meat <= 2, "meat " + meat);
            drops.forEach(d -> seen.add(d.m_32055_().m_41720_()));
        }
        assertEquals(allowed, seen);
    }
}
