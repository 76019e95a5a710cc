/*
 * Starts the mod under the id held in MODID and wires each species it adds into the game through
 * Forge event buses. The constructor passes the mod event bus to ModBlocks, ModItems, ModEntities
 * and ModSounds, subscribes this instance to the game bus, and adds two mod-bus listeners, one of
 * which fills five creative tabs. Three static nested classes are picked up through their
 * annotations. One supplies attributes for 41 entity types on both sides, one runs only on the
 * client and binds each type to a renderer and each model to a layer, and one on the game bus adds
 * wandering trader offers and reacts to mob deaths. Every entity list here reads the same
 * ModEntities suppliers, so a new species is wired in by giving it a line in each of these lists.
 */
package melverel.epicdinos.server.entity;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.client.model.ModelAmphibSarcosuchus;
import melverel.epicdinos.client.model.ModelAmphibSpinosaurus;
import melverel.epicdinos.client.model.ModelBirdKelenken;
import melverel.epicdinos.client.model.ModelBirdPhorusrhacos;
import melverel.epicdinos.client.model.ModelBirdTitanis;
import melverel.epicdinos.client.model.ModelCarnAllosaurus;
import melverel.epicdinos.client.model.ModelCarnCeratosaurus;
import melverel.epicdinos.client.model.ModelCarnCompsognathus;
import melverel.epicdinos.client.model.ModelCarnDilophosaurus;
import melverel.epicdinos.client.model.ModelCarnSmilodon;
import melverel.epicdinos.client.model.ModelClimbDeinonychus;
import melverel.epicdinos.client.model.ModelClimbVelociraptor;
import melverel.epicdinos.client.model.ModelFishAlligatorGar;
import melverel.epicdinos.client.model.ModelFishCoelacanth;
import melverel.epicdinos.client.model.ModelFishNautilus;
import melverel.epicdinos.client.model.ModelFishSturgeon;
import melverel.epicdinos.client.model.ModelHerbAnkylosaurus;
import melverel.epicdinos.client.model.ModelHerbBrachiosaurus;
import melverel.epicdinos.client.model.ModelHerbDodo;
import melverel.epicdinos.client.model.ModelHerbDryosaurus;
import melverel.epicdinos.client.model.ModelHerbElasmotherium;
import melverel.epicdinos.client.model.ModelHerbGastornis;
import melverel.epicdinos.client.model.ModelHerbMammoth;
import melverel.epicdinos.client.model.ModelHerbMegaloceros;
import melverel.epicdinos.client.model.ModelHerbParasaurolophus;
import melverel.epicdinos.client.model.ModelHerbStegosaurus;
import melverel.epicdinos.client.model.ModelHerbTriceratops;
import melverel.epicdinos.client.model.ModelMegalania;
import melverel.epicdinos.client.model.ModelMeganeura;
import melverel.epicdinos.client.model.ModelOmniGallimimus;
import melverel.epicdinos.client.model.ModelOmniPachycephalosaurus;
import melverel.epicdinos.client.model.ModelOmniTherizinosaurus;
import melverel.epicdinos.client.model.ModelPteranodon;
import melverel.epicdinos.client.model.ModelSwimHenodus;
import melverel.epicdinos.client.model.ModelSwimIchthyosaurus;
import melverel.epicdinos.client.model.ModelSwimLiopleurodon;
import melverel.epicdinos.client.model.ModelSwimMegalodon;
import melverel.epicdinos.client.model.ModelSwimMegalograptus;
import melverel.epicdinos.client.model.ModelSwimMosasaurus;
import melverel.epicdinos.client.model.ModelSwimPlesiosaurus;
import melverel.epicdinos.client.model.ModelTyrannosaurus;
import melverel.epicdinos.client.renders.RenderAmphibSarcosuchus;
import melverel.epicdinos.client.renders.RenderAmphibSpinosaurus;
import melverel.epicdinos.client.renders.RenderBatMeganeura;
import melverel.epicdinos.client.renders.RenderBirdKelenken;
import melverel.epicdinos.client.renders.RenderBirdPhorusrhacos;
import melverel.epicdinos.client.renders.RenderBirdTitanis;
import melverel.epicdinos.client.renders.RenderCarnAllosaurus;
import melverel.epicdinos.client.renders.RenderCarnCeratosaurus;
import melverel.epicdinos.client.renders.RenderCarnCompsognathus;
import melverel.epicdinos.client.renders.RenderCarnDilophosaurus;
import melverel.epicdinos.client.renders.RenderCarnSmilodon;
import melverel.epicdinos.client.renders.RenderCarnTyrannosaurus;
import melverel.epicdinos.client.renders.RenderClimbDeinonychus;
import melverel.epicdinos.client.renders.RenderClimbVelociraptor;
import melverel.epicdinos.client.renders.RenderFishAlligatorGar;
import melverel.epicdinos.client.renders.RenderFishCoelacanth;
import melverel.epicdinos.client.renders.RenderFishNautilus;
import melverel.epicdinos.client.renders.RenderFishSturgeon;
import melverel.epicdinos.client.renders.RenderHerbAnkylosaurus;
import melverel.epicdinos.client.renders.RenderHerbBrachiosaurus;
import melverel.epicdinos.client.renders.RenderHerbDodo;
import melverel.epicdinos.client.renders.RenderHerbDryosaurus;
import melverel.epicdinos.client.renders.RenderHerbElasmotherium;
import melverel.epicdinos.client.renders.RenderHerbGastornis;
import melverel.epicdinos.client.renders.RenderHerbMammoth;
import melverel.epicdinos.client.renders.RenderHerbMegaloceros;
import melverel.epicdinos.client.renders.RenderHerbParasaurolophus;
import melverel.epicdinos.client.renders.RenderHerbStegosaurus;
import melverel.epicdinos.client.renders.RenderHerbTriceratops;
import melverel.epicdinos.client.renders.RenderMegalania;
import melverel.epicdinos.client.renders.RenderOmniGallimimus;
import melverel.epicdinos.client.renders.RenderOmniPachycephalosaurus;
import melverel.epicdinos.client.renders.RenderOmniTherizinosaurus;
import melverel.epicdinos.client.renders.RenderPteranodon;
import melverel.epicdinos.client.renders.RenderSwimHenodus;
import melverel.epicdinos.client.renders.RenderSwimIchthyosaurus;
import melverel.epicdinos.client.renders.RenderSwimLiopleurodon;
import melverel.epicdinos.client.renders.RenderSwimMegalodon;
import melverel.epicdinos.client.renders.RenderSwimMegalograptus;
import melverel.epicdinos.client.renders.RenderSwimMosasaurus;
import melverel.epicdinos.client.renders.RenderSwimPlesiosaurus;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.init.ModVillagerTrades;
import melverel.epicdinos.server.items.ModItems;

/**
 * Forge builds one instance of this class when it loads the mod whose id equals MODID. The
 * constructor below is therefore the entry point, and it runs before any of the registry, setup or
 * tab events it subscribes to.
 */
