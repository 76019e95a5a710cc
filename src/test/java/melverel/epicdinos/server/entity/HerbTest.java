/*
 * Exercises the Herb base through concrete herbivores in a test server level: feeding with the
 * favourite item, breeding a pair, grazing plants while hurt, the AI mode picked each tick, NBT
 * save and load, and spawn-egg rolls of scale, sex and babyhood. Entities are placed with small
 * helpers and stepped by calling m_8119_ directly, so every assertion follows a known number of
 * ticks. Expected values follow Herb's rules: feeding heals 5 and starts a 40-tick eat pause, HUNT
 * needs the revenge target inside the follow range, RETREAT comes below a third of max health, and
 * spawn ranges depend on body size.
 */
package melverel.epicdinos.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.entity.ai.AiModeHerb;
import melverel.epicdinos.server.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;

/** Job 15 (herbivores) and job 9 for Herb: feeding, breeding, grazing, modes, save/load, spawning. */
class HerbTest {
    /**
     * A box 40 blocks across on each axis around (0, 64, 0), used to count triceratops and drops.
     */
    private static final AABB AROUND = new AABB(-20, 44, -20, 20, 84, 20);

    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    /** An adult as the registered type creates it, standing at (x, 64, 0.5). */
    private static <T extends Herb> T adult(ServerLevel level, EntityType<T> type, double x) {
        // m_20615_ only creates the entity and skips the spawn roll, so scale, child scale and sex
        // keep the defaults set when Herb defines its synced data.
        T herb = type.m_20615_(level);
        herb.setPos(x, 64, 0.5);
        level.m_7967_(herb);
        return herb;
    }

    private static Player player(ServerLevel level, double x, ItemStack hand) {
        Player p = new Player(level);
        level.m_7967_(p);
        p.setPos(x, 64, 0.5);
        // The stack itself is put in the hand, so the test can watch its count shrink as the
        // entity eats.
        p.m_21008_(InteractionHand.MAIN_HAND, hand);
        return p;
    }

