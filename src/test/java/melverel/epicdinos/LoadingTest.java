/*
 * Loads the mod once for the client side and checks what the load produced: the registries, the
 * creative tabs, default attributes for each entity type and the wandering trader's two trade
 * pools. The shared result from ForgeStart carries the mod id, the mod instance, the tab contents
 * keyed by field name and the trades, and each test reads it after the BeforeAll step. Two helpers
 * compare registry contents with the RegistryObject fields declared on the register classes, so
 * most expectations follow those fields rather than lists written into the test.
 */
package melverel.epicdinos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.entity.EpicDinos;
import melverel.epicdinos.server.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

/** Jobs 1, 3, 4 and 7: loading on the client fills the registers, the creative tabs, attributes and trades. */
class LoadingTest {
    /**
     * Set once in load and read by every test; static because BeforeAll runs before any test
     * instance exists.
     */
    private static ForgeStart.Loaded loaded;

    @BeforeAll
    static void load() throws Exception {
        loaded = ForgeStart.load(Dist.CLIENT);
    }

    /** The RegistryObject fields of a register class, by field name, filtered by name. */
    private static Map<String, Object> entries(Class<?> holder, Predicate<String> name) throws Exception {
        // Only fields whose declared type is exactly RegistryObject are taken, keyed by field
        // name; callers use just the values, usually turned into sets.
        Map<String, Object> entries = new LinkedHashMap<>();
        for (Field field : holder.getDeclaredFields()) {
            if (field.getType() == RegistryObject.class && name.test(field.getName())) {
                entries.put(field.getName(), ((RegistryObject<?>) field.get(null)).get());
            }
        }
        return entries;
    }

    private static <T> Set<String> keys(IForgeRegistry<T> registry) {
        // Each registry value is mapped back to its key as a namespace:path string; two values
        // can't share a key, so the set size equals the registry size.
        return registry.getValues().stream().map(v -> registry.getKey(v).toString()).collect(Collectors.toSet());
    }