@Mod(value = EpicDinos.MODID)
public class EpicDinos {
    public static final String MODID = "epicdinos";

    /**
     * Only attaches registries and listeners; no event has fired yet when it runs, so nothing here
     * may rely on entries already being registered.
     */
    public EpicDinos() {
        // The mod-specific bus carries registry, setup, creative-tab and renderer events, while
        // game events such as deaths and trades arrive on MinecraftForge.EVENT_BUS instead.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // commonSetup is attached as a method reference rather than by annotation; its body is
        // empty, so this listener currently has no effect.
        modEventBus.addListener(this::commonSetup);
        // Each registry class receives the same mod bus, so its entries are registered when that
        // bus fires its registry events later.
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        // The handlers further down read ModEntities values with .get(), and they only fire after
        // this constructor has handed ModEntities the bus.
        ModEntities.register(modEventBus);
        ModSounds.register(modEventBus);
        // Registers this instance, not the class, on the game bus, which is how the instance
        // method onServerStarting marked @SubscribeEvent gets called; the static handlers in the
        // nested classes are found through their own annotations instead.
        MinecraftForge.EVENT_BUS.register(this);
        // addCreative needs no annotation because it is attached directly here, and it runs each
        // time a creative tab's contents are built.
        modEventBus.addListener(this::addCreative);
    }

