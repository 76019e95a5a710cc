/*
 * Declares and queues every custom creature type of the mod under the "epicdinos" namespace so
 * that Forge can add them to the game's entity registry. One static DeferredRegister collects a
 * named supplier per creature, and each supplier builds its EntityType from a constructor
 * reference, a MobCategory and a fixed chain of builder calls. The suppliers only run when Forge
 * fires the entity registry event on the bus handed to register. Until then, each RegistryObject
 * constant is only a handle. Because every constant is a static field of this class, calling
 * register first loads the class and queues all entries, and only then attaches the register to
 * the bus.
 */
package melverel.epicdinos.server.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static holder for the entity deferred register and one RegistryObject handle per creature. Other
 * code reads the handles by their constant names, while the registry key is the lowercase string
 * passed to register.
 */
public class ModEntities
{
	
	/**
	 * Must stay textually above every RegistryObject field below. Static initializers run top to
	 * bottom, and each later field calls ENTITY_TYPES.register, which would hit a null field if
	 * this line came after them. The namespace string here must match the one used in each
	 * ResourceLocation below; otherwise the id given to m_20712_ would name a different namespace
	 * from the key the entry is stored under.
	 */
	static public final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "epicdinos");
	
	/**
	 * Call once, during mod construction, with the mod's event bus and before that bus fires the
	 * entity registry event. Calling it later leaves the suppliers unrun, and resolving any handle
	 * in this class then fails because its entry is absent.
	 */
	static public void register(IEventBus eventBus)
	{
		
		// By the time this runs, class initialization has already executed every field initializer
		// in this class, so all of the creature entries are queued before the register starts
		// listening.
		ENTITY_TYPES.register(eventBus);
		
	}

	
	/**
	 * Each entry follows the same shape: the registry name, a constructor reference as the
	 * factory, a MobCategory, two floats, setUpdateInterval(1), an optional m_20719_(),
	 * m_20702_(48), and m_20712_ with the full id string. For example, "sarcosuchus" gives
	 * ResourceLocation("epicdinos", "sarcosuchus"), whose toString is "epicdinos:sarcosuchus". The
	 * supplier is lazy, so the builder chain runs at registry event time, not when the class
	 * loads.
	 */
	static public final RegistryObject<EntityType<AmphibSarcosuchus>> SARCOSUCHUS = ENTITY_TYPES.register("sarcosuchus", () -> EntityType.Builder.<AmphibSarcosuchus>m_20704_(AmphibSarcosuchus::new, MobCategory.MONSTER).m_20699_(0.6F, 1.5F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "sarcosuchus").toString()));
	/**
	 * Same chain as the sarcosuchus entry above, differing only in the name, the class and a
	 * second float of 1.85F instead of 1.5F.
	 */
	static public final RegistryObject<EntityType<AmphibSpinosaurus>> SPINOSAURUS = ENTITY_TYPES.register("spinosaurus", () -> EntityType.Builder.<AmphibSpinosaurus>m_20704_(AmphibSpinosaurus::new, MobCategory.MONSTER).m_20699_(0.6F, 1.85F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "spinosaurus").toString()));
	
	/**
	 * AMBIENT category. Unlike the MONSTER entries above, this chain has no m_20719_() call. The
	 * second float is .5F, below the 0.6F first float that every entry in this class shares.
	 */
	static public final RegistryObject<EntityType<BatMeganeura>> MEGANEURA = ENTITY_TYPES.register("meganeura", () -> EntityType.Builder.<BatMeganeura>m_20704_(BatMeganeura::new, MobCategory.AMBIENT).m_20699_(0.6F, .5F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "meganeura").toString()));
	
	/**
	 * Also AMBIENT and also without m_20719_(), with the second float at .89F. Registry names are
	 * checked when the ResourceLocation is built, so a name with uppercase letters or spaces would
	 * throw there.
	 */
	static public final RegistryObject<EntityType<Pteranodon>> PTERANODON = ENTITY_TYPES.register("pteranodon", () -> EntityType.Builder.<Pteranodon>m_20704_(Pteranodon::new, MobCategory.AMBIENT).m_20699_(0.6F, .89F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "pteranodon").toString()));
	
	/**
	 * The three bird entries share identical arguments, 0.6F and 2.4F, and the MONSTER category
	 * with m_20719_(). Only the name and constructor tell them apart, so a copy-paste edit must
	 * change both together.
	 */
	static public final RegistryObject<EntityType<BirdKelenken>> KELENKEN = ENTITY_TYPES.register("kelenken", () -> EntityType.Builder.<BirdKelenken>m_20704_(BirdKelenken::new, MobCategory.MONSTER).m_20699_(0.6F, 2.4F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "kelenken").toString()));
	static public final RegistryObject<EntityType<BirdPhorusrhacos>> PHORUSRHACOS = ENTITY_TYPES.register("phorusrhacos", () -> EntityType.Builder.<BirdPhorusrhacos>m_20704_(BirdPhorusrhacos::new, MobCategory.MONSTER).m_20699_(0.6F, 2.4F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "phorusrhacos").toString()));
	static public final RegistryObject<EntityType<BirdTitanis>> TITANIS = ENTITY_TYPES.register("titanis", () -> EntityType.Builder.<BirdTitanis>m_20704_(BirdTitanis::new, MobCategory.MONSTER).m_20699_(0.6F, 2.4F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "titanis").toString()));
	
	/**
	 * The Carn group are all MONSTER with m_20719_(). They differ only in the second float, which
	 * ranges here from 0.85F for smilodon up to 1.8F for tyrannosaurus.
	 */
	static public final RegistryObject<EntityType<CarnAllosaurus>> ALLOSAURUS = ENTITY_TYPES.register("allosaurus", () -> EntityType.Builder.<CarnAllosaurus>m_20704_(CarnAllosaurus::new, MobCategory.MONSTER).m_20699_(0.6F, 1.426F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "allosaurus").toString()));
	static public final RegistryObject<EntityType<CarnCeratosaurus>> CERATOSAURUS = ENTITY_TYPES.register("ceratosaurus", () -> EntityType.Builder.<CarnCeratosaurus>m_20704_(CarnCeratosaurus::new, MobCategory.MONSTER).m_20699_(0.6F, 1.45F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "ceratosaurus").toString()));
	static public final RegistryObject<EntityType<CarnCompsognathus>> COMPSOGNATHUS = ENTITY_TYPES.register("compsognathus", () -> EntityType.Builder.<CarnCompsognathus>m_20704_(CarnCompsognathus::new, MobCategory.MONSTER).m_20699_(0.6F, 1F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "compsognathus").toString()));
	static public final RegistryObject<EntityType<CarnDilophosaurus>> DILOPHOSAURUS = ENTITY_TYPES.register("dilophosaurus", () -> EntityType.Builder.<CarnDilophosaurus>m_20704_(CarnDilophosaurus::new, MobCategory.MONSTER).m_20699_(0.6F, 1.2F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "dilophosaurus").toString()));
	static public final RegistryObject<EntityType<CarnSmilodon>> SMILODON = ENTITY_TYPES.register("smilodon", () -> EntityType.Builder.<CarnSmilodon>m_20704_(CarnSmilodon::new, MobCategory.MONSTER).m_20699_(0.6F, 0.85F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "smilodon").toString()));
	static public final RegistryObject<EntityType<Tyrannosaurus>> TYRANNOSAURUS = ENTITY_TYPES.register("tyrannosaurus", () -> EntityType.Builder.<Tyrannosaurus>m_20704_(Tyrannosaurus::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "tyrannosaurus").toString()));
	
	/**
	 * These two MONSTER entries omit m_20719_(), unlike the Carn, bird and amphibian monsters. Any
	 * behavior tied to that call therefore does not apply to them.
	 */
	static public final RegistryObject<EntityType<ClimbDeinonychus>> DEINONYCHUS = ENTITY_TYPES.register("deinonychus", () -> EntityType.Builder.<ClimbDeinonychus>m_20704_(ClimbDeinonychus::new, MobCategory.MONSTER).m_20699_(0.6F, 0.7F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "deinonychus").toString()));
	static public final RegistryObject<EntityType<ClimbVelociraptor>> VELOCIRAPTOR = ENTITY_TYPES.register("velociraptor", () -> EntityType.Builder.<ClimbVelociraptor>m_20704_(ClimbVelociraptor::new, MobCategory.MONSTER).m_20699_(0.6F, .7F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "velociraptor").toString()));
	
	/**
	 * MONSTER with m_20719_() and a second float of 1.6F, matching the pattern of the Carn group.
	 */
	static public final RegistryObject<EntityType<Megalania>> MEGALANIA = ENTITY_TYPES.register("megalania", () -> EntityType.Builder.<Megalania>m_20704_(Megalania::new, MobCategory.MONSTER).m_20699_(0.6F, 1.6F).setUpdateInterval(1).m_20719_().m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "megalania").toString()));
	
	/**
	 * The Herb group all use CREATURE and none call m_20719_(). Each registry name must be unique
	 * within the register, and a second entry reusing a name such as "ankylosaurus" makes
	 * DeferredRegister throw when the field initializer runs.
	 */
	static public final RegistryObject<EntityType<HerbAnkylosaurus>> ANKYLOSAURUS = ENTITY_TYPES.register("ankylosaurus", () -> EntityType.Builder.<HerbAnkylosaurus>m_20704_(HerbAnkylosaurus::new, MobCategory.CREATURE).m_20699_(0.6F, 0.99F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "ankylosaurus").toString()));
	static public final RegistryObject<EntityType<HerbBrachiosaurus>> BRACHIOSAURUS = ENTITY_TYPES.register("brachiosaurus", () -> EntityType.Builder.<HerbBrachiosaurus>m_20704_(HerbBrachiosaurus::new, MobCategory.CREATURE).m_20699_(0.6F, 1.3F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "brachiosaurus").toString()));
	static public final RegistryObject<EntityType<HerbDodo>> DODO = ENTITY_TYPES.register("dodo", () -> EntityType.Builder.<HerbDodo>m_20704_(HerbDodo::new, MobCategory.CREATURE).m_20699_(0.6F, 0.71F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "dodo").toString()));
	static public final RegistryObject<EntityType<HerbDryosaurus>> DRYOSAURUS = ENTITY_TYPES.register("dryosaurus", () -> EntityType.Builder.<HerbDryosaurus>m_20704_(HerbDryosaurus::new, MobCategory.CREATURE).m_20699_(0.6F, 0.99F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "dryosaurus").toString()));
	static public final RegistryObject<EntityType<HerbElasmotherium>> ELASMOTHERIUM = ENTITY_TYPES.register("elasmotherium", () -> EntityType.Builder.<HerbElasmotherium>m_20704_(HerbElasmotherium::new, MobCategory.CREATURE).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "elasmotherium").toString()));
	static public final RegistryObject<EntityType<HerbGastornis>> GASTORNIS = ENTITY_TYPES.register("gastornis", () -> EntityType.Builder.<HerbGastornis>m_20704_(HerbGastornis::new, MobCategory.CREATURE).m_20699_(0.6F, 2.4F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "gastornis").toString()));
	static public final RegistryObject<EntityType<HerbMammoth>> MAMMOTH = ENTITY_TYPES.register("mammoth", () -> EntityType.Builder.<HerbMammoth>m_20704_(HerbMammoth::new, MobCategory.CREATURE).m_20699_(0.6F, 0.926F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "mammoth").toString()));
	static public final RegistryObject<EntityType<HerbMegaloceros>> MEGALOCEROS = ENTITY_TYPES.register("megaloceros", () -> EntityType.Builder.<HerbMegaloceros>m_20704_(HerbMegaloceros::new, MobCategory.CREATURE).m_20699_(0.6F, 1.5F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "megaloceros").toString()));
	static public final RegistryObject<EntityType<HerbParasaurolophus>> PARASAUROLOPHUS = ENTITY_TYPES.register("parasaurolophus", () -> EntityType.Builder.<HerbParasaurolophus>m_20704_(HerbParasaurolophus::new, MobCategory.CREATURE).m_20699_(0.6F, 1.75F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "parasaurolophus").toString()));
	static public final RegistryObject<EntityType<HerbStegosaurus>> STEGOSAURUS = ENTITY_TYPES.register("stegosaurus", () -> EntityType.Builder.<HerbStegosaurus>m_20704_(HerbStegosaurus::new, MobCategory.CREATURE).m_20699_(0.6F, 1.45F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "stegosaurus").toString()));
	/**
	 * The second float here is .5F, the lowest among the Herb entries.
	 */
	static public final RegistryObject<EntityType<HerbTriceratops>> TRICERATOPS = ENTITY_TYPES.register("triceratops", () -> EntityType.Builder.<HerbTriceratops>m_20704_(HerbTriceratops::new, MobCategory.CREATURE).m_20699_(0.6F, .5F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "triceratops").toString()));
	
	/**
	 * Omnivores follow the Herb pattern: CREATURE, no m_20719_(), and second floats between 1.3F
	 * and 1.6F.
	 */
	static public final RegistryObject<EntityType<OmniGallimimus>> GALLIMIMUS = ENTITY_TYPES.register("gallimimus", () -> EntityType.Builder.<OmniGallimimus>m_20704_(OmniGallimimus::new, MobCategory.CREATURE).m_20699_(0.6F, 1.6F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "gallimimus").toString()));
	static public final RegistryObject<EntityType<OmniPachycephalosaurus>> PACHYCEPHALOSAURUS = ENTITY_TYPES.register("pachycephalosaurus", () -> EntityType.Builder.<OmniPachycephalosaurus>m_20704_(OmniPachycephalosaurus::new, MobCategory.CREATURE).m_20699_(0.6F, 1.3F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "pachycephalosaurus").toString()));
	static public final RegistryObject<EntityType<OmniTherizinosaurus>> THERIZINOSAURUS = ENTITY_TYPES.register("therizinosaurus", () -> EntityType.Builder.<OmniTherizinosaurus>m_20704_(OmniTherizinosaurus::new, MobCategory.CREATURE).m_20699_(0.6F, 1.6F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "therizinosaurus").toString()));
	
	
	/**
	 * The four Fish entries use CREATURE with identical floats of 0.6F and 0.95F, and no
	 * m_20719_(). Only the name and the constructor reference distinguish them.
	 */
	static public final RegistryObject<EntityType<FishAlligatorGar>> ALLIGATOR_GAR = ENTITY_TYPES.register("alligator_gar", () -> EntityType.Builder.<FishAlligatorGar>m_20704_(FishAlligatorGar::new, MobCategory.CREATURE).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "alligator_gar").toString()));
	static public final RegistryObject<EntityType<FishCoelacanth>> COELACANTH = ENTITY_TYPES.register("coelacanth", () -> EntityType.Builder.<FishCoelacanth>m_20704_(FishCoelacanth::new, MobCategory.CREATURE).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "coelacanth").toString()));
	static public final RegistryObject<EntityType<FishNautilus>> NAUTILUS = ENTITY_TYPES.register("nautilus", () -> EntityType.Builder.<FishNautilus>m_20704_(FishNautilus::new, MobCategory.CREATURE).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "nautilus").toString()));
	static public final RegistryObject<EntityType<FishSturgeon>> STURGEON = ENTITY_TYPES.register("sturgeon", () -> EntityType.Builder.<FishSturgeon>m_20704_(FishSturgeon::new, MobCategory.CREATURE).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "sturgeon").toString()));
	
	/**
	 * The Swim group is MONSTER yet, unlike the land monsters, skips m_20719_(). All seven entries
	 * share the floats 0.6F and 0.95F, so changing one entry's values does not carry over to the
	 * others.
	 */
	static public final RegistryObject<EntityType<SwimHenodus>> HENODUS = ENTITY_TYPES.register("henodus", () -> EntityType.Builder.<SwimHenodus>m_20704_(SwimHenodus::new, MobCategory.MONSTER).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "henodus").toString()));
	static public final RegistryObject<EntityType<SwimIchthyosaurus>> ICHTHYOSAURUS = ENTITY_TYPES.register("ichthyosaurus", () -> EntityType.Builder.<SwimIchthyosaurus>m_20704_(SwimIchthyosaurus::new, MobCategory.MONSTER).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "ichthyosaurus").toString()));
	static public final RegistryObject<EntityType<SwimLiopleurodon>> LIOPLEURODON = ENTITY_TYPES.register("liopleurodon", () -> EntityType.Builder.<SwimLiopleurodon>m_20704_(SwimLiopleurodon::new, MobCategory.MONSTER).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "liopleurodon").toString()));
	static public final RegistryObject<EntityType<SwimMegalodon>> MEGALODON = ENTITY_TYPES.register("megalodon", () -> EntityType.Builder.<SwimMegalodon>m_20704_(SwimMegalodon::new, MobCategory.MONSTER).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "megalodon").toString()));
	static public final RegistryObject<EntityType<SwimMegalograptus>> MEGALOGRAPTUS = ENTITY_TYPES.register("megalograptus", () -> EntityType.Builder.<SwimMegalograptus>m_20704_(SwimMegalograptus::new, MobCategory.MONSTER).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "megalograptus").toString()));
	static public final RegistryObject<EntityType<SwimMosasaurus>> MOSASAURUS = ENTITY_TYPES.register("mosasaurus", () -> EntityType.Builder.<SwimMosasaurus>m_20704_(SwimMosasaurus::new, MobCategory.MONSTER).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "mosasaurus").toString()));
	/**
	 * Last entry queued. Any new creature field must also sit below ENTITY_TYPES and use a fresh
	 * lowercase name to be registered in the same pass.
	 */
	static public final RegistryObject<EntityType<SwimPlesiosaurus>> PLESIOSAURUS = ENTITY_TYPES.register("plesiosaurus", () -> EntityType.Builder.<SwimPlesiosaurus>m_20704_(SwimPlesiosaurus::new, MobCategory.MONSTER).m_20699_(0.6F, 0.95F).setUpdateInterval(1).m_20702_(48).m_20712_(new ResourceLocation("epicdinos", "plesiosaurus").toString()));
	
	
	
}