    @Test
    void loadsTheModAndFillsEveryRegisterUnderItsId() throws Exception {
        // The loaded id must be epicdinos and must match the value of the Mod annotation on
        // EpicDinos.
        assertEquals("epicdinos", loaded.modId());
        assertInstanceOf(EpicDinos.class, loaded.mod());
        assertEquals(loaded.modId(), EpicDinos.class.getAnnotation(Mod.class).value());

        // Blocks (16) and entity types (41) are checked by count only, while items and sounds must
        // be exactly the values of the holder fields.
        assertEquals(16, ForgeRegistries.BLOCKS.getValues().size());
        Map<String, Object> items = entries(ModItems.class, n -> true);
        assertEquals(Set.copyOf(items.values()), Set.copyOf(ForgeRegistries.ITEMS.getValues()));
        // The size check adds to the set check: if two ModItems fields resolved to the same item,
        // the sets would still match but the field count would exceed the registry size.
        assertEquals(items.size(), ForgeRegistries.ITEMS.getValues().size());
        assertEquals(41, ForgeRegistries.ENTITY_TYPES.getValues().size());
        Map<String, Object> sounds = entries(ModSounds.class, n -> true);
        assertEquals(Set.copyOf(sounds.values()), Set.copyOf(ForgeRegistries.SOUND_EVENTS.getValues()));

        // Every key in these four registries must be in the epicdinos namespace; the failure
        // message lists all keys.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS)) {
            assertTrue(keys(registry).stream().allMatch(k -> k.startsWith("epicdinos:")), registry + ": " + keys(registry));
        }
        // An entity type's own id and a sound's own location are the names they are registered under.
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            assertEquals(ForgeRegistries.ENTITY_TYPES.getKey(type).toString(), type.toString());
        }
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues()) {
            assertEquals(ForgeRegistries.SOUND_EVENTS.getKey(sound), sound.m_11660_());
        }
        // One spawn egg per entity type, named after the type it spawns.
        Set<String> eggs = new HashSet<>();
        // For an entity type at epicdinos:x, its egg must be registered at path x_spawn_egg; the
        // egg's type keys must then cover every entity type key.
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof ForgeSpawnEggItem egg) {
                ResourceLocation type = ForgeRegistries.ENTITY_TYPES.getKey(egg.getEntityType());
                assertEquals(type.m_135815_() + "_spawn_egg", ForgeRegistries.ITEMS.getKey(item).m_135815_());
                eggs.add(type.toString());
            }
        }
        assertEquals(keys(ForgeRegistries.ENTITY_TYPES), eggs);
    }

    @Test
    void creativeTabsHoldTheirItems() throws Exception {
        // The per-tab sets drop repeats, but the flat list keeps them, so comparing the list size
        // with its set size finds any item listed twice anywhere.
        Map<String, Set<Item>> tabs = new LinkedHashMap<>();
        List<Item> all = new ArrayList<>();
        loaded.tabs().forEach((tab, stacks) -> {
            List<Item> items = stacks.stream().map(ItemStack::m_41720_).toList();
            tabs.put(tab, Set.copyOf(items));
            all.addAll(items);
        });
        assertEquals(all.size(), Set.copyOf(all).size(), "an item is in more than one tab or twice in one");

        // Tabs are looked up by field name as it stands; a missing tab yields null and fails the
        // comparison. This tab must hold exactly the _SPAWN_EGG items, 41 to match the 41 entity
        // types.
        assertEquals(Set.copyOf(entries(ModItems.class, n -> n.endsWith("_SPAWN_EGG")).values()), tabs.get("f_256731_"));
        assertEquals(41, tabs.get("f_256731_").size());
        assertEquals(Set.of(ModItems.WHIP_ITEM.get()), tabs.get("f_256869_"));
        // The f_256839_ tab holds all meat and cooked items plus four items named here, and must
        // also contain every edible item in the registry.
        assertEquals(Set.copyOf(entries(ModItems.class, n -> n.endsWith("_MEAT_ITEM") || n.endsWith("_COOKED_ITEM")
                || Set.of("ALLIGATOR_GAR_ITEM", "COELACANTH_ITEM", "NAUTILUS_ITEM", "STURGEON_ITEM").contains(n)).values()),
                tabs.get("f_256839_"));
        // Every food of the mod is in the food tab.
        assertTrue(tabs.get("f_256839_").containsAll(ForgeRegistries.ITEMS.getValues().stream().filter(Item::isEdible).toList()));
        // Bones, seeds and plant items share one tab; the two skull block items make up another on
        // their own.
        assertEquals(Set.copyOf(entries(ModItems.class, n -> n.endsWith("_BONE") || n.startsWith("SEED_") || n.startsWith("PLANT_"))
                .values()), tabs.get("f_256776_"));
        assertEquals(Set.of(ModItems.SKULL_BLOCK_ITEM.get(), ModItems.SKULL_LANTERN_ITEM.get()), tabs.get("f_256791_"));
    }

    @Test
    void everyEntityTypeHasItsAttributesAndSpawnsAtThatMaxHealth() throws Exception {
        // One ServerLevel serves every type; each spawns as from an egg at (0, 64, 0), and the
        // cast assumes each type is a LivingEntity.
        ServerLevel level = new ServerLevel();
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            assertTrue(DefaultAttributes.m_22301_(type), type + " has no attribute set");
            LivingEntity mob = (LivingEntity) type.spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
            // The set registered for the type is the one its own class declares.
            Class<?> cls = mob.getClass();
            // The attribute builder comes from the spawned class's static createAttributes, or
            // m_27495_ when that is absent; getMethod also finds public static methods inherited
            // from a superclass.
            Object builder;
            try {
                builder = cls.getMethod("createAttributes").invoke(null);
            } catch (NoSuchMethodException fish) {
                builder = cls.getMethod("m_27495_").invoke(null);
            }
            // The max health from that builder must match the registered set, the spawned mob's
            // m_21233_ (compared as a float), and its m_21223_ at spawn.
            double maxHealth = ((AttributeSupplier.Builder) builder).m_22265_().m_22245_(Attributes.f_22276_);
            assertEquals(maxHealth, DefaultAttributes.m_22297_(type).m_22245_(Attributes.f_22276_), type.toString());
            assertEquals((float) maxHealth, mob.m_21233_(), type.toString());
            assertEquals(mob.m_21233_(), mob.m_21223_(), type + " does not start at full health");
        }
    }

    @Test
    void wanderingTraderSellsEachSeedForADiamondOrRarelyForEmeralds() throws Exception {
        // Fourteen seeds, matching the fourteen plants.
        Set<Object> seeds = Set.copyOf(entries(ModItems.class, n -> n.startsWith("SEED_")).values());
        assertEquals(14, seeds.size());
        // The generic pool (rare false) and the rare pool (rare true) each hold 14 listings and
        // are checked the same way.
        for (boolean rare : new boolean[] {false, true}) {
            List<VillagerTrades.ItemListing> pool = rare ? loaded.trades().getRareTrades() : loaded.trades().getGenericTrades();
            assertEquals(14, pool.size());
            Set<Item> sold = new HashSet<>();
            for (VillagerTrades.ItemListing listing : pool) {
                // Offers are built with a null entity and a fresh RandomSource, so a listing must
                // not need the trader to make its offer.
                MerchantOffer offer = listing.m_213663_(null, RandomSource.m_216327_());
                // Generic offers cost 1 of f_42415_ and rare offers 64 of f_42616_, each selling a
                // single item; with 14 listings covering all 14 seeds, each seed is sold exactly
                // once per pool.
                assertEquals(rare ? Items.f_42616_ : Items.f_42415_, offer.m_45352_().m_41720_());
                assertEquals(rare ? 64 : 1, offer.m_45352_().m_41613_());
                assertEquals(1, offer.m_45368_().m_41613_());
                sold.add(offer.m_45368_().m_41720_());
            }
            assertEquals(seeds, sold, rare ? "rare pool" : "generic pool");
        }
    }
}