    /**
     * Listens for common setup on the mod bus, which fires on both sides; with an empty body it
     * does nothing but keeps the hook attached.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    /**
     * Fills creative tabs by comparing the tab being built against five CreativeModeTabs constants
     * with ==. Because == compares references, a branch runs only when event.getTab() returns the
     * very object held in that constant; the chain takes at most one branch per call, and any
     * other tab gets nothing from this method.
     */
    private void addCreative(@NotNull CreativeModeTabEvent.BuildContents event) {
        // This branch offers 41 spawn eggs, matching the 41 entity types that receive attributes
        // and renderers below.
        if (event.getTab() == CreativeModeTabs.f_256731_) {
            // Each accept call hands over one item, and the calls run top to bottom, so the order
            // of these lines is the order in which items are passed to the tab.
            event.accept(ModItems.SARCOSUCHUS_SPAWN_EGG);
            event.accept(ModItems.SPINOSAURUS_SPAWN_EGG);
            event.accept(ModItems.KELENKEN_SPAWN_EGG);
            event.accept(ModItems.PHORUSRHACOS_SPAWN_EGG);
            event.accept(ModItems.TITANIS_SPAWN_EGG);
            event.accept(ModItems.ALLOSAURUS_SPAWN_EGG);
            event.accept(ModItems.CERATOSAURUS_SPAWN_EGG);
            event.accept(ModItems.COMPSOGNATHUS_SPAWN_EGG);
            event.accept(ModItems.DILOPHOSAURUS_SPAWN_EGG);
            event.accept(ModItems.MEGALANIA_SPAWN_EGG);
            event.accept(ModItems.SMILODON_SPAWN_EGG);
            event.accept(ModItems.TYRANNOSAURUS_SPAWN_EGG);
            event.accept(ModItems.DEINONYCHUS_SPAWN_EGG);
            event.accept(ModItems.VELOCIRAPTOR_SPAWN_EGG);
            event.accept(ModItems.ALLIGATOR_GAR_SPAWN_EGG);
            event.accept(ModItems.COELACANTH_SPAWN_EGG);
            event.accept(ModItems.NAUTILUS_SPAWN_EGG);
            event.accept(ModItems.STURGEON_SPAWN_EGG);
            event.accept(ModItems.MEGANEURA_SPAWN_EGG);
            event.accept(ModItems.PTERANODON_SPAWN_EGG);
            event.accept(ModItems.ANKYLOSAURUS_SPAWN_EGG);
            event.accept(ModItems.BRACHIOSAURUS_SPAWN_EGG);
            event.accept(ModItems.DODO_SPAWN_EGG);
            event.accept(ModItems.DRYOSAURUS_SPAWN_EGG);
            event.accept(ModItems.ELASMOTHERIUM_SPAWN_EGG);
            event.accept(ModItems.GASTORNIS_SPAWN_EGG);
            event.accept(ModItems.MAMMOTH_SPAWN_EGG);
            event.accept(ModItems.MEGALOCEROS_SPAWN_EGG);
            event.accept(ModItems.PARASAUROLOPHUS_SPAWN_EGG);
            event.accept(ModItems.STEGOSAURUS_SPAWN_EGG);
            event.accept(ModItems.TRICERATOPS_SPAWN_EGG);
            event.accept(ModItems.GALLIMIMUS_SPAWN_EGG);
            event.accept(ModItems.PACHYCEPHALOSAURUS_SPAWN_EGG);
            event.accept(ModItems.THERIZINOSAURUS_SPAWN_EGG);
            event.accept(ModItems.HENODUS_SPAWN_EGG);
            event.accept(ModItems.ICHTHYOSAURUS_SPAWN_EGG);
            event.accept(ModItems.LIOPLEURODON_SPAWN_EGG);
            event.accept(ModItems.MEGALODON_SPAWN_EGG);
            event.accept(ModItems.MEGALOGRAPTUS_SPAWN_EGG);
            event.accept(ModItems.MOSASAURUS_SPAWN_EGG);
            event.accept(ModItems.PLESIOSAURUS_SPAWN_EGG);
        } else if (event.getTab() == CreativeModeTabs.f_256869_) {
            // The whip is the only item this branch adds, and it is the only entry outside the
            // spawn-egg, food, bone-and-plant and block branches.
            event.accept(ModItems.WHIP_ITEM);
        } else if (event.getTab() == CreativeModeTabs.f_256839_) {
            // Food comes in two runs: 40 raw items first, then 39 cooked items starting at the
            // Sarcosuchus line below. Meganeura has neither, and Nautilus has a raw item but no
            // cooked one in this list.
            event.accept(ModItems.SARCOSUCHUS_MEAT_ITEM);
            event.accept(ModItems.SPINOSAURUS_MEAT_ITEM);
            event.accept(ModItems.KELENKEN_MEAT_ITEM);
            event.accept(ModItems.PHORUSRHACOS_MEAT_ITEM);
            event.accept(ModItems.TITANIS_MEAT_ITEM);
            event.accept(ModItems.PTERANODON_MEAT_ITEM);
            event.accept(ModItems.ALLOSAURUS_MEAT_ITEM);
            event.accept(ModItems.CERATOSAURUS_MEAT_ITEM);
            event.accept(ModItems.COMPSOGNATHUS_MEAT_ITEM);
            event.accept(ModItems.DILOPHOSAURUS_MEAT_ITEM);
            event.accept(ModItems.MEGALANIA_MEAT_ITEM);
            event.accept(ModItems.SMILODON_MEAT_ITEM);
            event.accept(ModItems.TYRANNOSAURUS_MEAT_ITEM);
            event.accept(ModItems.DEINONYCHUS_MEAT_ITEM);
            event.accept(ModItems.VELOCIRAPTOR_MEAT_ITEM);
            // The four fish are offered as whole items whose names lack MEAT, unlike every other
            // species in this run.
            event.accept(ModItems.ALLIGATOR_GAR_ITEM);
            event.accept(ModItems.COELACANTH_ITEM);
            event.accept(ModItems.NAUTILUS_ITEM);
            event.accept(ModItems.STURGEON_ITEM);
            event.accept(ModItems.ANKYLOSAURUS_MEAT_ITEM);
            event.accept(ModItems.BRACHIOSAURUS_MEAT_ITEM);
            event.accept(ModItems.DODO_MEAT_ITEM);
            event.accept(ModItems.DRYOSAURUS_MEAT_ITEM);
            event.accept(ModItems.ELASMOTHERIUM_MEAT_ITEM);
            event.accept(ModItems.GASTORNIS_MEAT_ITEM);
            event.accept(ModItems.MAMMOTH_MEAT_ITEM);
            event.accept(ModItems.MEGALOCEROS_MEAT_ITEM);
            event.accept(ModItems.PARASAUROLOPHUS_MEAT_ITEM);
            event.accept(ModItems.STEGOSAURUS_MEAT_ITEM);
            event.accept(ModItems.TRICERATOPS_MEAT_ITEM);
            event.accept(ModItems.GALLIMIMUS_MEAT_ITEM);
            event.accept(ModItems.PACHYCEPHALOSAURUS_MEAT_ITEM);
            event.accept(ModItems.THERIZINOSAURUS_MEAT_ITEM);
            event.accept(ModItems.HENODUS_MEAT_ITEM);
            event.accept(ModItems.ICHTHYOSAURUS_MEAT_ITEM);
            event.accept(ModItems.LIOPLEURODON_MEAT_ITEM);
            event.accept(ModItems.MEGALODON_MEAT_ITEM);
            event.accept(ModItems.MEGALOGRAPTUS_MEAT_ITEM);
            event.accept(ModItems.MOSASAURUS_MEAT_ITEM);
            event.accept(ModItems.PLESIOSAURUS_MEAT_ITEM);
            // Cooked items follow the same species order as the raw run above, with Nautilus
            // skipped, so a missing pair is easiest to spot by comparing the two runs side by
            // side.
            event.accept(ModItems.SARCOSUCHUS_COOKED_ITEM);
            event.accept(ModItems.SPINOSAURUS_COOKED_ITEM);
            event.accept(ModItems.KELENKEN_COOKED_ITEM);
            event.accept(ModItems.PHORUSRHACOS_COOKED_ITEM);
            event.accept(ModItems.TITANIS_COOKED_ITEM);
            event.accept(ModItems.PTERANODON_COOKED_ITEM);
            event.accept(ModItems.ALLOSAURUS_COOKED_ITEM);
            event.accept(ModItems.CERATOSAURUS_COOKED_ITEM);
            event.accept(ModItems.COMPSOGNATHUS_COOKED_ITEM);
            event.accept(ModItems.DILOPHOSAURUS_COOKED_ITEM);
            event.accept(ModItems.MEGALANIA_COOKED_ITEM);
            event.accept(ModItems.SMILODON_COOKED_ITEM);
            event.accept(ModItems.TYRANNOSAURUS_COOKED_ITEM);
            event.accept(ModItems.DEINONYCHUS_COOKED_ITEM);
            event.accept(ModItems.VELOCIRAPTOR_COOKED_ITEM);
            event.accept(ModItems.ALLIGATOR_GAR_COOKED_ITEM);
            event.accept(ModItems.COELACANTH_COOKED_ITEM);
            event.accept(ModItems.STURGEON_COOKED_ITEM);
            event.accept(ModItems.ANKYLOSAURUS_COOKED_ITEM);
            event.accept(ModItems.BRACHIOSAURUS_COOKED_ITEM);
            event.accept(ModItems.DODO_COOKED_ITEM);
            event.accept(ModItems.DRYOSAURUS_COOKED_ITEM);
            event.accept(ModItems.ELASMOTHERIUM_COOKED_ITEM);
            event.accept(ModItems.GASTORNIS_COOKED_ITEM);
            event.accept(ModItems.MAMMOTH_COOKED_ITEM);
            event.accept(ModItems.MEGALOCEROS_COOKED_ITEM);
            event.accept(ModItems.PARASAUROLOPHUS_COOKED_ITEM);
            event.accept(ModItems.STEGOSAURUS_COOKED_ITEM);
            event.accept(ModItems.TRICERATOPS_COOKED_ITEM);
            event.accept(ModItems.GALLIMIMUS_COOKED_ITEM);
            event.accept(ModItems.PACHYCEPHALOSAURUS_COOKED_ITEM);
            event.accept(ModItems.THERIZINOSAURUS_COOKED_ITEM);
            event.accept(ModItems.HENODUS_COOKED_ITEM);
            event.accept(ModItems.ICHTHYOSAURUS_COOKED_ITEM);
            event.accept(ModItems.LIOPLEURODON_COOKED_ITEM);
            event.accept(ModItems.MEGALODON_COOKED_ITEM);
            event.accept(ModItems.MEGALOGRAPTUS_COOKED_ITEM);
            event.accept(ModItems.MOSASAURUS_COOKED_ITEM);
            event.accept(ModItems.PLESIOSAURUS_COOKED_ITEM);
        } else if (event.getTab() == CreativeModeTabs.f_256776_) {
            // Bones and plants share this tab: 34 species-specific bones, then six generic bone
            // parts, then 14 seeds followed by 14 plants in the same alphabetical order.
            event.accept(ModItems.UNIQUE_SARCOSUCHUS_BONE);
            event.accept(ModItems.UNIQUE_SPINOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_KELENKEN_BONE);
            event.accept(ModItems.UNIQUE_PHORUSRHACOS_BONE);
            event.accept(ModItems.UNIQUE_TITANIS_BONE);
            event.accept(ModItems.UNIQUE_PTERANODON_BONE);
            event.accept(ModItems.UNIQUE_ALLOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_CERATOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_COMPSOGNATHUS_BONE);
            event.accept(ModItems.UNIQUE_DILOPHOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_MEGALANIA_BONE);
            event.accept(ModItems.UNIQUE_SMILODON_BONE);
            event.accept(ModItems.UNIQUE_TYRANNOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_DEINONYCHUS_BONE);
            event.accept(ModItems.UNIQUE_VELOCIRAPTOR_BONE);
            event.accept(ModItems.UNIQUE_ANKYLOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_BRACHIOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_DODO_BONE);
            event.accept(ModItems.UNIQUE_DRYOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_ELASMOTHERIUM_BONE);
            event.accept(ModItems.UNIQUE_GASTORNIS_BONE);
            event.accept(ModItems.UNIQUE_MAMMOTH_BONE);
            event.accept(ModItems.UNIQUE_MEGALOCEROS_BONE);
            event.accept(ModItems.UNIQUE_PARASAUROLOPHUS_BONE);
            event.accept(ModItems.UNIQUE_STEGOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_TRICERATOPS_BONE);
            event.accept(ModItems.UNIQUE_GALLIMIMUS_BONE);
            event.accept(ModItems.UNIQUE_PACHYCEPHALOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_THERIZINOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_HENODUS_BONE);
            event.accept(ModItems.UNIQUE_ICHTHYOSAURUS_BONE);
            event.accept(ModItems.UNIQUE_LIOPLEURODON_BONE);
            // No unique bone is listed for the four fish, Meganeura, Megalodon or Megalograptus,
            // which is why this run has 34 entries rather than 41.
            event.accept(ModItems.UNIQUE_MOSASAURUS_BONE);
            event.accept(ModItems.UNIQUE_PLESIOSAURUS_BONE);
            // The six generic bone parts are not tied to any species, so they stay the same when a
            // species is added or removed.
            event.accept(ModItems.DINOSAUR_SKULL_BONE);
            event.accept(ModItems.DINOSAUR_VERTEBRAE_BONE);
            event.accept(ModItems.DINOSAUR_RIBCAGE_BONE);
            event.accept(ModItems.DINOSAUR_ARM_BONE);
            event.accept(ModItems.DINOSAUR_LEG_BONE);
            event.accept(ModItems.DINOSAUR_FOOT_BONE);
            // Each seed here has a PLANT_ entry with the same suffix in the next group, and both
            // groups keep one order.
            event.accept(ModItems.SEED_BENNETTITALES);
            event.accept(ModItems.SEED_CEPHALOTAXUS);
            event.accept(ModItems.SEED_CRATAEGUS);
            event.accept(ModItems.SEED_DILLHOFFIA);
            event.accept(ModItems.SEED_EPHEDRA);
            event.accept(ModItems.SEED_FLORISSANTIA);
            event.accept(ModItems.SEED_HORSETAIL);
            event.accept(ModItems.SEED_LICOPODIOPHYTA);
            event.accept(ModItems.SEED_OSMUNDA);
            event.accept(ModItems.SEED_PALEOPANAX);
            event.accept(ModItems.SEED_SARRACENIA);
            event.accept(ModItems.SEED_VACCINIUM);
            event.accept(ModItems.SEED_WELWITSCHIA);
            event.accept(ModItems.SEED_ZAMITES);
            event.accept(ModItems.PLANT_BENNETTITALES);
            event.accept(ModItems.PLANT_CEPHALOTAXUS);
            event.accept(ModItems.PLANT_CRATAEGUS);
            event.accept(ModItems.PLANT_DILLHOFFIA);
            event.accept(ModItems.PLANT_EPHEDRA);
            event.accept(ModItems.PLANT_FLORISSANTIA);
            event.accept(ModItems.PLANT_HORSETAIL);
            event.accept(ModItems.PLANT_LICOPODIOPHYTA);
            event.accept(ModItems.PLANT_OSMUNDA);
            event.accept(ModItems.PLANT_PALEOPANAX);
            event.accept(ModItems.PLANT_SARRACENIA);
            event.accept(ModItems.PLANT_VACCINIUM);
            event.accept(ModItems.PLANT_WELWITSCHIA);
            event.accept(ModItems.PLANT_ZAMITES);
        } else if (event.getTab() == CreativeModeTabs.f_256791_) {
            // These two entries come from ModBlocks rather than ModItems, and accept is handed the
            // ModBlocks value directly.
            event.accept(ModBlocks.SKULL_BLOCK);
            event.accept(ModBlocks.SKULL_LANTERN);
        }
    }

