/*
 * Declares the mod's blocks through one Forge DeferredRegister. Each field pairs an id with a
 * supplier that builds the block. The suppliers run only once register attaches the register to an
 * event bus, not when this class loads. The two skull blocks share one property chain. The plants
 * split into single-block HerbBlock entries and two-block TallHerbBlock entries, and each group
 * has its own chain. Other code must reach the blocks through the RegistryObject fields, which
 * resolve only after registration has run.
 */
package melverel.epicdinos.server.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Ids passed to BLOCKS.register are placed under this namespace, so "skull_block" becomes
     * epicdinos:skull_block.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "epicdinos");

    /**
     * The supplier creates a new SkullBlock when the registry asks for it. SKULL_LANTERN on the
     * next line repeats this exact property chain, so editing one chain without the other makes
     * the two skull blocks differ.
     */
    public static final RegistryObject<Block> SKULL_BLOCK = BLOCKS.register("skull_block", () -> new SkullBlock(BlockBehaviour.Properties.m_60944_(Material.f_76319_, MaterialColor.f_76372_).m_60999_().m_60913_(3.0f, 1.5f).m_60918_(SoundType.f_56724_)));
    public static final RegistryObject<Block> SKULL_LANTERN = BLOCKS.register("skull_lantern", () -> new SkullLantern(BlockBehaviour.Properties.m_60944_(Material.f_76319_, MaterialColor.f_76372_).m_60999_().m_60913_(3.0f, 1.5f).m_60918_(SoundType.f_56724_)));
    /**
     * Tall plants end their chain by passing OffsetType.XZ to m_222979_, while the single-block
     * plants end with m_60955_ instead. The first four calls are the same for every plant entry.
     */
    public static final RegistryObject<Block> PLANT_BENNETTITALES = BLOCKS.register("plant_bennettitales", () -> new TallHerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ)));
    /**
     * HerbBlock entries fill a single block, while TallHerbBlock entries such as the one above
     * take TallFlowerBlock's two-block form.
     */
    public static final RegistryObject<Block> PLANT_CEPHALOTAXUS = BLOCKS.register("plant_cephalotaxus", () -> new HerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_60955_()));
    public static final RegistryObject<Block> PLANT_CRATAEGUS = BLOCKS.register("plant_crataegus", () -> new TallHerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ)));
    public static final RegistryObject<Block> PLANT_DILLHOFFIA = BLOCKS.register("plant_dillhoffia", () -> new HerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_60955_()));
    public static final RegistryObject<Block> PLANT_EPHEDRA = BLOCKS.register("plant_ephedra", () -> new HerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_60955_()));
    public static final RegistryObject<Block> PLANT_FLORISSANTIA = BLOCKS.register("plant_florissantia", () -> new HerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_60955_()));
    public static final RegistryObject<Block> PLANT_HORSETAIL = BLOCKS.register("plant_horsetail", () -> new TallHerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ)));
    public static final RegistryObject<Block> PLANT_LICOPODIOPHYTA = BLOCKS.register("plant_licopodiophyta", () -> new HerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_60955_()));
    public static final RegistryObject<Block> PLANT_OSMUNDA = BLOCKS.register("plant_osmunda", () -> new HerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_60955_()));
    public static final RegistryObject<Block> PLANT_PALEOPANAX = BLOCKS.register("plant_paleopanax", () -> new TallHerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ)));
    public static final RegistryObject<Block> PLANT_SARRACENIA = BLOCKS.register("plant_sarracenia", () -> new TallHerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XZ)));
    public static final RegistryObject<Block> PLANT_VACCINIUM = BLOCKS.register("plant_vaccinium", () -> new HerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_60955_()));
    public static final RegistryObject<Block> PLANT_WELWITSCHIA = BLOCKS.register("plant_welwitschia", () -> new HerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_60955_()));
    public static final RegistryObject<Block> PLANT_ZAMITES = BLOCKS.register("plant_zamites", () -> new HerbBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_60955_()));

    /**
     * Hooks BLOCKS to the given bus so Forge runs every supplier above during block registration.
     * It must be called with the mod's event bus before any field here is read through get().
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

}
