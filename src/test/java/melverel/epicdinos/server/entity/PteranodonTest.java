/*
 * Tests the Pteranodon spawned through its registered type. On its first tick it adopts the plant
 * patch it stands in, and it harvests that patch's seeds for a partner once day time has moved on.
 * It perches on a mammoth or on any AbstractHorse. A go-home goal steers navigation to the garden
 * centre and forgets the centre when the Pteranodon is far away. The kill drops are checked last.
 * Drops are searched in AROUND.
 */
package melverel.epicdinos.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;

/** Job 20: the Pteranodon, spawned through its registered type. */
class PteranodonTest {
    /**
     * x and z run from -20 to 60 and y from 44 to 84. This covers the spawns at (0, 0) and (10,
     * 10) with 20 blocks to spare above and below height 64.
     */
    private static final AABB AROUND = new AABB(-20, 44, -20, 60, 84, 60);

    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    /**
     * Spawns at height 64 at the given x and z, with the spawn-egg reason.
     */
    private static Pteranodon spawn(ServerLevel level, int x, int z) {
        return ModEntities.PTERANODON.get().spawn(level, new BlockPos(x, 64, z), MobSpawnType.SPAWN_EGG);
    }

    @Test
    void adoptsTheHerbGardenItStandsInAndHarvestsSeedsForItsPartner() {
        ServerLevel level = new ServerLevel();
        level.setDifficulty(Difficulty.HARD);
        // A 5 by 5 patch of cephalotaxus from 8 to 12 on both x and z, centred on (10, 64, 10),
        // makes 25 plants in all.
        for (int x = 8; x <= 12; x++) {
            for (int z = 8; z <= 12; z++) {
                level.m_46597_(new BlockPos(x, 64, z), ModBlocks.PLANT_CEPHALOTAXUS.get().m_49966_());
            }
        }
        Pteranodon pt = spawn(level, 10, 10);
        // One tick adopts the patch: the centre becomes the spawn block and getCep counts the 25
        // plants.
        pt.m_8119_();
        assertEquals(new BlockPos(10, 64, 10), pt.getCentrePos());
        assertEquals(25, pt.getCep());

        Player partner = new Player(level);
        level.m_7967_(partner);
        partner.setPos(12.5, 64, 10.5);
        Vec3 at = pt.m_20182_();
        // The first click records the partner; without day time grown since spawn a later one fails.
        assertEquals(InteractionResult.SUCCESS, pt.m_7111_(partner, at, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.FAIL, pt.m_7111_(partner, at, InteractionHand.MAIN_HAND));
        // Neither click dropped any items.
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, AROUND).isEmpty());