    /**
     * Reached only because the constructor registered this instance on the game bus; it fires as a
     * server starts and currently does nothing.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * Mod-bus handlers that run on the client and on a dedicated server alike.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class CommonModEvents {
        /**
         * Attribute creation is a mod-bus event that fires on both sides, so it sits in this
         * common class. Every entity type needs an entry, or it cannot be spawned.
         */
        @SubscribeEvent
        public static void onEntityAttributeCreationEvent(@NotNull EntityAttributeCreationEvent event) {
            // Each createAttributes() result has m_22265_() called on it, so put stores that
            // call's return value for the EntityType taken from ModEntities. Pairing the wrong
            // supplier with the wrong class here would give one species another's attributes
            // without any error.
            event.put(ModEntities.SARCOSUCHUS.get(), AmphibSarcosuchus.createAttributes().m_22265_());
            event.put(ModEntities.SPINOSAURUS.get(), AmphibSpinosaurus.createAttributes().m_22265_());
            event.put(ModEntities.KELENKEN.get(), BirdKelenken.createAttributes().m_22265_());
            event.put(ModEntities.PHORUSRHACOS.get(), BirdPhorusrhacos.createAttributes().m_22265_());
            event.put(ModEntities.TITANIS.get(), BirdTitanis.createAttributes().m_22265_());
            // Entries run in family groups like the Render and Model lists, but the three lists do
            // not share one order, so match entries by species name, not by position, when adding
            // one.
            event.put(ModEntities.PTERANODON.get(), Pteranodon.createAttributes().m_22265_());
            event.put(ModEntities.ALLOSAURUS.get(), CarnAllosaurus.createAttributes().m_22265_());
            event.put(ModEntities.CERATOSAURUS.get(), CarnCeratosaurus.createAttributes().m_22265_());
            event.put(ModEntities.COMPSOGNATHUS.get(), CarnCompsognathus.createAttributes().m_22265_());
            event.put(ModEntities.DILOPHOSAURUS.get(), CarnDilophosaurus.createAttributes().m_22265_());
            event.put(ModEntities.MEGALANIA.get(), Megalania.createAttributes().m_22265_());
            event.put(ModEntities.SMILODON.get(), CarnSmilodon.createAttributes().m_22265_());
            event.put(ModEntities.TYRANNOSAURUS.get(), Tyrannosaurus.createAttributes().m_22265_());
            event.put(ModEntities.DEINONYCHUS.get(), ClimbDeinonychus.createAttributes().m_22265_());
            event.put(ModEntities.VELOCIRAPTOR.get(), ClimbVelociraptor.createAttributes().m_22265_());
            // The fish take their attribute builders from an inherited static factory rather than
            // createAttributes.
            event.put(ModEntities.ALLIGATOR_GAR.get(), FishAlligatorGar.m_27495_().m_22265_());
            event.put(ModEntities.COELACANTH.get(), FishCoelacanth.m_27495_().m_22265_());
            event.put(ModEntities.NAUTILUS.get(), FishNautilus.m_27495_().m_22265_());
            event.put(ModEntities.STURGEON.get(), FishSturgeon.m_27495_().m_22265_());
            // Meganeura takes its attributes from BatMeganeura, its renderer below is
            // RenderBatMeganeura and its model is ModelMeganeura, so the three names differ and
            // only the ModEntities key ties them together.
            event.put(ModEntities.MEGANEURA.get(), BatMeganeura.createAttributes().m_22265_());
            event.put(ModEntities.ANKYLOSAURUS.get(), HerbAnkylosaurus.createAttributes().m_22265_());
            event.put(ModEntities.BRACHIOSAURUS.get(), HerbBrachiosaurus.createAttributes().m_22265_());
            event.put(ModEntities.DODO.get(), HerbDodo.createAttributes().m_22265_());
            event.put(ModEntities.DRYOSAURUS.get(), HerbDryosaurus.createAttributes().m_22265_());
            event.put(ModEntities.ELASMOTHERIUM.get(), HerbElasmotherium.createAttributes().m_22265_());
            event.put(ModEntities.GASTORNIS.get(), HerbGastornis.createAttributes().m_22265_());
            event.put(ModEntities.MAMMOTH.get(), HerbMammoth.createAttributes().m_22265_());
            event.put(ModEntities.MEGALOCEROS.get(), HerbMegaloceros.createAttributes().m_22265_());
            event.put(ModEntities.PARASAUROLOPHUS.get(), HerbParasaurolophus.createAttributes().m_22265_());
            event.put(ModEntities.STEGOSAURUS.get(), HerbStegosaurus.createAttributes().m_22265_());
            event.put(ModEntities.TRICERATOPS.get(), HerbTriceratops.createAttributes().m_22265_());
            event.put(ModEntities.GALLIMIMUS.get(), OmniGallimimus.createAttributes().m_22265_());
            event.put(ModEntities.PACHYCEPHALOSAURUS.get(), OmniPachycephalosaurus.createAttributes().m_22265_());
            event.put(ModEntities.THERIZINOSAURUS.get(), OmniTherizinosaurus.createAttributes().m_22265_());
            // The Swim family closes the list; a species missing here is never passed to put, and
            // by the note above it then cannot spawn.
            event.put(ModEntities.HENODUS.get(), SwimHenodus.createAttributes().m_22265_());
            event.put(ModEntities.ICHTHYOSAURUS.get(), SwimIchthyosaurus.createAttributes().m_22265_());
            event.put(ModEntities.LIOPLEURODON.get(), SwimLiopleurodon.createAttributes().m_22265_());
            event.put(ModEntities.MEGALODON.get(), SwimMegalodon.createAttributes().m_22265_());
            event.put(ModEntities.MEGALOGRAPTUS.get(), SwimMegalograptus.createAttributes().m_22265_());
            event.put(ModEntities.MOSASAURUS.get(), SwimMosasaurus.createAttributes().m_22265_());
            event.put(ModEntities.PLESIOSAURUS.get(), SwimPlesiosaurus.createAttributes().m_22265_());
        }
    }

    /**
     * Dist.CLIENT keeps Forge from loading this class on a dedicated server, which matters because
     * it refers to renderer and model classes that exist only for drawing.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * During client setup, each of the 41 entity types is bound to a renderer constructor
         * through EntityRenderers.m_174036_. The next method gives the same pairs again through
         * the renderer event, so a change to one list needs the same change in the other.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // RenderAmphibSarcosuchus::new is a constructor reference, not an instance, so the
            // renderer object is built later by whatever holds the registration, once per request
            // rather than here.
            EntityRenderers.m_174036_(ModEntities.SARCOSUCHUS.get(), RenderAmphibSarcosuchus::new);
            EntityRenderers.m_174036_(ModEntities.SPINOSAURUS.get(), RenderAmphibSpinosaurus::new);
            EntityRenderers.m_174036_(ModEntities.KELENKEN.get(), RenderBirdKelenken::new);
            EntityRenderers.m_174036_(ModEntities.PHORUSRHACOS.get(), RenderBirdPhorusrhacos::new);
            EntityRenderers.m_174036_(ModEntities.TITANIS.get(), RenderBirdTitanis::new);
            EntityRenderers.m_174036_(ModEntities.PTERANODON.get(), RenderPteranodon::new);
            EntityRenderers.m_174036_(ModEntities.ALLOSAURUS.get(), RenderCarnAllosaurus::new);
            EntityRenderers.m_174036_(ModEntities.CERATOSAURUS.get(), RenderCarnCeratosaurus::new);
            EntityRenderers.m_174036_(ModEntities.COMPSOGNATHUS.get(), RenderCarnCompsognathus::new);
            EntityRenderers.m_174036_(ModEntities.DILOPHOSAURUS.get(), RenderCarnDilophosaurus::new);
            EntityRenderers.m_174036_(ModEntities.MEGALANIA.get(), RenderMegalania::new);
            EntityRenderers.m_174036_(ModEntities.SMILODON.get(), RenderCarnSmilodon::new);
            EntityRenderers.m_174036_(ModEntities.TYRANNOSAURUS.get(), RenderCarnTyrannosaurus::new);
            EntityRenderers.m_174036_(ModEntities.DEINONYCHUS.get(), RenderClimbDeinonychus::new);
            EntityRenderers.m_174036_(ModEntities.VELOCIRAPTOR.get(), RenderClimbVelociraptor::new);
            EntityRenderers.m_174036_(ModEntities.ALLIGATOR_GAR.get(), RenderFishAlligatorGar::new);
            EntityRenderers.m_174036_(ModEntities.COELACANTH.get(), RenderFishCoelacanth::new);
            EntityRenderers.m_174036_(ModEntities.NAUTILUS.get(), RenderFishNautilus::new);
            EntityRenderers.m_174036_(ModEntities.STURGEON.get(), RenderFishSturgeon::new);
            EntityRenderers.m_174036_(ModEntities.MEGANEURA.get(), RenderBatMeganeura::new);
            EntityRenderers.m_174036_(ModEntities.ANKYLOSAURUS.get(), RenderHerbAnkylosaurus::new);
            EntityRenderers.m_174036_(ModEntities.BRACHIOSAURUS.get(), RenderHerbBrachiosaurus::new);
            EntityRenderers.m_174036_(ModEntities.DODO.get(), RenderHerbDodo::new);
            EntityRenderers.m_174036_(ModEntities.DRYOSAURUS.get(), RenderHerbDryosaurus::new);
            EntityRenderers.m_174036_(ModEntities.ELASMOTHERIUM.get(), RenderHerbElasmotherium::new);
            EntityRenderers.m_174036_(ModEntities.GASTORNIS.get(), RenderHerbGastornis::new);
            EntityRenderers.m_174036_(ModEntities.MAMMOTH.get(), RenderHerbMammoth::new);
            EntityRenderers.m_174036_(ModEntities.MEGALOCEROS.get(), RenderHerbMegaloceros::new);
            EntityRenderers.m_174036_(ModEntities.PARASAUROLOPHUS.get(), RenderHerbParasaurolophus::new);
            EntityRenderers.m_174036_(ModEntities.STEGOSAURUS.get(), RenderHerbStegosaurus::new);
            EntityRenderers.m_174036_(ModEntities.TRICERATOPS.get(), RenderHerbTriceratops::new);
            EntityRenderers.m_174036_(ModEntities.GALLIMIMUS.get(), RenderOmniGallimimus::new);
            EntityRenderers.m_174036_(ModEntities.PACHYCEPHALOSAURUS.get(), RenderOmniPachycephalosaurus::new);
            EntityRenderers.m_174036_(ModEntities.THERIZINOSAURUS.get(), RenderOmniTherizinosaurus::new);
            EntityRenderers.m_174036_(ModEntities.HENODUS.get(), RenderSwimHenodus::new);
            EntityRenderers.m_174036_(ModEntities.ICHTHYOSAURUS.get(), RenderSwimIchthyosaurus::new);
            EntityRenderers.m_174036_(ModEntities.LIOPLEURODON.get(), RenderSwimLiopleurodon::new);
            // Megalograptus comes before Megalodon here but after it in the event-based list
            // below; each call is keyed by its own entity type, so the order between distinct
            // types has no effect.
            EntityRenderers.m_174036_(ModEntities.MEGALOGRAPTUS.get(), RenderSwimMegalograptus::new);
            EntityRenderers.m_174036_(ModEntities.MEGALODON.get(), RenderSwimMegalodon::new);
            EntityRenderers.m_174036_(ModEntities.MOSASAURUS.get(), RenderSwimMosasaurus::new);
            EntityRenderers.m_174036_(ModEntities.PLESIOSAURUS.get(), RenderSwimPlesiosaurus::new);
        }

        /**
         * Forge fires this mod-bus event on the client when entity renderers are being set up, and
         * registerEntityRenderer receives the same EntityType-to-constructor pairs as
         * onClientSetup above.
         */
        @SubscribeEvent
        public static void onEntityRenderersRegisterEvent(@NotNull EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.SARCOSUCHUS.get(), RenderAmphibSarcosuchus::new);
            event.registerEntityRenderer(ModEntities.SPINOSAURUS.get(), RenderAmphibSpinosaurus::new);
            event.registerEntityRenderer(ModEntities.KELENKEN.get(), RenderBirdKelenken::new);
            event.registerEntityRenderer(ModEntities.PHORUSRHACOS.get(), RenderBirdPhorusrhacos::new);
            event.registerEntityRenderer(ModEntities.TITANIS.get(), RenderBirdTitanis::new);
            event.registerEntityRenderer(ModEntities.PTERANODON.get(), RenderPteranodon::new);
            event.registerEntityRenderer(ModEntities.ALLOSAURUS.get(), RenderCarnAllosaurus::new);
            event.registerEntityRenderer(ModEntities.CERATOSAURUS.get(), RenderCarnCeratosaurus::new);
            event.registerEntityRenderer(ModEntities.COMPSOGNATHUS.get(), RenderCarnCompsognathus::new);
            event.registerEntityRenderer(ModEntities.DILOPHOSAURUS.get(), RenderCarnDilophosaurus::new);
            event.registerEntityRenderer(ModEntities.MEGALANIA.get(), RenderMegalania::new);
            event.registerEntityRenderer(ModEntities.SMILODON.get(), RenderCarnSmilodon::new);
            event.registerEntityRenderer(ModEntities.TYRANNOSAURUS.get(), RenderCarnTyrannosaurus::new);
            event.registerEntityRenderer(ModEntities.DEINONYCHUS.get(), RenderClimbDeinonychus::new);
            event.registerEntityRenderer(ModEntities.VELOCIRAPTOR.get(), RenderClimbVelociraptor::new);
            event.registerEntityRenderer(ModEntities.ALLIGATOR_GAR.get(), RenderFishAlligatorGar::new);
            event.registerEntityRenderer(ModEntities.COELACANTH.get(), RenderFishCoelacanth::new);
            event.registerEntityRenderer(ModEntities.NAUTILUS.get(), RenderFishNautilus::new);
            event.registerEntityRenderer(ModEntities.STURGEON.get(), RenderFishSturgeon::new);
            // As in the other lists, Meganeura's renderer carries the Bat prefix while its entity
            // key is plain MEGANEURA.
            event.registerEntityRenderer(ModEntities.MEGANEURA.get(), RenderBatMeganeura::new);
            event.registerEntityRenderer(ModEntities.ANKYLOSAURUS.get(), RenderHerbAnkylosaurus::new);
            event.registerEntityRenderer(ModEntities.BRACHIOSAURUS.get(), RenderHerbBrachiosaurus::new);
            event.registerEntityRenderer(ModEntities.DODO.get(), RenderHerbDodo::new);
            event.registerEntityRenderer(ModEntities.DRYOSAURUS.get(), RenderHerbDryosaurus::new);
            event.registerEntityRenderer(ModEntities.ELASMOTHERIUM.get(), RenderHerbElasmotherium::new);
            event.registerEntityRenderer(ModEntities.GASTORNIS.get(), RenderHerbGastornis::new);
            event.registerEntityRenderer(ModEntities.MAMMOTH.get(), RenderHerbMammoth::new);
            event.registerEntityRenderer(ModEntities.MEGALOCEROS.get(), RenderHerbMegaloceros::new);
            event.registerEntityRenderer(ModEntities.PARASAUROLOPHUS.get(), RenderHerbParasaurolophus::new);
            event.registerEntityRenderer(ModEntities.STEGOSAURUS.get(), RenderHerbStegosaurus::new);
            event.registerEntityRenderer(ModEntities.TRICERATOPS.get(), RenderHerbTriceratops::new);
            event.registerEntityRenderer(ModEntities.GALLIMIMUS.get(), RenderOmniGallimimus::new);
            event.registerEntityRenderer(ModEntities.PACHYCEPHALOSAURUS.get(), RenderOmniPachycephalosaurus::new);
            event.registerEntityRenderer(ModEntities.THERIZINOSAURUS.get(), RenderOmniTherizinosaurus::new);
            event.registerEntityRenderer(ModEntities.HENODUS.get(), RenderSwimHenodus::new);
            event.registerEntityRenderer(ModEntities.ICHTHYOSAURUS.get(), RenderSwimIchthyosaurus::new);
            event.registerEntityRenderer(ModEntities.LIOPLEURODON.get(), RenderSwimLiopleurodon::new);
            event.registerEntityRenderer(ModEntities.MEGALODON.get(), RenderSwimMegalodon::new);
            event.registerEntityRenderer(ModEntities.MEGALOGRAPTUS.get(), RenderSwimMegalograptus::new);
            event.registerEntityRenderer(ModEntities.MOSASAURUS.get(), RenderSwimMosasaurus::new);
            event.registerEntityRenderer(ModEntities.PLESIOSAURUS.get(), RenderSwimPlesiosaurus::new);
        }

        /**
         * Binds each model's MODEL_LAYER key to its createBodyLayer factory, passed as a method
         * reference so the layer is built when Forge asks for it rather than here. 41 models are
         * listed, one per species above.
         */
        @SubscribeEvent
        public static void registerLayerDefinitionsEvent(@NotNull EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Order here follows the model class names rather than the renderer order: Climb and
            // Fish models come before Carn, and Mammoth sits after Triceratops.
            event.registerLayerDefinition(ModelAmphibSarcosuchus.MODEL_LAYER, ModelAmphibSarcosuchus::createBodyLayer);
            event.registerLayerDefinition(ModelAmphibSpinosaurus.MODEL_LAYER, ModelAmphibSpinosaurus::createBodyLayer);
            event.registerLayerDefinition(ModelBirdKelenken.MODEL_LAYER, ModelBirdKelenken::createBodyLayer);
            event.registerLayerDefinition(ModelBirdPhorusrhacos.MODEL_LAYER, ModelBirdPhorusrhacos::createBodyLayer);
            event.registerLayerDefinition(ModelBirdTitanis.MODEL_LAYER, ModelBirdTitanis::createBodyLayer);
            event.registerLayerDefinition(ModelPteranodon.MODEL_LAYER, ModelPteranodon::createBodyLayer);
            event.registerLayerDefinition(ModelClimbDeinonychus.MODEL_LAYER, ModelClimbDeinonychus::createBodyLayer);
            event.registerLayerDefinition(ModelClimbVelociraptor.MODEL_LAYER, ModelClimbVelociraptor::createBodyLayer);
            event.registerLayerDefinition(ModelFishAlligatorGar.MODEL_LAYER, ModelFishAlligatorGar::createBodyLayer);
            event.registerLayerDefinition(ModelFishCoelacanth.MODEL_LAYER, ModelFishCoelacanth::createBodyLayer);
            event.registerLayerDefinition(ModelFishNautilus.MODEL_LAYER, ModelFishNautilus::createBodyLayer);
            event.registerLayerDefinition(ModelFishSturgeon.MODEL_LAYER, ModelFishSturgeon::createBodyLayer);
            event.registerLayerDefinition(ModelCarnAllosaurus.MODEL_LAYER, ModelCarnAllosaurus::createBodyLayer);
            event.registerLayerDefinition(ModelCarnCeratosaurus.MODEL_LAYER, ModelCarnCeratosaurus::createBodyLayer);
            event.registerLayerDefinition(ModelCarnCompsognathus.MODEL_LAYER, ModelCarnCompsognathus::createBodyLayer);
            event.registerLayerDefinition(ModelCarnDilophosaurus.MODEL_LAYER, ModelCarnDilophosaurus::createBodyLayer);
            event.registerLayerDefinition(ModelMegalania.MODEL_LAYER, ModelMegalania::createBodyLayer);
            event.registerLayerDefinition(ModelCarnSmilodon.MODEL_LAYER, ModelCarnSmilodon::createBodyLayer);
            event.registerLayerDefinition(ModelTyrannosaurus.MODEL_LAYER, ModelTyrannosaurus::createBodyLayer);
            // Meganeura's model is ModelMeganeura, without the Bat prefix that its renderer and
            // attribute class use.
            event.registerLayerDefinition(ModelMeganeura.MODEL_LAYER, ModelMeganeura::createBodyLayer);
            event.registerLayerDefinition(ModelHerbAnkylosaurus.MODEL_LAYER, ModelHerbAnkylosaurus::createBodyLayer);
            event.registerLayerDefinition(ModelHerbBrachiosaurus.MODEL_LAYER, ModelHerbBrachiosaurus::createBodyLayer);
            event.registerLayerDefinition(ModelHerbDodo.MODEL_LAYER, ModelHerbDodo::createBodyLayer);
            event.registerLayerDefinition(ModelHerbDryosaurus.MODEL_LAYER, ModelHerbDryosaurus::createBodyLayer);
            event.registerLayerDefinition(ModelHerbElasmotherium.MODEL_LAYER, ModelHerbElasmotherium::createBodyLayer);
            event.registerLayerDefinition(ModelHerbGastornis.MODEL_LAYER, ModelHerbGastornis::createBodyLayer);
            event.registerLayerDefinition(ModelHerbMegaloceros.MODEL_LAYER, ModelHerbMegaloceros::createBodyLayer);
            event.registerLayerDefinition(ModelHerbParasaurolophus.MODEL_LAYER, ModelHerbParasaurolophus::createBodyLayer);
            event.registerLayerDefinition(ModelHerbStegosaurus.MODEL_LAYER, ModelHerbStegosaurus::createBodyLayer);
            event.registerLayerDefinition(ModelHerbTriceratops.MODEL_LAYER, ModelHerbTriceratops::createBodyLayer);
            event.registerLayerDefinition(ModelHerbMammoth.MODEL_LAYER, ModelHerbMammoth::createBodyLayer);
            event.registerLayerDefinition(ModelOmniGallimimus.MODEL_LAYER, ModelOmniGallimimus::createBodyLayer);
            event.registerLayerDefinition(ModelOmniPachycephalosaurus.MODEL_LAYER, ModelOmniPachycephalosaurus::createBodyLayer);
            event.registerLayerDefinition(ModelOmniTherizinosaurus.MODEL_LAYER, ModelOmniTherizinosaurus::createBodyLayer);
            event.registerLayerDefinition(ModelSwimHenodus.MODEL_LAYER, ModelSwimHenodus::createBodyLayer);
            event.registerLayerDefinition(ModelSwimIchthyosaurus.MODEL_LAYER, ModelSwimIchthyosaurus::createBodyLayer);
            event.registerLayerDefinition(ModelSwimLiopleurodon.MODEL_LAYER, ModelSwimLiopleurodon::createBodyLayer);
            event.registerLayerDefinition(ModelSwimMegalodon.MODEL_LAYER, ModelSwimMegalodon::createBodyLayer);
            event.registerLayerDefinition(ModelSwimMegalograptus.MODEL_LAYER, ModelSwimMegalograptus::createBodyLayer);
            event.registerLayerDefinition(ModelSwimMosasaurus.MODEL_LAYER, ModelSwimMosasaurus::createBodyLayer);
            event.registerLayerDefinition(ModelSwimPlesiosaurus.MODEL_LAYER, ModelSwimPlesiosaurus::createBodyLayer);
        }
    }

    /**
     * Bus.FORGE routes these handlers to MinecraftForge.EVENT_BUS, where game-time events such as
     * wandering trader trade building and mob drops fire; no Dist is given, so the class loads on
     * both sides.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ModEventSubscriber {

        /**
         * Receives WandererTradesEvent and appends entries from
         * ModVillagerTrades.WANDERING_ARBORIST_TRADES to the wandering trader's trade pools.
         */
        @SubscribeEvent
        public static void onRegisterEntityRendersEvent(@Nonnull WandererTradesEvent event) {
            // The entry under key 1 feeds the generic pool and the one under key 2 the rare pool.
            // List.of rejects null, so if either get call returns null this throws
            // NullPointerException instead of adding nothing; addAll appends, keeping whatever
            // other listeners put in the pools.
            event.getGenericTrades().addAll(List.of(ModVillagerTrades.WANDERING_ARBORIST_TRADES.get(1)));
            event.getRareTrades().addAll(List.of(ModVillagerTrades.WANDERING_ARBORIST_TRADES.get(2)));
        }

        /**
         * HIGHEST priority makes this run before lower-priority listeners on the same event, so
         * its changes to the killer are already made when they run.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onLivingDropsEvent(@Nonnull LivingDropsEvent event) {
            // The level is read from the dying entity's f_19853_ field, and when that level's
            // f_46443_ flag is true the next line returns at once, so none of the steps below run
            // in that case.
            Level level = event.getEntity().f_19853_;
            if (level.f_46443_ || event.getEntity() == null) return;
            // Declared without a value; both branches of the m_19360_ test below assign it, and a
            // null result ends the handler.
            Entity killer;
            LivingEntity victim = event.getEntity();
            // Owner notice for a dying Herb: when m_21824_ is true and m_21826_ gives a non-null
            // owner whose m_6084_ is true, that owner is sent a Component built from the damage
            // source's m_19385_ value. This runs before the killer is resolved, so it happens even
            // when no killer is found.
            if (victim instanceof Herb herb) {
                if (herb.m_21824_()) {
                    LivingEntity owner = herb.m_21826_();
                    if (owner != null && owner.m_6084_()) {
                        owner.m_213846_(Component.m_237115_(event.getSource().m_19385_()));
                    }
                }
            }
            // m_19360_ on the damage source picks where the killer comes from: m_7639_ when it is
            // true, m_7640_ otherwise. Only the chosen one is consulted, so if it returns null the
            // other is never tried.
            if (event.getSource().m_19360_()) {
                killer = event.getSource().m_7639_();
            } else {
                killer = event.getSource().m_7640_();
            }
            // Deaths with no resolved killer stop here, so each branch below, all of which act on
            // the killer, gets a non-null value.
            if (killer == null) return;
            // An if/else-if chain on the killer's class that stops at the first match, so a later
            // branch is reached only by a killer that is not an instance of any earlier type.
            // Killers matching none of the nine types are left untouched.
            if (killer instanceof Amphib amphib) {
                // The value passed to m_21153_ is the smaller of the killer's m_21223_ plus the
                // victim's m_21233_ and the killer's own m_21233_. With 30, a victim value of 20
                // and a killer cap of 40, min(50, 40) gives 40; starting from 10 instead gives
                // min(30, 40) = 30.
                amphib.m_21153_(Math.min(amphib.m_21223_() + victim.m_21233_(), amphib.m_21233_()));
                // After that update, m_6710_ is called with null, setEatTicks receives 40 and
                // m_8035_ runs; the following branches up to Tyrannosaurus repeat these same four
                // steps.
                amphib.m_6710_(null);
                amphib.setEatTicks(40);
                amphib.m_8035_();
                // A stored revenge UUID is cleared only when it equals the victim's m_20148_
                // value, so killing some other creature leaves it in place. Only the Amphib, Bird,
                // Carn and Herb branches make this check; the other branches do not touch any
                // revenge value.
                if (amphib.getRevengeUUID() != null && Objects.equals(victim.m_20148_(), amphib.getRevengeUUID())) {
                    amphib.setRevengeUUID(null);
                }
            } else if (killer instanceof Bird bird) {
                // A Bird killer gets the same four steps and the same revenge check as the Amphib
                // branch.
                bird.m_21153_(Math.min(bird.m_21223_() + victim.m_21233_(), bird.m_21233_()));
                bird.m_6710_(null);
                bird.setEatTicks(40);
                bird.m_8035_();
                if (bird.getRevengeUUID() != null && Objects.equals(victim.m_20148_(), bird.getRevengeUUID())) {
                    bird.setRevengeUUID(null);
                }
            } else if (killer instanceof Carn carn) {
                // A Carn killer gets the same four steps and the same revenge check as the Amphib
                // branch.
                carn.m_21153_(Math.min(carn.m_21223_() + victim.m_21233_(), carn.m_21233_()));
                carn.m_6710_(null);
                carn.setEatTicks(40);
                carn.m_8035_();
                if (carn.getRevengeUUID() != null && Objects.equals(victim.m_20148_(), carn.getRevengeUUID())) {
                    carn.setRevengeUUID(null);
                }
            } else if (killer instanceof Climb climb) {
                // A Climb killer gets the capped m_21153_ update, the null m_6710_ call, 40 eat
                // ticks and m_8035_, with no revenge check.
                climb.m_21153_(Math.min(climb.m_21223_() + victim.m_21233_(), climb.m_21233_()));
                climb.m_6710_(null);
                climb.setEatTicks(40);
                climb.m_8035_();
            } else if (killer instanceof Megalania mega) {
                // Megalania is tested on its own class, with the same four steps and no revenge
                // check.
                mega.m_21153_(Math.min(mega.m_21223_() + victim.m_21233_(), mega.m_21233_()));
                mega.m_6710_(null);
                mega.setEatTicks(40);
                mega.m_8035_();
            } else if (killer instanceof Omni omni) {
                // An Omni killer gets the same four steps as Climb, again with no revenge check.
                omni.m_21153_(Math.min(omni.m_21223_() + victim.m_21233_(), omni.m_21233_()));
                omni.m_6710_(null);
                omni.setEatTicks(40);
                omni.m_8035_();
            } else if (killer instanceof Pteranodon pteranodon) {
                // Pteranodon is tested on its own class, with the same four steps and no revenge
                // check.
                pteranodon.m_21153_(Math.min(pteranodon.m_21223_() + victim.m_21233_(), pteranodon.m_21233_()));
                pteranodon.m_6710_(null);
                pteranodon.setEatTicks(40);
                pteranodon.m_8035_();
            } else if (killer instanceof Tyrannosaurus tyrannosaurus) {
                // Tyrannosaurus is the last of the branches that run the four steps, again without
                // a revenge check.
                tyrannosaurus.m_21153_(Math.min(tyrannosaurus.m_21223_() + victim.m_21233_(), tyrannosaurus.m_21233_()));
                tyrannosaurus.m_6710_(null);
                tyrannosaurus.setEatTicks(40);
                tyrannosaurus.m_8035_();
            } else if (killer instanceof Herb herb) {
                herb.m_6710_(null);
                if (herb.getRevengeUUID() != null && Objects.equals(victim.m_20148_(), herb.getRevengeUUID())) {
                    herb.setRevengeUUID(null);
                }
            }
        }

    }

}
