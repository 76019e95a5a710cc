/*
 * Tests what a mob's death does to its killer. A carnivore heals by the victim's max health up to
 * its own max, loses its target and gets 40 eat ticks. It drops its grudge only when the victim is
 * the one the grudge is against. Kills go through the kill helper, and health, target, eat ticks
 * and grudge are read back afterwards. The eight-species test queues its assertions so that one
 * failure does not hide the others, and the last test checks the messages sent to the owner of
 * tamed dodos.
 */
package melverel.epicdinos.server.entity;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import example.ForgeStart;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;

/** Job 8: the LivingDropsEvent handler feeds a predator on its kill, drops its grudge and tells a pet's owner. */
class KillFeedingTest {
    /**
     * Every mob in a test is spawned at this one point.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    /**
     * Builds a player for the level and passes it to m_7967_ before returning it. Each call gives
     * a separate player.
     */
    private static Player player(ServerLevel level) {
        Player player = new Player(level);
        level.m_7967_(player);
        return player;
    }

    /**
     * Deals 1000 damage credited to the killer and asserts that the victim is no longer alive.
     * Every assertion that follows a kill therefore sees a finished kill.
     */
    private static void kill(LivingEntity victim, LivingEntity killer) {
        victim.m_6469_(DamageSource.m_19370_(killer), 1000);
        assertFalse(victim.m_6084_());
    }

    @Test
    void carnKillHealsCappedClearsTargetStartsEatingAndDropsOnlyTheVictimsGrudge() {
        ServerLevel level = new ServerLevel();
        Player enemy = player(level);
        Player stranger = player(level);
        CarnAllosaurus carn = ModEntities.ALLOSAURUS.get().spawn(level, POS, MobSpawnType.SPAWN_EGG);
        // Max health is read before any damage; it is the cap for the healing checks.
        float max = carn.m_21233_();
        // This leaves the allosaurus at 10 health, with the enemy as both its target and its
        // grudge, as the next two lines confirm.
        carn.m_6469_(DamageSource.m_19344_(enemy), max - 10);
        assertEquals(enemy, carn.m_5448_());
        assertEquals(enemy.m_20148_(), carn.getRevengeUUID());

        kill(stranger, carn);
        // From 10 health, the allosaurus gains exactly the stranger's max health.
        assertEquals(10 + stranger.m_21233_(), carn.m_21223_());
        assertNull(carn.m_5448_());
        assertEquals(40, carn.getEatTicks());
        assertEquals(enemy.m_20148_(), carn.getRevengeUUID(), "a grudge against someone else is kept");

        // Killing the grudge's own target clears the grudge.
        kill(enemy, carn);
        assertNull(carn.getRevengeUUID());
        // After a third kill, health must equal max exactly, so anything the mammoth would add
        // beyond the cap is discarded.
        kill(ModEntities.MAMMOTH.get().spawn(level, POS, MobSpawnType.SPAWN_EGG), carn);
        assertEquals(max, carn.m_21223_(), "healing is capped at max health");
    }

    @Test
    void everyPredatorFamilyIsFedByItsKillAndAGrudgeIsDroppedOnlyWithItsVictim() {
        // Assertions are queued as Executables and run together by assertAll, so every species is
        // reported even when an earlier one fails.
        List<Executable> checks = new ArrayList<>();
        for (EntityType<? extends Mob> type : List.of(ModEntities.SARCOSUCHUS.get(), ModEntities.KELENKEN.get(),
                ModEntities.VELOCIRAPTOR.get(), ModEntities.MEGALANIA.get(), ModEntities.GALLIMIMUS.get(),
                ModEntities.PTERANODON.get(), ModEntities.TYRANNOSAURUS.get(), ModEntities.TRICERATOPS.get())) {
            ServerLevel level = new ServerLevel();
            Player enemy = player(level);
            Mob killer = type.spawn(level, POS, MobSpawnType.SPAWN_EGG);
            float max = killer.m_21233_();
            // Same setup as the allosaurus test: the killer ends at 10 health and holds a grudge
            // against the enemy.
            killer.m_6469_(DamageSource.m_19344_(enemy), max - 10);
            HerbDodo prey = ModEntities.DODO.get().spawn(level, POS, MobSpawnType.SPAWN_EGG);
            // Making the dodo the target lets the checks below confirm that the kill clears the
            // target.
            killer.m_6710_(prey);

            kill(prey, killer);
            // These values are captured between the two kills because the enemy kill changes them.
            // The queued lambdas read these snapshots, not the live mob.
            float health = killer.m_21223_();
            LivingEntity target = killer.m_5448_();
            int eatTicks = eatTicks(killer);
            UUID grudgeKept = grudge(killer);
            kill(enemy, killer);
            UUID grudgeLeft = grudge(killer);

            // A herbivore that kills only lets go of its target and grudge; it does not eat.
            boolean herb = killer instanceof Herb;
            // For a predator the expected health is 10 plus the dodo's max, capped at max. A
            // herbivore stays at 10.
            checks.add(() -> assertEquals(herb ? 10 : Math.min(10 + prey.m_21233_(), max), health, type + " health"));
            checks.add(() -> assertNull(target, type + " target"));
            checks.add(() -> assertEquals(herb ? 0 : 40, eatTicks, type + " eat ticks"));
            // Grudges are only checked for Amphib, Bird and Herb killers, the only kinds the
            // grudge helper reads. For any other killer, grudge returns null and nothing about
            // grudges is asserted.
            if (killer instanceof Amphib || killer instanceof Bird || herb) {
                checks.add(() -> assertEquals(enemy.m_20148_(), grudgeKept, type + " grudge against another"));
                checks.add(() -> assertNull(grudgeLeft, type + " grudge against its victim"));
            }
        }
        assertAll(checks);
    }