    @Test
    void feedingFavouriteTamesHealsPausesAndStartsLove() {
        ServerLevel level = new ServerLevel();
        HerbDodo dodo = adult(level, ModEntities.DODO.get(), 0.5);
        // 10 damage leaves room for the full 5-point heal, so the expected health below is hurt
        // plus 5, not capped at max.
        dodo.m_6469_(DamageSource.f_19319_, 10.0F);
        float hurt = dodo.m_21223_();
        ItemStack seeds = new ItemStack(ModItems.SEED_EPHEDRA.get(), 3);
        Player owner = player(level, 1.5, seeds);

        assertEquals(InteractionResult.SUCCESS, dodo.interact(owner, InteractionHand.MAIN_HAND));
        assertTrue(dodo.m_21824_());
        assertSame(owner, dodo.m_21826_());
        assertEquals(hurt + 5.0F, dodo.m_21223_(), 1e-4);
        assertEquals(40, dodo.getEatTicks());
        // An adult at age 0 falls in love when fed.
        assertTrue(dodo.m_27593_());
        // Three seeds, one eaten, two left.
        assertEquals(2, seeds.m_41613_());

        // Another item is not food; a second, creative player feeds without using the item or taking ownership.
        Player other = player(level, -1.5, new ItemStack(ModItems.PLANT_LICOPODIOPHYTA.get(), 1));
        // The other player holds an item that is not this dodo's favourite, so interact passes and
        // nothing changes.
        assertEquals(InteractionResult.PASS, dodo.interact(other, InteractionHand.MAIN_HAND));
        other.setCreative(true);
        other.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SEED_EPHEDRA.get(), 1));
        assertEquals(InteractionResult.SUCCESS, dodo.interact(other, InteractionHand.MAIN_HAND));
        assertEquals(1, other.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertSame(owner, dodo.m_21826_());

        // The eat pause holds the mode; once over, a tamed herb with no target is TAME.
        for (int i = 0; i < 40; i++) {
            // The second feeding reset the eat timer to 40, so these 40 ticks only count it down
            // and the mode stays as before feeding.
            dodo.m_8119_();
        }
        assertEquals(AiModeHerb.CHILL, dodo.getAiMode());
        // With the timer at zero, the tick picks a mode: tamed with no target gives TAME.
        dodo.m_8119_();
        assertEquals(AiModeHerb.TAME, dodo.getAiMode());

        // A baby is fed and healed but does not fall in love.
        HerbDodo baby = adult(level, ModEntities.DODO.get(), 3.5);
        // Marked a baby, its age is below zero, so feeding skips the love step.
        baby.m_6863_(true);
        assertEquals(InteractionResult.SUCCESS, baby.interact(owner, InteractionHand.MAIN_HAND));
        assertFalse(baby.m_27593_());
        // The owner still holds the same stack, now down to one seed.
        assertEquals(1, seeds.m_41613_());
    }

    /**
     * Feeds two adult triceratops of chosen sexes and ticks both up to 200 times, stopping as soon
     * as a third triceratops shows up in the box.
     */
    private static List<HerbTriceratops> breed(boolean secondMale) {
        ServerLevel level = new ServerLevel();
        HerbTriceratops a = adult(level, ModEntities.TRICERATOPS.get(), 0.5);
        HerbTriceratops b = adult(level, ModEntities.TRICERATOPS.get(), 2.0);
        a.setMale(true);
        b.setMale(secondMale);
        Player p = player(level, 1.0, new ItemStack(ModItems.PLANT_LICOPODIOPHYTA.get(), 2));
        a.interact(p, InteractionHand.MAIN_HAND);
        b.interact(p, InteractionHand.MAIN_HAND);
        for (int i = 0; i < 200 && level.getEntitiesOfClass(HerbTriceratops.class, AROUND).size() == 2; i++) {
            a.m_8119_();
            b.m_8119_();
        }
        return level.getEntitiesOfClass(HerbTriceratops.class, AROUND);
    }

    @Test
    void oppositeSexPairInLoveBreedsChildSameSexDoesNot() {
        List<HerbTriceratops> family = breed(false);
        assertEquals(3, family.size());
        HerbTriceratops child = family.get(2);
        // The newborn is expected third in the list and must be a baby; both parents must be out
        // of love after breeding.
        assertTrue(child.m_6162_());
        assertFalse(family.get(0).m_27593_());
        assertFalse(family.get(1).m_27593_());

        // Two males stay a pair of two through all 200 ticks.
        assertEquals(2, breed(true).size());
    }

    @Test
    void hurtHerbEatsPlantAtItsFeetUnlessGriefingIsOff() {
        ServerLevel level = new ServerLevel();
        HerbTriceratops herb = adult(level, ModEntities.TRICERATOPS.get(), 0.5);
        BlockPos feet = herb.m_20183_();
        Block favourite = herb.getFavoriteBlock();

        // Full health: nothing is eaten.
        level.m_46597_(feet, favourite.m_49966_());
        // At full health the favourite block at its feet is left alone.
        herb.m_8119_();
        assertSame(favourite, level.m_8055_(feet).m_60734_());

        herb.m_6469_(DamageSource.f_19319_, 20.0F);
        level.setMobGriefing(false);
        // With mob griefing off, a hurt herb still leaves the block, and its health stays 20 below
        // max.
        herb.m_8119_();
        assertSame(favourite, level.m_8055_(feet).m_60734_());
        assertEquals(herb.m_21233_() - 20.0F, herb.m_21223_(), 1e-4);

        level.setMobGriefing(true);
        // With griefing on, the block is eaten, health rises 5 to max - 15, and the eat timer
        // starts.
        herb.m_8119_();
        assertNotSame(favourite, level.m_8055_(feet).m_60734_());
        assertEquals(herb.m_21233_() - 15.0F, herb.m_21223_(), 1e-4);
        assertTrue(herb.getEatTicks() > 0);

        // Any other herb block is eaten too.
        for (int i = 0; i < 40; i++) {
            herb.m_8119_();
        }
        Block other = ModBlocks.PLANT_EPHEDRA.get();
        assertNotSame(favourite, other);
        level.m_46597_(feet, other.m_49966_());
        herb.m_8119_();
        assertNotSame(other, level.m_8055_(feet).m_60734_());
        // The second plant heals another 5, to max - 10.
        assertEquals(herb.m_21233_() - 10.0F, herb.m_21223_(), 1e-4);
    }

    @Test
    void playerHitStartsHuntWithFollowGoalAndInjuredRetreats() {
        ServerLevel level = new ServerLevel();
        HerbTriceratops herb = adult(level, ModEntities.TRICERATOPS.get(), 0.5);
        Player p = player(level, 4.5, ItemStack.f_41583_);
        // A 1-point hit by a player 4 blocks away puts the attacker within follow range, so the
        // next tick picks HUNT and targets the player.
        herb.m_6469_(DamageSource.m_19344_(p), 1.0F);
        herb.m_8119_();
        assertEquals(AiModeHerb.HUNT, herb.getAiMode());
        assertTrue(herb.m_21660_());
        assertSame(p, herb.m_5448_());
        // The follow goal runs from the second tick, and its path ends on the player's block.
        herb.m_8119_();
        assertTrue(herb.goalSelector().m_148105_().stream()
                .anyMatch(g -> g.m_26015_() instanceof GoalHerbFollowAngerTarget && g.isRunning()));
        assertEquals(p.m_20183_(), herb.m_21573_().m_26567_());

        // Out of revenge range with the target kept: WILD, or RETREAT once below a third of its health.
        p.setPos(40.5, 64, 0.5);
        herb.m_8119_();
        assertEquals(AiModeHerb.WILD, herb.getAiMode());
        // The damage equals current health minus (max / 3 - 1), so health ends just below a third
        // of max and the next tick picks RETREAT.
        herb.m_6469_(DamageSource.m_19344_(p), herb.m_21223_() - herb.m_21233_() / 3.0F + 1.0F);
        herb.m_8119_();
        assertEquals(AiModeHerb.RETREAT, herb.getAiMode());
    }

    @Test
    void shooterAndMobAttackerAreHunted() {
        ServerLevel level = new ServerLevel();
        HerbTriceratops shot = adult(level, ModEntities.TRICERATOPS.get(), 0.5);
        Player p = player(level, 10.5, ItemStack.f_41583_);
        ItemEntity arrow = new ItemEntity(level, 1.5, 64, 0.5, ItemStack.f_41583_);
        // The player, not the projectile, must become the target, because Herb.m_6469_ takes the
        // entity from m_7639_.
        shot.m_6469_(new DamageSource("arrow", p, arrow, true), 1.0F);
        shot.m_8119_();
        assertEquals(AiModeHerb.HUNT, shot.getAiMode());
        assertSame(p, shot.m_5448_());

        HerbTriceratops bitten = adult(level, ModEntities.TRICERATOPS.get(), 20.5);
        HerbTriceratops attacker = adult(level, ModEntities.TRICERATOPS.get(), 22.5);
        bitten.m_6469_(DamageSource.m_19370_(attacker), 1.0F);
        bitten.m_8119_();
        assertEquals(AiModeHerb.HUNT, bitten.getAiMode());
        // The revenge target is resolved from the stored UUID in the server level.
        assertSame(attacker, bitten.getRevengeTarget());
    }

    @Test
    void saveAndLoadKeepHerbValues() {
        ServerLevel level = new ServerLevel();
        // Spawned through the type so that scale, child scale and sex are rolled values rather
        // than defaults.
        HerbTriceratops herb = ModEntities.TRICERATOPS.get().spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
        Player p = player(level, 3.5, new ItemStack(ModItems.PLANT_LICOPODIOPHYTA.get(), 1));
        // The hit stores the revenge UUID and the tick sets HUNT; feeding then tames the herb to
        // the player and sets the eat timer to 40; the attack timer is written directly.
        herb.m_6469_(DamageSource.m_19344_(p), 1.0F);
        herb.m_8119_();
        herb.interact(p, InteractionHand.MAIN_HAND);
        herb.setAttackTicks(5);

        HerbTriceratops copy = ModEntities.TRICERATOPS.get().m_20615_(level);
        // A fresh entity with its own defaults is overwritten by loading the saved tag.
        copy.load(herb.saveWithoutId(new CompoundTag()));
        assertEquals(herb.m_6134_(), copy.m_6134_());
        // The hitbox must match the loaded scale as well as the stored value.
        SaveLoadTest.assertBoxScaled(copy, copy.m_6134_());
        assertEquals(herb.getChildScale(), copy.getChildScale());
        assertEquals(herb.isMale(), copy.isMale());
        assertEquals(herb.m_6162_(), copy.m_6162_());
        assertEquals(AiModeHerb.HUNT, copy.getAiMode());
        // No tick runs between save and load, so both timers read back exactly as written.
        assertEquals(40, copy.getEatTicks());
        assertEquals(5, copy.getAttackTicks());
        assertEquals(p.m_20148_(), copy.getRevengeUUID());
        assertTrue(copy.m_21824_());
        assertEquals(p.m_20148_(), copy.m_21805_());
    }

    @Test
    void spawnRollsScaleSexAndBabyWithinTheFamilyRanges() {
        // Each row holds child minimum, child maximum, adult minimum, adult maximum and gender
        // point, mirroring Herb's spawn range constants.
        float[] tiny = { 0.2F, 0.8F, 0.4F, 0.6F, 0.5F };
        float[] sml = { 0.4F, 1.3F, 0.7F, 1.0F, 0.85F };
        float[] med = { 0.6F, 1.8F, 1.0F, 1.4F, 1.2F };
        float[] lge = { 0.8F, 2.6F, 1.4F, 2.0F, 1.7F };
        Map<EntityType<? extends Herb>, float[]> ranges = Map.ofEntries(Map.entry(ModEntities.DODO.get(), tiny),
                Map.entry(ModEntities.DRYOSAURUS.get(), sml), Map.entry(ModEntities.PARASAUROLOPHUS.get(), sml),
                Map.entry(ModEntities.ANKYLOSAURUS.get(), med), Map.entry(ModEntities.ELASMOTHERIUM.get(), med),
                Map.entry(ModEntities.GASTORNIS.get(), med), Map.entry(ModEntities.MEGALOCEROS.get(), med),
                Map.entry(ModEntities.STEGOSAURUS.get(), med), Map.entry(ModEntities.TRICERATOPS.get(), med),
                Map.entry(ModEntities.BRACHIOSAURUS.get(), lge), Map.entry(ModEntities.MAMMOTH.get(), lge));
        ServerLevel level = new ServerLevel();
        ranges.forEach((type, r) -> {
            boolean[] seen = new boolean[4];
            // Forty spawns per type into one shared level.
            for (int i = 0; i < 40; i++) {
                Herb herb = type.spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
                String name = type + " child " + herb.getChildScale() + " scale " + herb.m_6134_();
                assertTrue(herb.getChildScale() >= r[0] && herb.getChildScale() <= r[1], name);
                assertTrue(herb.m_6134_() >= r[2] && herb.m_6134_() <= r[3], name);
                // A spawn is a baby exactly when its child scale is below its adult scale.
                assertEquals(herb.getChildScale() < herb.m_6134_(), herb.m_6162_(), name);
                // A spawn is male exactly when its adult scale is at or above the gender point.
                assertEquals(herb.m_6134_() >= r[4], herb.isMale(), name);
                seen[herb.m_6162_() ? 0 : 1] = true;
                seen[herb.isMale() ? 2 : 3] = true;
            }
            // Across forty spawns every type must produce babies and adults, males and females.
            assertArrayEquals(new boolean[] { true, true, true, true }, seen, type.toString());
        });
    }
}