        // A grown half day (12 thousand ticks) gives each of the 25 plants up to 12 seeds, halved on HARD;
        // a harvest may roll 0, so a few days are tried.
        int seeds = 0;
        for (int day = 0; day < 5 && seeds == 0; day++) {
            // Each day tried sets the time to 12000 past that day's start, which is a half day
            // after spawn on the first try and a full day after the previous harvest on later
            // tries.
            level.setDayTime(day * 24000L + 12000L);
            assertEquals(InteractionResult.SUCCESS, pt.m_7111_(partner, at, InteractionHand.MAIN_HAND));
            // Each successful harvest click stores the current day time as the last harvest time.
            assertEquals(day * 24000L + 12000L, pt.getLastHarvestTime());
            for (ItemEntity drop : level.getEntitiesOfClass(ItemEntity.class, AROUND)) {
                assertSame(ModItems.SEED_CEPHALOTAXUS.get(), drop.m_32055_().m_41720_());
                seeds += drop.m_32055_().m_41613_();
            }
        }
        // The upper bound is 25 plants times 12 seeds, halved on HARD, which gives 150.
        assertTrue(seeds > 0 && seeds <= 25 * 12 / 2, "seeds " + seeds);
    }

    @Test
    void perchesOnAMammothOrAHorseNearby() {
        ServerLevel level = new ServerLevel();
        Pteranodon pt = spawn(level, 0, 0);
        // The mammoth stands two blocks along x. After one tick, m_20202_ must return the mammoth.
        HerbMammoth mammoth = ModEntities.MAMMOTH.get().spawn(level, new BlockPos(2, 64, 0), MobSpawnType.SPAWN_EGG);
        pt.m_8119_();
        assertSame(mammoth, pt.m_20202_());

        // A horse of the host's: any AbstractHorse.
        EntityType<AbstractHorse> horseType = EntityType.Builder.<AbstractHorse>m_20704_(
                (type, l) -> new AbstractHorse(type, l) { }, MobCategory.CREATURE).m_20699_(1.4F, 1.6F).m_20712_("horse");
        // The new type needs default attributes registered before it can spawn; it gets the plain
        // Mob set.
        DefaultAttributes.put(horseType, Mob.m_21552_().m_22265_());
        // A second level keeps the mammoth out of the horse check.
        ServerLevel field = new ServerLevel();
        Pteranodon rider = spawn(field, 0, 0);
        AbstractHorse horse = horseType.spawn(field, new BlockPos(0, 64, 2), MobSpawnType.SPAWN_EGG);
        rider.m_8119_();
        assertSame(horse, rider.m_20202_());
    }

    @Test
    void goHomeSendsNavigationToTheGardenAndGivesItUpFarAway() {
        ServerLevel level = new ServerLevel();
        // 4.5 blocks off on x and z: a squared distance of 40.5, between the goal's stop (3) and start (128).
        Pteranodon pt = spawn(level, 35, 35);
        pt.setCentrePos(new BlockPos(40, 64, 40));
        pt.m_8119_();
        // The navigation target is the centre block, with a speed modifier of 0.3.
        assertEquals(new BlockPos(40, 64, 40), pt.m_21573_().m_26567_());
        assertEquals(0.3, pt.m_21573_().getSpeedModifier(), 1e-9);

        // At (100.5, 100.5) the squared distance to (40, 40) is about 60.5² × 2 = 7320.5, far
        // above 128. The goal therefore resets the centre to the origin and leaves navigation with
        // no target.
        pt.setPos(100.5, 64, 100.5);
        pt.m_8119_();
        assertEquals(new BlockPos(0, 0, 0), pt.getCentrePos());
        assertNull(pt.m_21573_().m_26567_());
    }

    @Test
    void killDropsPteranodonMeatBonesAndFeather() {
        Set<Item> allowed = Set.of(ModItems.PTERANODON_MEAT_ITEM.get(), ModItems.UNIQUE_PTERANODON_BONE.get(),
                ModItems.DINOSAUR_ARM_BONE.get(), ModItems.DINOSAUR_VERTEBRAE_BONE.get(), ModItems.DINOSAUR_SKULL_BONE.get(),
                ModItems.DINOSAUR_LEG_BONE.get(), ModItems.DINOSAUR_FOOT_BONE.get(), Items.f_42402_);
        Set<Item> seen = new HashSet<>();
        // Twenty kills are made. Each must yield exactly one meat in total, and across all kills
        // the items seen must equal the eight allowed items, the feather included.
        for (int i = 0; i < 20; i++) {
            ServerLevel level = new ServerLevel();
            Pteranodon pt = spawn(level, 0, 0);
            Player p = new Player(level);
            level.m_7967_(p);
            pt.m_6469_(DamageSource.m_19344_(p), 1000.0F);
            List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, AROUND);
            assertEquals(1, drops.stream().filter(d -> d.m_32055_().m_41720_() == ModItems.PTERANODON_MEAT_ITEM.get())
                    .mapToInt(d -> d.m_32055_().m_41613_()).sum());
            drops.forEach(d -> seen.add(d.m_32055_().m_41720_()));
        }
        assertEquals(allowed, seen);
    }
}
