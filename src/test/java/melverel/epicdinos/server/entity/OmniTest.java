/*
 * Tests omnivore behaviour on a spawned Gallimimus: hand feeding with plants, the AI mode chosen
 * from health, target and revenge, grazing the plant block it stands on, begging from a player,
 * and spawn scale plus kill drops. Most steps change one thing, call m_8119_ once and then read
 * the state that tick left behind, so the order of the set-up calls matters. Each test builds its
 * own level. The health thresholds in the comments are fractions of a max health of 80.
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
import melverel.epicdinos.server.blocks.HerbBlock;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.entity.ai.AiModeOmni;
import melverel.epicdinos.server.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/** Job 14: omnivores (Omni*), through a spawned Gallimimus. */
class OmniTest {
    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    /**
     * Spawns at (0, 64, 0) with the spawn-egg reason; every test in this class uses this point.
     */
    private static OmniGallimimus spawn(ServerLevel level) {
        return ModEntities.GALLIMIMUS.get().spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
    }

    @Test
    void fedAPlantHealsPausesAndUsesOneItem() {
        ServerLevel level = new ServerLevel();
        OmniGallimimus omni = spawn(level);
        // The player holds three osmunda plants, so the use of a single plant can be counted.
        Player p = player(level, 2.5);
        ItemStack plants = new ItemStack(ModItems.PLANT_OSMUNDA.get(), 3);
        p.m_21008_(InteractionHand.MAIN_HAND, plants);
        // Health is lowered to 50 first so that the 5-point heal shows: 50 becomes 55.
        omni.m_21153_(50.0F);
        assertEquals(InteractionResult.SUCCESS, omni.interact(p, InteractionHand.MAIN_HAND));
        assertEquals(55.0F, omni.m_21223_(), 1e-4);
        assertEquals(40, omni.getEatTicks());
        // The test keeps the same stack object that the player holds, so its count shows that one
        // plant was used: 3 became 2.
        assertEquals(2, plants.m_41613_());

        // While eating it stands still and does not pick a mode (BEG at this health).
        omni.m_21573_().m_26519_(10, 64, 10, 1.0);
        omni.m_8119_();
        // The tick lowers the eat ticks by one, from 40 to 39.
        assertEquals(39, omni.getEatTicks());
        assertTrue(omni.m_21573_().m_26571_());
        assertEquals(AiModeOmni.CHILL, omni.getAiMode());

        // In creative mode a second feeding heals again, from 55 to 60, but the stack stays at 2.
        p.setCreative(true);
        omni.interact(p, InteractionHand.MAIN_HAND);
        assertEquals(60.0F, omni.m_21223_(), 1e-4);
        assertEquals(2, plants.m_41613_());

        // Offering allosaurus meat returns PASS and leaves health at 60.
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ALLOSAURUS_MEAT_ITEM.get(), 1));
        assertEquals(InteractionResult.PASS, omni.interact(p, InteractionHand.MAIN_HAND));
        assertEquals(60.0F, omni.m_21223_(), 1e-4);
    }

    @Test
    void modeFollowsHealthTargetAndRevenge() {
        ServerLevel level = new ServerLevel();
        OmniGallimimus omni = spawn(level);
        Player p = player(level, 4.5);
        // At full health with no target, the mode is CHILL.
        omni.m_8119_();
        assertEquals(AiModeOmni.CHILL, omni.getAiMode());

        omni.m_21153_(50.0F); // below 3/4 of 80, no target
        omni.m_8119_();
        assertEquals(AiModeOmni.BEG, omni.getAiMode());

        // One point of damage from the player gives a revenge target within range. The tick turns
        // this into STALK with the player as the target.
        omni.m_6469_(DamageSource.m_19344_(p), 1.0F); // revenge in range
        omni.m_8119_();
        assertEquals(AiModeOmni.STALK, omni.getAiMode());
        assertSame(p, omni.m_5448_());

        p.setPos(40.5, 64, 0.5); // grudge out of reach, target kept, not injured
        omni.m_8119_();
        assertEquals(AiModeOmni.HUNT, omni.getAiMode());

        omni.m_21153_(20.0F); // below 1/3 of 80 with a target
        omni.m_8119_();
        assertEquals(AiModeOmni.FLEE, omni.getAiMode());

        // With the target cleared and health back at 50 the mode returns to BEG, so FLEE needs a
        // target.
        omni.m_6710_(null);
        omni.m_21153_(50.0F);
        omni.m_8119_();
        assertEquals(AiModeOmni.BEG, omni.getAiMode());

        // Back at full health, the mode is CHILL again.
        omni.m_21153_(omni.m_21233_());
        omni.m_8119_();
        assertEquals(AiModeOmni.CHILL, omni.getAiMode());
    }

    @Test
    void grazesTheHerbBlockItStandsOnWhenHurtAndGriefingAllowed() {
        ServerLevel level = new ServerLevel();
        OmniGallimimus omni = spawn(level);
        // The plant is placed at the mob's own block position, so it is the block the mob stands
        // in.
        BlockPos at = omni.m_20183_();
        level.m_46597_(at, ModBlocks.PLANT_OSMUNDA.get().m_49966_());
        omni.m_8119_();
        assertInstanceOf(HerbBlock.class, level.m_8055_(at).m_60734_(), "not eaten at full health");

        // Health of 70 is below max, yet the plant survives while mob griefing is off, and health
        // stays at 70.
        omni.m_21153_(70.0F);
        level.setMobGriefing(false);
        omni.m_8119_();
        assertInstanceOf(HerbBlock.class, level.m_8055_(at).m_60734_(), "not eaten without mob griefing");
        assertEquals(70.0F, omni.m_21223_(), 1e-4);

        level.setMobGriefing(true);
        // With griefing on, the plant is gone and health rises by 5 to 75. The eat ticks already
        // read 39 after this same tick, not 40.
        omni.m_8119_();
        assertFalse(level.m_8055_(at).m_60734_() instanceof HerbBlock);
        assertEquals(75.0F, omni.m_21223_(), 1e-4);
        assertEquals(39, omni.getEatTicks());
    }

    @Test
    void begsFromANearPlayerUntilHealedAndGivesUpOnAFarOne() {
        ServerLevel level = new ServerLevel();
        OmniGallimimus omni = spawn(level);
        // After two ticks at 50 health, a running GoalOmniBeg is expected among the target
        // selector's goals.
        Player p = player(level, 10.5);
        omni.m_21153_(50.0F);
        omni.m_8119_();
        omni.m_8119_();
        assertTrue(omni.targetSelector().m_148105_().stream()
                .anyMatch(g -> g.m_26015_() instanceof GoalOmniBeg && g.isRunning()));
        // Navigation heads for the player's block position with a speed modifier of 1.0.
        assertEquals(p.m_20183_(), omni.m_21573_().m_26567_());
        assertEquals(1.0, omni.m_21573_().getSpeedModifier());

        // At full health again, the begging ends and navigation is done.
        omni.m_21153_(omni.m_21233_());
        omni.m_8119_();
        assertTrue(omni.m_21573_().m_26571_());
        assertTrue(omni.m_21532_());

        // It begs from a player anywhere inside the 128-block start distance, and gives up and may
        // despawn once that player is more than twice the start distance away.
        p.setPos(40.5, 64, 0.5);
        omni.m_21153_(50.0F);
        omni.m_8119_();
        omni.m_8119_();
        assertEquals(p.m_20183_(), omni.m_21573_().m_26567_());
        assertTrue(omni.m_21532_());
        // At 300.5 the player is more than twice the 128 start distance away (256), so one tick is
        // enough for the mob to give up.
        p.setPos(300.5, 64, 0.5);
        omni.m_8119_();
        assertTrue(omni.m_21573_().m_26571_());
        assertFalse(omni.m_21532_());
    }

    @Test
    void spawnRollsScaleAndKillDropsMeatAndBones() {
        Set<Item> bones = Set.of(ModItems.UNIQUE_GALLIMIMUS_BONE.get(), ModItems.DINOSAUR_ARM_BONE.get(),
                ModItems.DINOSAUR_VERTEBRAE_BONE.get(), ModItems.DINOSAUR_SKULL_BONE.get(), ModItems.DINOSAUR_LEG_BONE.get(),
                ModItems.DINOSAUR_FOOT_BONE.get());
        Set<Item> seen = new HashSet<>();
        // Thirty kills, each in its own level, give all six bones a chance to appear. Each kill
        // must drop one meat entity with a count of 1, and the scale must lie in [1, 2).
        for (int i = 0; i < 30; i++) {
            ServerLevel level = new ServerLevel();
            OmniGallimimus omni = spawn(level);
            assertTrue(omni.m_6134_() >= 1.0F && omni.m_6134_() < 2.0F, "scale " + omni.m_6134_());
            omni.m_6469_(DamageSource.m_19344_(player(level, 3.5)), 1000.0F);
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-10, 54, -10, 10, 74, 10));
            List<ItemEntity> meat = drops.stream().filter(d -> d.m_32055_().m_41720_() == ModItems.GALLIMIMUS_MEAT_ITEM.get()).toList();
            assertEquals(1, meat.size());
            assertEquals(1, meat.get(0).m_32055_().m_41613_());
            // Every drop except the one meat entity must be one of the listed bones; meat.contains
            // picks out that meat entity by comparing entities.
            drops.stream().filter(d -> !meat.contains(d)).forEach(d -> {
                assertTrue(bones.contains(d.m_32055_().m_41720_()), d.m_32055_().toString());
                seen.add(d.m_32055_().m_41720_());
            });
        }
        assertEquals(bones, seen);
    }
}
