/*
 * Checks the whip, the two skull blocks, the herb plants with their seeds, and the meat foods,
 * after one client-side load of the mod. Each test builds its own objects from the loaded registry
 * entries, so the tests share nothing beyond that load. The plant and meat tests find their
 * entries by reflection over public static fields named with PLANT_, SEED_, _MEAT_ITEM and
 * _COOKED_ITEM, so a new entry that follows those names is checked without editing the test.
 */
package melverel.epicdinos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import melverel.epicdinos.server.blocks.HerbBlock;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.blocks.TallHerbBlock;
import melverel.epicdinos.server.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;

/** Jobs 23 to 26: the whip, the skull blocks, the plants and the foods. */
class ItemsAndBlocksTest {

    /**
     * The load must finish before any test runs, so that every RegistryObject read below has a
     * value to return.
     */
    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    /**
     * Reads a public static RegistryObject field of the holder by name and resolves it; getField
     * sees only public fields, so a misnamed or non-public entry fails with NoSuchFieldException
     * instead of being skipped.
     */
    private static Object entry(Class<?> holder, String name) throws Exception {
        return ((RegistryObject<?>) holder.getField(name).get(null)).get();
    }

    @Test
    void whipCracksOnTheClientPassesOnTheServerAndKeepsTheStack() {
        // The same steps run once against a Level built with true and once against a ServerLevel;
        // the player is added to the level and given the whip in the main hand before the item's
        // m_7203_ is called directly.
        for (Level level : List.of(new Level(true), new ServerLevel())) {
            Player player = new Player(level);
            level.m_7967_(player);
            ItemStack whip = new ItemStack(ModItems.WHIP_ITEM.get());
            player.m_21008_(InteractionHand.MAIN_HAND, whip);

            InteractionResultHolder<ItemStack> result = whip.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);

            // The expected result is chosen per level by f_46443_: SUCCESS where it is set, PASS
            // where it is not; on both levels the same stack must come back, still the whip, count
            // 1, still in the main hand.
            assertEquals(level.f_46443_ ? InteractionResult.SUCCESS : InteractionResult.PASS, result.m_19089_());
            assertSame(whip, result.m_19095_());
            assertSame(ModItems.WHIP_ITEM.get(), whip.m_41720_());
            assertEquals(1, whip.m_41613_());
            assertSame(whip, player.m_21120_(InteractionHand.MAIN_HAND));
        }
    }

    @Test
    void skullBlocksFaceThePlayerAndOnlyTheLanternGivesLight() {
        // Each skull block is placed from a context built from one of the four horizontal
        // directions, and the placed state's facing must equal that direction's m_122424_, so the
        // block faces back toward the placer.
        for (Block block : List.of(ModBlocks.SKULL_BLOCK.get(), ModBlocks.SKULL_LANTERN.get())) {
            for (Direction looking : List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) {
                BlockState placed = block.m_5573_(new BlockPlaceContext(looking));
                assertSame(block, placed.m_60734_());
                assertEquals(looking.m_122424_(), placed.m_61143_(HorizontalDirectionalBlock.f_54117_), block + " placed looking " + looking);
            }
        }
        BlockPos pos = new BlockPos(0, 64, 0);
        Block lantern = ModBlocks.SKULL_LANTERN.get();
        Block skull = ModBlocks.SKULL_BLOCK.get();
        // A null BlockGetter is passed, so the emission must come from the block state alone: 15
        // for the lantern and 0 for the plain skull.
        assertEquals(15, lantern.getLightEmission(lantern.m_49966_(), (BlockGetter) null, pos));
        assertEquals(0, skull.getLightEmission(skull.m_49966_(), (BlockGetter) null, pos));
        // Each skull item must place exactly its own block instance.
        assertSame(skull, ((BlockItem) ModItems.SKULL_BLOCK_ITEM.get()).m_40614_());
        assertSame(lantern, ((BlockItem) ModItems.SKULL_LANTERN_ITEM.get()).m_40614_());
    }

    @Test
    void seedsAndPlantItemsPlaceTheirHerbBlocks() throws Exception {
        // These five plant names must be tall blocks; every other PLANT_ block takes the
        // short-herb branch.
        Set<String> tall = Set.of("BENNETTITALES", "CRATAEGUS", "HORSETAIL", "PALEOPANAX", "SARRACENIA");
        int plants = 0;
        // For each PLANT_X block, ModItems must have SEED_X and PLANT_X fields that both place
        // that same block, and the seed must be an ItemNameBlockItem.
        for (Field field : ModBlocks.class.getFields()) {
            if (!field.getName().startsWith("PLANT_")) continue;
            plants++;
            String name = field.getName().substring("PLANT_".length());
            Block block = (Block) entry(ModBlocks.class, field.getName());
            Item seed = (Item) entry(ModItems.class, "SEED_" + name);
            Item plant = (Item) entry(ModItems.class, "PLANT_" + name);
            assertInstanceOf(ItemNameBlockItem.class, seed);
            assertSame(block, ((BlockItem) seed).m_40614_(), "seed of " + name);
            assertSame(block, ((BlockItem) plant).m_40614_(), "plant item of " + name);
            if (tall.contains(name)) {
                assertInstanceOf(TallHerbBlock.class, block);
                assertInstanceOf(TallFlowerBlock.class, block);
            } else {
                assertInstanceOf(HerbBlock.class, block);
                assertInstanceOf(BushBlock.class, block);
            }
        }
        // With five tall names in the set, this count of 14 leaves nine short herbs; adding or
        // removing a plant without updating the test fails here.
        assertEquals(14, plants);
    }

    @Test
    void meatsAreFoodWithTheirNutritionSaturationAndEffect() throws Exception {
        // Every meat or cooked field must be edible and flagged by m_38746_, with m_38744_ above 0
        // and m_38745_ below 1.0.
        for (Field field : ModItems.class.getFields()) {
            if (field.getName().endsWith("_MEAT_ITEM") || field.getName().endsWith("_COOKED_ITEM")) {
                Item item = (Item) entry(ModItems.class, field.getName());
                assertTrue(item.isEdible() && item.getFoodProperties().m_38746_(), field.getName() + " is not edible meat");
                assertTrue(item.getFoodProperties().m_38744_() > 0, field.getName());
                assertTrue(item.getFoodProperties().m_38745_() < 1.0F, field.getName() + " saturation");
            }
        }
        // Dodo meat gives 2 and 0.3 and carries exactly one effect, f_19612_ for 600 with
        // probability 0.3.
        FoodProperties dodo = ModItems.DODO_MEAT_ITEM.get().getFoodProperties();
        assertEquals(2, dodo.m_38744_());
        assertEquals(0.3F, dodo.m_38745_());
        assertEquals(1, dodo.m_38749_().size());
        MobEffectInstance hunger = dodo.m_38749_().get(0).effect();
        assertSame(MobEffects.f_19612_, hunger.m_19544_());
        assertEquals(600, hunger.m_19557_());
        assertEquals(0.3F, dodo.m_38749_().get(0).probability());

        // Only the first effect of the megalania meat is checked: f_19614_ for 100, always applied
        // at probability 1.0.
        FoodProperties megalania = ModItems.MEGALANIA_MEAT_ITEM.get().getFoodProperties();
        MobEffectInstance poison = megalania.m_38749_().get(0).effect();
        assertSame(MobEffects.f_19614_, poison.m_19544_());
        assertEquals(100, poison.m_19557_());
        assertEquals(1.0F, megalania.m_38749_().get(0).probability());

        // The cooked pteranodon gives 2 and 0.1 and carries no effects.
        FoodProperties pteranodon = ModItems.PTERANODON_COOKED_ITEM.get().getFoodProperties();
        assertEquals(2, pteranodon.m_38744_());
        assertEquals(0.1F, pteranodon.m_38745_());
        assertTrue(pteranodon.m_38749_().isEmpty());
    }
}
