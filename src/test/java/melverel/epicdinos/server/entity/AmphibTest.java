/*
 * Exercises the amphibian behaviour through a Sarcosuchus spawned as from an egg at (0, 64, 0), in
 * a fresh ServerLevel per test. It covers navigation switching with water, the custom move
 * control, the carnivore modes and goals, and spawn scale and drops. Water is set on the test
 * level at the feet and eye blocks, and each m_8119_ call advances the mob by one step. The order
 * of setWater, damage and step calls therefore decides what each assertion sees. Players come from
 * TestPlayers.player.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/** Job 11: amphibians (Amphib*), through a spawned Sarcosuchus. */
class AmphibTest {
    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    private static AmphibSarcosuchus spawn(ServerLevel level) {
        return ModEntities.SARCOSUCHUS.get().spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
    }

    @Test
    void navigatesWaterBoundInWaterAndOnGroundOnLand() {
        ServerLevel level = new ServerLevel();
        AmphibSarcosuchus amphib = spawn(level);
        // The eye block is built from x, m_20188_ and z, so water covers the mob from feet to eye
        // height; one step after water is set the navigation must be water-bound, and one step
        // after it is cleared it must be ground navigation.
        BlockPos feet = amphib.m_20183_();
        BlockPos eyes = new BlockPos(amphib.m_20185_(), amphib.m_20188_(), amphib.m_20189_());
        level.setWater(feet, true);
        level.setWater(eyes, true);
        amphib.m_8119_();
        assertInstanceOf(WaterBoundPathNavigation.class, amphib.m_21573_());

        level.setWater(feet, false);
        level.setWater(eyes, false);
        amphib.m_8119_();
        assertInstanceOf(GroundPathNavigation.class, amphib.m_21573_());
    }

    @Test
    void moveControlTurnsAtMostNinetyDegreesAndEasesSpeedTowardTheWantedPosition() {
        AmphibSarcosuchus amphib = spawn(new ServerLevel());
        assertInstanceOf(Amphib.AmphibMoveControl.class, amphib.m_21566_());
        // The target is 10 blocks along negative z at the same height; wanted is the f_22279_
        // attribute value used to judge the speed.
        double x = amphib.m_20185_(), y = amphib.m_20186_(), z = amphib.m_20189_() - 10;
        float wanted = (float) amphib.m_21133_(Attributes.f_22279_);
        // A path is started on the navigation first, because a finished path stops the move
        // control, as the last part shows.
        amphib.m_21573_().m_26519_(x, y, z, 1.0);

        // After one step the yaw is -90, one quarter turn, and the speed is one eighth of wanted;
        // after a second step the yaw reaches -180 and the speed lies between one eighth and
        // wanted, so it rises over several steps.
        amphib.m_21566_().m_6849_(x, y, z, 1.0);
        amphib.m_21566_().m_8126_();
        assertEquals(-90.0F, amphib.m_146908_(), 1e-3);
        assertEquals(0.125F * wanted, amphib.m_6113_(), 1e-5);
        assertTrue(amphib.isMoving());

        amphib.m_21566_().m_6849_(x, y, z, 1.0);
        amphib.m_21566_().m_8126_();
        assertEquals(-180.0F, amphib.m_146908_(), 1e-3);
        assertTrue(amphib.m_6113_() > 0.125F * wanted && amphib.m_6113_() < wanted);

        // A finished path stops it.
        amphib.m_21573_().m_26573_();
        amphib.m_21566_().m_6849_(x, y, z, 1.0);
        amphib.m_21566_().m_8126_();
        assertEquals(0.0F, amphib.m_6113_());
        assertFalse(amphib.isMoving());
    }

    @Test
    void huntsASurvivalPlayerAndStalksWhoHitsIt() {
        ServerLevel level = new ServerLevel();
        AmphibSarcosuchus amphib = spawn(level);
        // While the player is creative, a step leaves the mode at CHILL with no target; once
        // survival, the next step switches to HUNT with that player as target.
        Player p = player(level, 20.5);
        p.setCreative(true);
        amphib.m_8119_();
        assertEquals(AiModeCarn.CHILL, amphib.getAiMode());
        assertNull(amphib.m_5448_());

        p.setCreative(false);
        amphib.m_8119_();
        assertEquals(AiModeCarn.HUNT, amphib.getAiMode());
        assertSame(p, amphib.m_5448_());

        // The hit makes the next step switch to STALK, but GoalAmphibHuntMeat is only running
        // after one more step, so both steps are needed before the check.
        amphib.m_6469_(DamageSource.m_19344_(p), 1.0F);
        amphib.m_8119_();
        assertEquals(AiModeCarn.STALK, amphib.getAiMode());
        amphib.m_8119_();
        assertTrue(amphib.targetSelector().m_148105_().stream()
                .anyMatch(g -> g.m_26015_() instanceof GoalAmphibHuntMeat && g.isRunning()));
        assertSame(p, amphib.m_5448_());
    }

    @Test
    void stalkingIntoWaterSteersTheWaterNavigation() {
        ServerLevel level = new ServerLevel();
        AmphibSarcosuchus amphib = spawn(level);
        Player p = player(level, 4.5);
        amphib.m_6469_(DamageSource.m_19344_(p), 1.0F);
        // Two steps after the hit, the navigation is aimed at the player's block.
        amphib.m_8119_();
        amphib.m_8119_();
        assertEquals(p.m_20183_(), amphib.m_21573_().m_26567_());

        // With water at feet and eyes, three steps switch to water-bound navigation, and it must
        // still be aimed at the player, so the stalk goal must re-aim the new navigation.
        level.setWater(amphib.m_20183_(), true);
        level.setWater(new BlockPos(amphib.m_20185_(), amphib.m_20188_(), amphib.m_20189_()), true);
        for (int i = 0; i < 3; i++) {
            amphib.m_8119_();
        }
        assertInstanceOf(WaterBoundPathNavigation.class, amphib.m_21573_());
        assertEquals(p.m_20183_(), amphib.m_21573_().m_26567_(), "the stalk goal steers the navigation in use");
    }

    @Test
    void spawnRollsScaleAndKillDropsMeatAndBones() {
        Set<Item> bones = Set.of(ModItems.UNIQUE_SARCOSUCHUS_BONE.get(), ModItems.DINOSAUR_ARM_BONE.get(),
                ModItems.DINOSAUR_VERTEBRAE_BONE.get(), ModItems.DINOSAUR_SKULL_BONE.get(), ModItems.DINOSAUR_LEG_BONE.get(),
                ModItems.DINOSAUR_FOOT_BONE.get());
        Set<Item> seen = new HashSet<>();
        // Thirty fresh spawns: scale in [1, 2), then a 1000-damage hit from a player kills the
        // mob. Drops are gathered from a box reaching 10 blocks around the spawn point.
        for (int i = 0; i < 30; i++) {
            ServerLevel level = new ServerLevel();
            AmphibSarcosuchus amphib = spawn(level);
            assertTrue(amphib.m_6134_() >= 1.0F && amphib.m_6134_() < 2.0F, "scale " + amphib.m_6134_());
            amphib.m_6469_(DamageSource.m_19344_(player(level, 3.5)), 1000.0F);
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-10, 54, -10, 10, 74, 10));
            List<ItemEntity> meat = drops.stream().filter(d -> d.m_32055_().m_41720_() == ModItems.SARCOSUCHUS_MEAT_ITEM.get()).toList();
            // Exactly one meat stack of 1 to 3; every other drop must be one of the bones, and
            // over all 30 runs each bone must appear at least once.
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
