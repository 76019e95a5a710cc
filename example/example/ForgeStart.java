/*
 * Loads one mod and reports what it registered. load reads the modId from META-INF/mods.toml and
 * walks the directory that holds that resource. It reads every class file's annotations with ASM
 * through ScannedClass, without loading those classes. Next it constructs the matching @Mod class
 * on a new mod bus and registers the subscribers for the requested side. It then posts registry,
 * setup, attribute, client render, creative-tab, trade and server-starting events in a fixed
 * order. The result is cached in a static field, and main prints counts taken from it.
 */
package example;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The host's part, as Forge does it: finds the mod named in META-INF/mods.toml, constructs it on a
 * fresh mod bus, registers its event-bus subscribers for the side being loaded and fires the
 * loading events. Runs as the client by default, as a dedicated server with the argument "server".
 * Static registries can be filled once, so one JVM loads the mod once.
 */
public final class ForgeStart {
    /**
     * Annotation descriptors in JVM internal form, matched exactly against the descriptors ASM
     * passes to visitAnnotation.
     */
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    /**
     * One RegisterEvent is posted per registry in this list order, and main prints the size of
     * each.
     */
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS);
    /**
     * Set only by a load that finished; read and written under load's class lock.
     */
    private static Loaded loaded;

    /** What loading produced, for the printout and for tests. */
    public record Loaded(Dist dist, String modId, Object mod, Map<String, List<ItemStack>> tabs,
            WandererTradesEvent trades, Map<ModelLayerLocation, LayerDefinition> layers,
            Map<EntityType<?>, EntityRenderer<?>> renderers) {
    }

    public static void main(String[] args) throws Exception {
        // Only an exact first argument "server" selects the dedicated server; no arguments or any
        // other word gives the client.
        Loaded mod = load(args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        System.out.println("Loaded " + mod.modId() + " (" + mod.mod().getClass().getName() + ") as " + mod.dist());
        for (IForgeRegistry<?> registry : REGISTRIES) {
            System.out.println("  " + registry + ": " + registry.getValues().size());
        }
        // Counts the entity types for which DefaultAttributes.m_22301_ returns true.
        long attributeSets = ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(DefaultAttributes::m_22301_).count();
        System.out.println("  attribute sets: " + attributeSets);
        mod.tabs().forEach((tab, items) -> System.out.println("  tab " + tab + ": " + items.size() + " items"));
        System.out.println("  layers: " + mod.layers().size() + ", renderers: " + mod.renderers().size());
        System.out.println("  wandering trader: " + mod.trades().getGenericTrades().size() + " generic, "
                + mod.trades().getRareTrades().size() + " rare trades");
    }

    /**
     * Synchronized so two threads cannot both run the loading steps. A repeat call for the same
     * side returns the cached result, and a call for the other side throws.
     */
    public static synchronized Loaded load(Dist dist) throws Exception {
        if (loaded != null) {
            if (loaded.dist() != dist) {
                throw new IllegalStateException("This JVM already loaded the mod as " + loaded.dist());
            }
            return loaded;
        }
        String modId = readModId();
        List<ScannedClass> classes = scan(modRoot());
        // The first match in walk order wins. The equals call is made on modId because modValue is
        // null for classes that only carry the subscriber annotation.
        String modClass = classes.stream().filter(c -> modId.equals(c.modValue)).map(c -> c.name).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));

        IEventBus modBus = new EventBus();
        // Bound before the constructor runs, so the mod can reach this bus from inside its
        // constructor.
        FMLJavaModLoadingContext.set(modBus);
        // Needs a no-argument constructor; any exception it throws propagates out of load.
        Object mod = Class.forName(modClass).getDeclaredConstructor().newInstance();
        for (ScannedClass subscriber : classes) {
            // A subscriber naming no modid matches any mod, and one without a value array matches
            // both sides.
            if (subscriber.subscriber && subscriber.dists.contains(dist.name())
                    && (subscriber.subscriberModId == null || subscriber.subscriberModId.equals(modId))) {
                // valueOf throws IllegalArgumentException when the recorded bus name is not a
                // constant of Bus.
                Mod.EventBusSubscriber.Bus.valueOf(subscriber.bus).bus().register(Class.forName(subscriber.name));
            }
        }

        // Registries are filled before any setup event, so setup handlers see the registered
        // objects.
        for (IForgeRegistry<?> registry : REGISTRIES) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityAttributeCreationEvent());
        Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
        Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
        // Layer definitions are collected before renderers because the renderer Context is built
        // from them. On the dedicated server both maps stay empty.
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            EntityRenderersEvent.RegisterLayerDefinitions layerEvent = new EntityRenderersEvent.RegisterLayerDefinitions();
            modBus.post(layerEvent);
            layers.putAll(layerEvent.createLayerDefinitions());
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
            EntityRenderersEvent.RegisterRenderers rendererEvent = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(rendererEvent);
            // Each provider is called once here; its renderer is stored under the entity type it
            // was registered for.
            rendererEvent.getRenderers().forEach((type, provider) -> renderers.put(type, provider.create(context)));
        }

        Map<String, List<ItemStack>> tabs = new LinkedHashMap<>();
        // Each public field is read as a static CreativeModeTab; a field of another type makes the
        // cast throw.
        for (Field field : CreativeModeTabs.class.getFields()) {
            CreativeModeTabEvent.BuildContents tabEvent = new CreativeModeTabEvent.BuildContents((CreativeModeTab) field.get(null));
            modBus.post(tabEvent);
            // Keyed by field name. Reflection does not guarantee field order, so the order of tabs
            // may vary.
            tabs.put(field.getName(), tabEvent.getEntries());
        }
        WandererTradesEvent trades = new WandererTradesEvent();
        // Trades and server start go to the global bus, not the mod bus, so only handlers
        // registered there receive them.
        MinecraftForge.EVENT_BUS.post(trades);
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        // Any exception above leaves loaded null, so nothing is cached from a failed run.
        loaded = new Loaded(dist, modId, mod, tabs, trades, layers, renderers);
        return loaded;
    }

    private static String readModId() throws IOException {
        try (InputStream in = ForgeStart.class.getResourceAsStream("/META-INF/mods.toml")) {
            if (in == null) {
                throw new IllegalStateException("META-INF/mods.toml is missing");
            }
            // A regex rather than a TOML parser: the first match wins, so modId = "example" yields
            // example even if more mods are listed.
            Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) {
                throw new IllegalStateException("META-INF/mods.toml names no modId");
            }
            return matcher.group(1);
        }
    }

    private static Path modRoot() throws URISyntaxException {
        // Going up two levels, from META-INF/mods.toml to the directory above META-INF, gives the
        // root to scan. Path.of(URI) needs the resource to be a file on the default file system.
        return Path.of(ForgeStart.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
    }

    /** A class file's annotations, read without loading the class, as Forge's scanner does. */
    private static final class ScannedClass extends ClassVisitor {
        /**
         * Dotted binary name, ready for Class.forName.
         */
        String name;
        String modValue;
        boolean subscriber;
        String subscriberModId;
        /**
         * Used when the annotation names no bus.
         */
        String bus = "FORGE";
        /**
         * Both sides by default; replaced when the annotation lists sides.
         */
        List<String> dists = new ArrayList<>(Arrays.asList("CLIENT", "DEDICATED_SERVER"));

        ScannedClass() {
            super(Opcodes.ASM9);
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            // Internal names use slashes, e.g. a/b/C becomes a.b.C; nested classes keep their $.
            this.name = name.replace('/', '.');
        }

        @Override
        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
            if (MOD.equals(descriptor)) {
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String key, Object value) {
                        // Any non-enum, non-array element of @Mod is stored here as the mod id.
                        modValue = (String) value;
                    }
                };
            }
            if (!SUBSCRIBER.equals(descriptor)) {
                // Returning null makes ASM skip all other annotations.
                return null;
            }
            subscriber = true;
            return new AnnotationVisitor(Opcodes.ASM9) {
                @Override
                public void visit(String key, Object value) {
                    // Any plain element is taken as the subscriber's mod id.
                    subscriberModId = (String) value;
                }

                @Override
                public void visitEnum(String key, String descriptor, String value) {
                    // Any enum element that is not inside an array is taken as the bus name.
                    bus = value;
                }

                @Override
                public AnnotationVisitor visitArray(String key) {
                    // Defaults are dropped so only the listed sides remain; an empty array leaves
                    // no side, so the class is never registered.
                    dists.clear();
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visitEnum(String key, String descriptor, String value) {
                            dists.add(value);
                        }
                    };
                }
            };
        }
    }

    private static List<ScannedClass> scan(Path root) throws IOException {
        List<ScannedClass> classes = new ArrayList<>();
        // Walks all subdirectories; the try closes the directory stream.
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                ScannedClass scanned = new ScannedClass();
                // SKIP_CODE skips method bodies; class-level annotations are still visited.
                new ClassReader(Files.readAllBytes(file)).accept(scanned, ClassReader.SKIP_CODE);
                // Only classes carrying @Mod or the subscriber annotation are kept.
                if (scanned.modValue != null || scanned.subscriber) {
                    classes.add(scanned);
                }
            }
        }
        return classes;
    }
}
