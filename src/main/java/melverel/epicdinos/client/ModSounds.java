/*
 * Declares the mod's sound events through Forge's deferred registration, so each ends up as a
 * registry entry under the epicdinos namespace. Loading the class runs every field initializer,
 * and each one calls SOUNDS.register, which only queues a path and a supplier. The supplier builds
 * the SoundEvent from a ResourceLocation with the same path, and it runs later, when the
 * sound-event registry fires. The queued entries reach the game only after register(IEventBus) has
 * attached SOUNDS to the mod event bus. Other code reads the sounds through the RegistryObject
 * fields, which hold a value only once registration has run.
 */
package melverel.epicdinos.client;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class has no instance state and serves only as a holder for static registry handles. The
 * first reference to it runs every SOUNDS.register call below, in textual order.
 */
public class ModSounds
{

    /**
     * This field must come first because Java runs static initializers top to bottom. Every field
     * below calls SOUNDS.register while it initializes, so declaring SOUNDS after them would leave
     * it null during those calls and class loading would fail. The namespace given here is
     * prefixed to each path passed to register, so "tyrannosaurus.angry" becomes the registry key
     * epicdinos:tyrannosaurus.angry.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "epicdinos");

    /**
     * The first argument is the registry path, and the ResourceLocation inside the supplier
     * repeats the namespace and the path. Keep the two identical, or the registry key and the
     * location carried by the SoundEvent name different ids. The lambda is not run here; Forge
     * calls it only when the sound-event registry fires.
     */
    public static RegistryObject<SoundEvent> TYRANNOSAURUS_ANGRY = SOUNDS.register("tyrannosaurus.angry",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "tyrannosaurus.angry")));

    /**
     * Like the angry entry, this is an extra id beyond the usual hurt, death and living set. The
     * client has audio for it only if the resource pack's sounds.json defines the key
     * tyrannosaurus.whimper under the epicdinos namespace.
     */
    public static RegistryObject<SoundEvent> TYRANNOSAURUS_WHIMPER = SOUNDS.register("tyrannosaurus.whimper",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "tyrannosaurus.whimper")));

    /**
     * This field holds a RegistryObject handle, not the SoundEvent itself. Calling get() before
     * the registry event has processed SOUNDS throws, so it must not be read from another static
     * initializer that runs during mod construction.
     */
    public static RegistryObject<SoundEvent> TYRANNOSAURUS_DEATH = SOUNDS.register("tyrannosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "tyrannosaurus.death")));

    /**
     * Dots separate the parts of each path. They are legal characters in a ResourceLocation path,
     * so tyrannosaurus.hurt is a single flat id and not a folder or a nested key.
     */
    public static RegistryObject<SoundEvent> TYRANNOSAURUS_HURT = SOUNDS.register("tyrannosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "tyrannosaurus.hurt")));

    /**
     * Renaming a path string changes the registry key. The matching sounds.json key, and any
     * command or data that names epicdinos:tyrannosaurus.living, must change with it.
     */
    public static RegistryObject<SoundEvent> TYRANNOSAURUS_LIVING = SOUNDS.register("tyrannosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "tyrannosaurus.living")));

    /**
     * Most creatures below get only the death, hurt and living trio. Some add further ids, and the
     * sea creatures further down swap the plain living id for inside and outside variants.
     */
    public static RegistryObject<SoundEvent> ALLOSAURUS_DEATH = SOUNDS.register("allosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "allosaurus.death")));

    /**
     * DeferredRegister rejects a duplicate path with an exception while this class loads, so every
     * path in this file must be unique. Copying a block for a new species without changing the
     * register path breaks startup.
     */
    public static RegistryObject<SoundEvent> ALLOSAURUS_HURT = SOUNDS.register("allosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "allosaurus.hurt")));

    /**
     * Field names mirror the path in upper case, with dots turned into underscores; for example,
     * allosaurus.living becomes ALLOSAURUS_LIVING. This is only a convention, because registry
     * lookups go by the string and not by the field name.
     */
    public static RegistryObject<SoundEvent> ALLOSAURUS_LIVING = SOUNDS.register("allosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "allosaurus.living")));

    /**
     * Each supplier builds a SoundEvent from its ResourceLocation through SoundEvent.m_262824_.
     * The registry stores whatever that call returns, and the RegistryObject later resolves to
     * that stored instance.
     */
    public static RegistryObject<SoundEvent> ANKYLOSAURUS_DEATH = SOUNDS.register("ankylosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "ankylosaurus.death")));

    public static RegistryObject<SoundEvent> ANKYLOSAURUS_HURT = SOUNDS.register("ankylosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "ankylosaurus.hurt")));

    /**
     * A bad character in the register path fails at once, because register builds the id from it
     * at class load. A bad character only inside the supplier's ResourceLocation surfaces later,
     * when the supplier runs during registry population.
     */
    public static RegistryObject<SoundEvent> ANKYLOSAURUS_LIVING = SOUNDS.register("ankylosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "ankylosaurus.living")));

    /**
     * Nothing in this class ties a sound to an entity. Registration does not depend on whether any
     * code ever reads the field.
     */
    public static RegistryObject<SoundEvent> BRACHIOSAURUS_DEATH = SOUNDS.register("brachiosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "brachiosaurus.death")));

    public static RegistryObject<SoundEvent> BRACHIOSAURUS_HURT = SOUNDS.register("brachiosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "brachiosaurus.hurt")));

    public static RegistryObject<SoundEvent> BRACHIOSAURUS_LIVING = SOUNDS.register("brachiosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "brachiosaurus.living")));

    /**
     * The namespace epicdinos appears once in SOUNDS and again in every ResourceLocation. Changing
     * it means editing all of them together, or the two halves of each entry stop matching.
     */
    public static RegistryObject<SoundEvent> COMPSOGNATHUS_DEATH = SOUNDS.register("compsognathus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "compsognathus.death")));

    public static RegistryObject<SoundEvent> COMPSOGNATHUS_HURT = SOUNDS.register("compsognathus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "compsognathus.hurt")));

    public static RegistryObject<SoundEvent> COMPSOGNATHUS_LIVING = SOUNDS.register("compsognathus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "compsognathus.living")));

    /**
     * As a worked id, namespace epicdinos plus path deinonychus.death gives
     * epicdinos:deinonychus.death. That is the key sounds.json must define and the name a
     * playsound command would use.
     */
    public static RegistryObject<SoundEvent> DEINONYCHUS_DEATH = SOUNDS.register("deinonychus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "deinonychus.death")));

    public static RegistryObject<SoundEvent> DEINONYCHUS_HURT = SOUNDS.register("deinonychus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "deinonychus.hurt")));

    public static RegistryObject<SoundEvent> DEINONYCHUS_LIVING = SOUNDS.register("deinonychus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "deinonychus.living")));

    public static RegistryObject<SoundEvent> DILOPHOSAURUS_DEATH = SOUNDS.register("dilophosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "dilophosaurus.death")));

    public static RegistryObject<SoundEvent> DILOPHOSAURUS_HURT = SOUNDS.register("dilophosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "dilophosaurus.hurt")));

    public static RegistryObject<SoundEvent> DILOPHOSAURUS_LIVING = SOUNDS.register("dilophosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "dilophosaurus.living")));

    /**
     * Short paths such as dodo.death work the same way as long ones. A ResourceLocation path
     * accepts only lower-case letters, digits, dots, underscores, hyphens and slashes, so an
     * upper-case letter or a space here would throw.
     */
    public static RegistryObject<SoundEvent> DODO_DEATH = SOUNDS.register("dodo.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "dodo.death")));

    public static RegistryObject<SoundEvent> DODO_HURT = SOUNDS.register("dodo.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "dodo.hurt")));

    public static RegistryObject<SoundEvent> DODO_LIVING = SOUNDS.register("dodo.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "dodo.living")));

    public static RegistryObject<SoundEvent> DRYOSAURUS_DEATH = SOUNDS.register("dryosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "dryosaurus.death")));

    public static RegistryObject<SoundEvent> DRYOSAURUS_HURT = SOUNDS.register("dryosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "dryosaurus.hurt")));

    public static RegistryObject<SoundEvent> DRYOSAURUS_LIVING = SOUNDS.register("dryosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "dryosaurus.living")));

    public static RegistryObject<SoundEvent> ELASMOTHERIUM_DEATH = SOUNDS.register("elasmotherium.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "elasmotherium.death")));

    public static RegistryObject<SoundEvent> ELASMOTHERIUM_HURT = SOUNDS.register("elasmotherium.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "elasmotherium.hurt")));

    public static RegistryObject<SoundEvent> ELASMOTHERIUM_LIVING = SOUNDS.register("elasmotherium.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "elasmotherium.living")));

    public static RegistryObject<SoundEvent> GALLIMIMUS_DEATH = SOUNDS.register("gallimimus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "gallimimus.death")));

    public static RegistryObject<SoundEvent> GALLIMIMUS_HURT = SOUNDS.register("gallimimus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "gallimimus.hurt")));

    public static RegistryObject<SoundEvent> GALLIMIMUS_LIVING = SOUNDS.register("gallimimus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "gallimimus.living")));

    /**
     * Entries are independent of one another. Removing one field drops only that id, and any
     * sounds.json key or command that still names it then refers to an unregistered sound.
     */
    public static RegistryObject<SoundEvent> MAMMOTH_DEATH = SOUNDS.register("mammoth.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "mammoth.death")));

    public static RegistryObject<SoundEvent> MAMMOTH_HURT = SOUNDS.register("mammoth.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "mammoth.hurt")));

    public static RegistryObject<SoundEvent> MAMMOTH_LIVING = SOUNDS.register("mammoth.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "mammoth.living")));

    public static RegistryObject<SoundEvent> PACHYCEPHALOSAURUS_DEATH = SOUNDS.register("pachycephalosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "pachycephalosaurus.death")));

    public static RegistryObject<SoundEvent> PACHYCEPHALOSAURUS_HURT = SOUNDS.register("pachycephalosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "pachycephalosaurus.hurt")));

    public static RegistryObject<SoundEvent> PACHYCEPHALOSAURUS_LIVING = SOUNDS.register("pachycephalosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "pachycephalosaurus.living")));

    public static RegistryObject<SoundEvent> PARASAUROLOPHUS_DEATH = SOUNDS.register("parasaurolophus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "parasaurolophus.death")));

    public static RegistryObject<SoundEvent> PARASAUROLOPHUS_HURT = SOUNDS.register("parasaurolophus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "parasaurolophus.hurt")));

    public static RegistryObject<SoundEvent> PARASAUROLOPHUS_LIVING = SOUNDS.register("parasaurolophus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "parasaurolophus.living")));

    public static RegistryObject<SoundEvent> PTERANODON_DEATH = SOUNDS.register("pteranodon.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "pteranodon.death")));

    public static RegistryObject<SoundEvent> PTERANODON_HURT = SOUNDS.register("pteranodon.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "pteranodon.hurt")));

    public static RegistryObject<SoundEvent> PTERANODON_LIVING = SOUNDS.register("pteranodon.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "pteranodon.living")));

    public static RegistryObject<SoundEvent> SARCOSUCHUS_DEATH = SOUNDS.register("sarcosuchus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "sarcosuchus.death")));

    public static RegistryObject<SoundEvent> SARCOSUCHUS_HURT = SOUNDS.register("sarcosuchus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "sarcosuchus.hurt")));

    public static RegistryObject<SoundEvent> SARCOSUCHUS_LIVING = SOUNDS.register("sarcosuchus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "sarcosuchus.living")));

    /**
     * The registry treats this baby id and sarcosuchus.living as two unrelated entries. Choosing
     * between them is left entirely to the code that reads these fields.
     */
    public static RegistryObject<SoundEvent> SARCOSUCHUS_BABY_LIVING = SOUNDS.register("sarcosuchus.baby.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "sarcosuchus.baby.living")));

    /**
     * From this species on, hurt is listed before death. Field order within a block has no effect,
     * because registration and lookup both go by the path string.
     */
    public static RegistryObject<SoundEvent> SMILODON_HURT = SOUNDS.register("smilodon.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "smilodon.hurt")));

    public static RegistryObject<SoundEvent> SMILODON_DEATH = SOUNDS.register("smilodon.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "smilodon.death")));

    public static RegistryObject<SoundEvent> SMILODON_LIVING = SOUNDS.register("smilodon.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "smilodon.living")));

    public static RegistryObject<SoundEvent> SPINOSAURUS_HURT = SOUNDS.register("spinosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "spinosaurus.hurt")));

    public static RegistryObject<SoundEvent> SPINOSAURUS_DEATH = SOUNDS.register("spinosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "spinosaurus.death")));

    public static RegistryObject<SoundEvent> SPINOSAURUS_LIVING = SOUNDS.register("spinosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "spinosaurus.living")));

    /**
     * Spinosaurus adds a fourth id, and it registers exactly like the other three. It needs its
     * own spinosaurus.scream key in sounds.json to have audio.
     */
    public static RegistryObject<SoundEvent> SPINOSAURUS_SCREAM = SOUNDS.register("spinosaurus.scream",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "spinosaurus.scream")));

    public static RegistryObject<SoundEvent> STEGOSAURUS_HURT = SOUNDS.register("stegosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "stegosaurus.hurt")));

    public static RegistryObject<SoundEvent> STEGOSAURUS_DEATH = SOUNDS.register("stegosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "stegosaurus.death")));

    public static RegistryObject<SoundEvent> STEGOSAURUS_LIVING = SOUNDS.register("stegosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "stegosaurus.living")));

    /**
     * The species name itself contains a dot, so terror.bird.hurt has three segments. The field
     * name still follows the dot-to-underscore rule.
     */
    public static RegistryObject<SoundEvent> TERROR_BIRD_HURT = SOUNDS.register("terror.bird.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "terror.bird.hurt")));

    public static RegistryObject<SoundEvent> TERROR_BIRD_DEATH = SOUNDS.register("terror.bird.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "terror.bird.death")));

    public static RegistryObject<SoundEvent> TERROR_BIRD_LIVING = SOUNDS.register("terror.bird.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "terror.bird.living")));

    /**
     * This extra attack id is independent of hurt and death. Nothing in the registry links it to
     * combat; only the code that plays it gives it that role.
     */
    public static RegistryObject<SoundEvent> TERROR_BIRD_ATTACK = SOUNDS.register("terror.bird.attack",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "terror.bird.attack")));

    public static RegistryObject<SoundEvent> TRICERATOPS_HURT = SOUNDS.register("triceratops.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "triceratops.hurt")));

    public static RegistryObject<SoundEvent> TRICERATOPS_DEATH = SOUNDS.register("triceratops.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "triceratops.death")));

    public static RegistryObject<SoundEvent> TRICERATOPS_LIVING = SOUNDS.register("triceratops.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "triceratops.living")));

    public static RegistryObject<SoundEvent> THERIZINOSAURUS_HURT = SOUNDS.register("therizinosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "therizinosaurus.hurt")));

    public static RegistryObject<SoundEvent> THERIZINOSAURUS_DEATH = SOUNDS.register("therizinosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "therizinosaurus.death")));

    public static RegistryObject<SoundEvent> THERIZINOSAURUS_LIVING = SOUNDS.register("therizinosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "therizinosaurus.living")));

    public static RegistryObject<SoundEvent> CERATOSAURUS_HURT = SOUNDS.register("ceratosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "ceratosaurus.hurt")));

    public static RegistryObject<SoundEvent> CERATOSAURUS_DEATH = SOUNDS.register("ceratosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "ceratosaurus.death")));

    public static RegistryObject<SoundEvent> CERATOSAURUS_LIVING = SOUNDS.register("ceratosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "ceratosaurus.living")));

    public static RegistryObject<SoundEvent> VELOCIRAPTOR_HURT = SOUNDS.register("velociraptor.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "velociraptor.hurt")));

    public static RegistryObject<SoundEvent> VELOCIRAPTOR_DEATH = SOUNDS.register("velociraptor.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "velociraptor.death")));

    public static RegistryObject<SoundEvent> VELOCIRAPTOR_LIVING = SOUNDS.register("velociraptor.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "velociraptor.living")));

    public static RegistryObject<SoundEvent> MEGALOCEROS_HURT = SOUNDS.register("megaloceros.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "megaloceros.hurt")));

    public static RegistryObject<SoundEvent> MEGALOCEROS_DEATH = SOUNDS.register("megaloceros.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "megaloceros.death")));

    public static RegistryObject<SoundEvent> MEGALOCEROS_LIVING = SOUNDS.register("megaloceros.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "megaloceros.living")));

    public static RegistryObject<SoundEvent> MEGALANIA_HURT = SOUNDS.register("megalania.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "megalania.hurt")));

    public static RegistryObject<SoundEvent> MEGALANIA_DEATH = SOUNDS.register("megalania.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "megalania.death")));

    public static RegistryObject<SoundEvent> MEGALANIA_LIVING = SOUNDS.register("megalania.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "megalania.living")));

    /**
     * Ichthyosaurus keeps a plain living id and adds an outside id. Liopleurodon, plesiosaurus and
     * mosasaurus below have no plain living id at all; instead they split it into living.inside
     * and living.outside.
     */
    public static RegistryObject<SoundEvent> ICHTHYOSAURUS_HURT = SOUNDS.register("ichthyosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "ichthyosaurus.hurt")));

    public static RegistryObject<SoundEvent> ICHTHYOSAURUS_DEATH = SOUNDS.register("ichthyosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "ichthyosaurus.death")));

    public static RegistryObject<SoundEvent> ICHTHYOSAURUS_LIVING = SOUNDS.register("ichthyosaurus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "ichthyosaurus.living")));

    public static RegistryObject<SoundEvent> ICHTHYOSAURUS_OUTSIDE = SOUNDS.register("ichthyosaurus.outside",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "ichthyosaurus.outside")));

    public static RegistryObject<SoundEvent> HENODUS_HURT = SOUNDS.register("henodus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "henodus.hurt")));

    public static RegistryObject<SoundEvent> HENODUS_DEATH = SOUNDS.register("henodus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "henodus.death")));

    public static RegistryObject<SoundEvent> HENODUS_LIVING = SOUNDS.register("henodus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "henodus.living")));

    public static RegistryObject<SoundEvent> LIOPLEURODON_HURT = SOUNDS.register("liopleurodon.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "liopleurodon.hurt")));

    public static RegistryObject<SoundEvent> LIOPLEURODON_DEATH = SOUNDS.register("liopleurodon.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "liopleurodon.death")));

    /**
     * There is no liopleurodon.living entry. Code written for the usual trio must pick one of the
     * two living fields here instead.
     */
    public static RegistryObject<SoundEvent> LIOPLEURODON_LIVING_INSIDE = SOUNDS.register("liopleurodon.living.inside",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "liopleurodon.living.inside")));

    public static RegistryObject<SoundEvent> LIOPLEURODON_LIVING_OUTSIDE = SOUNDS.register("liopleurodon.living.outside",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "liopleurodon.living.outside")));

    public static RegistryObject<SoundEvent> PLESIOSAURUS_HURT = SOUNDS.register("plesiosaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "plesiosaurus.hurt")));

    public static RegistryObject<SoundEvent> PLESIOSAURUS_DEATH = SOUNDS.register("plesiosaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "plesiosaurus.death")));

    /**
     * Each inside and outside pair makes two separate registry entries with separate sounds.json
     * keys. The registry attaches no condition to either, so choosing one is up to the code that
     * plays them.
     */
    public static RegistryObject<SoundEvent> PLESIOSAURUS_LIVING_OUTSIDE = SOUNDS.register("plesiosaurus.living.outside",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "plesiosaurus.living.outside")));

    public static RegistryObject<SoundEvent> PLESIOSAURUS_LIVING_INSIDE = SOUNDS.register("plesiosaurus.living.inside",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "plesiosaurus.living.inside")));

    public static RegistryObject<SoundEvent> MOSASAURUS_HURT = SOUNDS.register("mosasaurus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "mosasaurus.hurt")));

    public static RegistryObject<SoundEvent> MOSASAURUS_DEATH = SOUNDS.register("mosasaurus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "mosasaurus.death")));

    public static RegistryObject<SoundEvent> MOSASAURUS_LIVING_OUTSIDE = SOUNDS.register("mosasaurus.living.outside",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "mosasaurus.living.outside")));

    public static RegistryObject<SoundEvent> MOSASAURUS_LIVING_INSIDE = SOUNDS.register("mosasaurus.living.inside",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "mosasaurus.living.inside")));

    public static RegistryObject<SoundEvent> MEGALOGRAPTUS_HURT = SOUNDS.register("megalograptus.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "megalograptus.hurt")));

    public static RegistryObject<SoundEvent> MEGALOGRAPTUS_DEATH = SOUNDS.register("megalograptus.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "megalograptus.death")));

    public static RegistryObject<SoundEvent> MEGALOGRAPTUS_LIVING = SOUNDS.register("megalograptus.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "megalograptus.living")));

    public static RegistryObject<SoundEvent> MEGANEURA_HURT = SOUNDS.register("meganeura.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "meganeura.hurt")));

    public static RegistryObject<SoundEvent> MEGANEURA_DEATH = SOUNDS.register("meganeura.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "meganeura.death")));

    public static RegistryObject<SoundEvent> MEGANEURA_LIVING = SOUNDS.register("meganeura.living",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "meganeura.living")));

    /**
     * The fly id is a fourth entry for meganeura and registers the same way as the others.
     */
    public static RegistryObject<SoundEvent> MEGANEURA_FLY = SOUNDS.register("meganeura.fly",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "meganeura.fly")));

    /**
     * This is the only id without a creature prefix. Its path is just whip, which gives
     * epicdinos:whip, and it goes through the same SOUNDS queue as the creature sounds.
     */
    public static RegistryObject<SoundEvent> WHIP = SOUNDS.register("whip",
            () -> SoundEvent.m_262824_(new ResourceLocation("epicdinos", "whip")));

    /**
     * Call this once, with the mod's event bus, before the sound-event registry fires. After that
     * event, adding entries to SOUNDS throws. Calling this static method also loads the class, so
     * every field initializer above has queued its entry before the listener is attached.
     */
    public static void register(IEventBus bus)
    {
        // This attaches the listener for SOUNDS to the bus. When the registry event for sound
        // events arrives, each queued supplier runs and its SoundEvent is stored under its path.
        // From then on the RegistryObject fields above resolve.
        SOUNDS.register(bus);
    }
}
