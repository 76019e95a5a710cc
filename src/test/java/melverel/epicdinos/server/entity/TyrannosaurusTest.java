/*
 * Spawns a Tyrannosaurus through its registered type into a fresh ServerLevel for each test, so no
 * state passes between tests. Each test then drives the rex through interact, damage and m_8119_
 * ticks. The tests check whip mounting and steering, the AI mode picked each tick, the conch
 * summoning every other registered type, and the drops of a kill.
 */
package melverel.epicdinos.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.entity.ai.AiModeTyran;
import melverel.epicdinos.server.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

/** Job 19: the Tyrannosaurus, spawned through its registered type. */
class TyrannosaurusTest {
    /**
     * Reaches 40 blocks from the spawn along x and z, and 40 blocks above and below y 64, so
     * summons and drops near the spawn fall inside it.
     */
    private static final AABB AROUND = new AABB(-40, 24, -40, 40, 104, 40);

    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    private static Tyrannosaurus spawn(ServerLevel level) {
        // Spawn-egg spawn at (0, 64, 0), the point that every position check in these tests is
        // measured from.
        return ModEntities.TYRANNOSAURUS.get().spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
    }

    /**
     * Each call adds a new player at (3.5, 64, 0.5); a null item leaves the main hand unset.
     */
    private static Player player(ServerLevel level, Item held) {
        Player p = new Player(level);
        level.m_7967_(p);
        p.setPos(3.5, 64, 0.5);
        if (held != null) {
            p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        }
        return p;
    }

    /**
     * Order matters: the second whip holder only passes because the first player already rides.
     */
    @Test
    void whipMountsARiderWhoSteersOnlyWithTheWhipInHand() {
        ServerLevel level = new ServerLevel();
        Tyrannosaurus rex = spawn(level);
        Player bare = player(level, null);
        assertEquals(InteractionResult.PASS, rex.interact(bare, InteractionHand.MAIN_HAND));
        assertNull(bare.m_20202_());

        Player rider = player(level, ModItems.WHIP_ITEM.get());
        assertEquals(InteractionResult.SUCCESS, rex.interact(rider, InteractionHand.MAIN_HAND));
        assertSame(rex, rider.m_20202_());
        assertSame(rider, rex.m_6688_());
        // A second whip on a ridden rex passes and leaves the rider in place.
        Player other = player(level, ModItems.WHIP_ITEM.get());
        assertEquals(InteractionResult.PASS, rex.interact(other, InteractionHand.MAIN_HAND));
        assertNull(other.m_20202_());

        // After one m_7023_ step, the rex should report the rider's 90 through m_146908_.
        rider.m_146922_(90.0F);
        rider.f_20902_ = 1.0F;
        rex.m_7023_(new Vec3(0, 0, 1));
        assertEquals(90.0F, rex.m_146908_());
        // Driven speed: the movement speed attribute (1.0) times 1.2 to 1.6, by the scale's first decimal.
        assertTrue(rex.m_6113_() >= 1.2F && rex.m_6113_() <= 1.6F, "speed " + rex.m_6113_());

        // Once the hand is emptied, m_6688_ gives null and the rider's turn to 180 no longer
        // reaches the rex, which keeps 90.
        rider.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertNull(rex.m_6688_());
        rider.m_146922_(180.0F);
        rex.m_7023_(new Vec3(0, 0, 1));
        assertEquals(90.0F, rex.m_146908_());
    }

    /**
     * Modes go CHILL, then STALK after the player's hit, RIDDEN once that player mounts, and CHILL
     * again after p.m_8127_(); each mode is checked after an m_8119_ call.
     */
    @Test
    void tickSetsChillStalkAndRiddenModes() {
        ServerLevel level = new ServerLevel();
        Tyrannosaurus rex = spawn(level);
        Player p = player(level, ModItems.WHIP_ITEM.get());
        rex.m_8119_();
        assertEquals(AiModeTyran.CHILL, rex.getAiMode());

        // A 1.0 hit from the player is enough to make the rex STALK that player.
        rex.m_6469_(DamageSource.m_19344_(p), 1.0F);
        rex.m_8119_();
        assertEquals(AiModeTyran.STALK, rex.getAiMode());
        assertSame(p, rex.m_5448_());
        assertSame(ModSounds.TYRANNOSAURUS_ANGRY.get(), rex.m_7515_());

        // Mounting clears the target and the revenge UUID together, and the sound switches from
        // angry to whimper.
        rex.interact(p, InteractionHand.MAIN_HAND);
        rex.m_8119_();
        assertEquals(AiModeTyran.RIDDEN, rex.getAiMode());
        assertNull(rex.m_5448_());
        assertNull(rex.getRevengeUUID());
        assertSame(ModSounds.TYRANNOSAURUS_WHIMPER.get(), rex.m_7515_());

        p.m_8127_();
        rex.m_8119_();
        assertEquals(AiModeTyran.CHILL, rex.getAiMode());
    }

    /**
     * Comparing the count before the set catches a type summoned twice, which the set comparison
     * alone would hide.
     */
    @Test
    void magicConchSummonsEveryOtherSpecies() {
        ServerLevel level = new ServerLevel();
        Tyrannosaurus rex = spawn(level);
        Player p = player(level, ModItems.MAGIC_CONCH.get());
        assertEquals(InteractionResult.SUCCESS, rex.interact(p, InteractionHand.MAIN_HAND));

        List<Mob> summoned = level.getEntitiesOfClass(Mob.class, AROUND).stream().filter(m -> m != rex).toList();
        Set<EntityType<?>> expected = new HashSet<>(ForgeRegistries.ENTITY_TYPES.getValues());
        expected.remove(ModEntities.TYRANNOSAURUS.get());
        assertEquals(expected.size(), summoned.size());
        assertEquals(expected, new HashSet<>(summoned.stream().map(Mob::m_6095_).toList()));
        for (Mob mob : summoned) {
            // Within 16 blocks around the block under the rex (0, 63, 0), up to 15 above it.
            assertTrue(Math.abs(mob.m_20185_()) < 16 && Math.abs(mob.m_20189_()) < 16, mob.m_6095_().toString());
            assertTrue(mob.m_20186_() >= 63 && mob.m_20186_() < 79, mob.m_6095_().toString());
        }
    }

    /**
     * One 1000-damage hit kills the rex; whip and meat are summed over stack sizes, so loot split
     * into several stacks still counts.
     */
    @Test
    void killDropsMeatAndAWhip() {
        ServerLevel level = new ServerLevel();
        Tyrannosaurus rex = spawn(level);
        rex.m_6469_(DamageSource.m_19344_(player(level, null)), 1000.0F);
        List<ItemStack> drops = level.getEntitiesOfClass(ItemEntity.class, AROUND).stream().map(ItemEntity::m_32055_).toList();
        assertEquals(1, drops.stream().filter(s -> s.m_41720_() == ModItems.WHIP_ITEM.get()).mapToInt(ItemStack::m_41613_).sum());
        int meat = drops.stream().filter(s -> s.m_41720_() == ModItems.TYRANNOSAURUS_MEAT_ITEM.get()).mapToInt(ItemStack::m_41613_).sum();
        assertTrue(meat >= 1 && meat <= 3, "meat " + meat);
    }
}