    /**
     * Calls getEatTicks by reflection, so one helper works for any Mob subclass that declares it.
     * A type without the method fails the test with an AssertionError.
     */
    private static int eatTicks(Mob mob) {
        try {
            return (Integer) mob.getClass().getMethod("getEatTicks").invoke(mob);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the revenge UUID for the three kinds that expose one, checked in this order, and
     * null for any other mob.
     */
    private static UUID grudge(Mob mob) {
        if (mob instanceof Amphib amphib) return amphib.getRevengeUUID();
        if (mob instanceof Bird bird) return bird.getRevengeUUID();
        if (mob instanceof Herb herb) return herb.getRevengeUUID();
        return null;
    }

    @Test
    void aKillByThePredatorsOwnBiteFeedsIt() {
        ServerLevel level = new ServerLevel();
        level.setDifficulty(Difficulty.HARD);
        CarnAllosaurus carn = ModEntities.ALLOSAURUS.get().spawn(level, POS, MobSpawnType.SPAWN_EGG);
        carn.m_6469_(DamageSource.m_19344_(player(level)), carn.m_21233_() - 10);
        HerbDodo prey = ModEntities.DODO.get().spawn(level, POS, MobSpawnType.SPAWN_EGG);
        carn.m_6710_(prey);

        // The loop bites up to 20 times and stops as soon as the dodo is dead, so the kill comes
        // from m_7327_ rather than from the kill helper. If 20 bites are not enough, the assertion
        // after the loop fails.
        for (int bite = 0; bite < 20 && prey.m_6084_(); bite++) {
            carn.m_7327_(prey);
        }

        assertFalse(prey.m_6084_());
        // These are the same three outcomes as a kill through the helper, grouped so that all of
        // them are reported together.
        assertAll(() -> assertEquals(Math.min(10 + prey.m_21233_(), carn.m_21233_()), carn.m_21223_(), "health"),
                () -> assertEquals(40, carn.getEatTicks(), "eat ticks"),
                () -> assertNull(carn.m_5448_(), "target"));
    }

    @Test
    void aTamedHerbivoresDeathIsToldToItsOwnerWithOrWithoutAKiller() {
        ServerLevel level = new ServerLevel();
        Player owner = player(level);
        HerbDodo pet = ModEntities.DODO.get().spawn(level, POS, MobSpawnType.SPAWN_EGG);
        HerbDodo otherPet = ModEntities.DODO.get().spawn(level, POS, MobSpawnType.SPAWN_EGG);
        HerbDodo wild = ModEntities.DODO.get().spawn(level, POS, MobSpawnType.SPAWN_EGG);
        // Each dodo is tamed by putting its favourite item in the owner's main hand and
        // interacting with it. Both pets share the one owner.
        for (HerbDodo dodo : List.of(pet, otherPet)) {
            owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(dodo.getFavouriteItem()));
            dodo.interact(owner, InteractionHand.MAIN_HAND);
            assertTrue(dodo.m_21824_());
        }
        CarnAllosaurus carn = ModEntities.ALLOSAURUS.get().spawn(level, POS, MobSpawnType.SPAWN_EGG);

        // The wild dodo dies first, and the owner must still have no messages.
        kill(wild, carn);
        assertTrue(owner.getMessages().isEmpty(), "an untamed herbivore's death is told to no one");
        kill(pet, carn);
        // The other pet dies from a source that names no attacker, which is the "without a killer"
        // case in the test name.
        otherPet.m_6469_(DamageSource.f_19319_, 1000);

        // There is one message for each pet death, in order: translation key "mob" for the pet the
        // allosaurus killed, then "generic" for the other pet.
        assertEquals(List.of(Component.m_237115_("mob"), Component.m_237115_("generic")), owner.getMessages());
    }
}
