/*
 * Defines the mod's food profiles as static FoodProperties constants and queues every item of the
 * mod into one DeferredRegister under the "epicdinos" namespace. The queued items are spawn eggs
 * bound lazily to ModEntities types, plain bone and fossil items, raw and cooked foods wired to
 * the profiles, seed and plant block items backed by ModBlocks blocks, a WhipItem and skull block
 * items. No item object is built while the fields initialize: each field holds a RegistryObject
 * whose supplier runs only after register(IEventBus) attaches ITEMS to a bus and Forge fires the
 * item registry event. Before that, get() on these fields has no value to return.
 */
package melverel.epicdinos.server.items;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.entity.ModEntities;

/**
 * Every member is static, so the class works as a holder. The first use of any member loads it and
 * runs the field initializers top to bottom. That builds every FoodProperties constant first, then
 * adds the item entries to ITEMS in the order written.
 */
public class ModItems {

	/**
	 * The builder chain passes int 2 to m_38760_ and 0.3F to m_38758_, then gives m_38762_ a
	 * MobEffectInstance of MobEffects.f_19612_ with 0.3F. That MobEffectInstance lasts 600 ticks,
	 * which is 30 seconds at 20 ticks per second, at amplifier 0, the lowest level. m_38757_
	 * follows, and m_38767_ turns the builder into the FoodProperties the field type requires. The
	 * constant is built once at class load, and every item that names it shares this one object.
	 */
	public static final FoodProperties DODO_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.3F)
			.m_38762_(new MobEffectInstance(MobEffects.f_19612_, 600, 0), 0.3F).m_38757_().m_38767_();
	/**
	 * Same chain and values as DODO_MEAT, but a separate object. Changing the numbers here alters
	 * only the gastornis_meat item, not the other raw bird profiles.
	 */
	public static final FoodProperties GASTORNIS_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.3F)
			.m_38762_(new MobEffectInstance(MobEffects.f_19612_, 600, 0), 0.3F).m_38757_().m_38767_();
	/**
	 * Third of the five raw bird profiles with int 2, float 0.3F and the 600-tick f_19612_ effect
	 * at 0.3F.
	 */
	public static final FoodProperties KELENKEN_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.3F)
			.m_38762_(new MobEffectInstance(MobEffects.f_19612_, 600, 0), 0.3F).m_38757_().m_38767_();
	/**
	 * Fourth raw bird profile with the same values. The phorusrhacos_meat item below is its only
	 * user in this class.
	 */
	public static final FoodProperties PHORUSRHACOS_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.3F)
			.m_38762_(new MobEffectInstance(MobEffects.f_19612_, 600, 0), 0.3F).m_38757_().m_38767_();
	/**
	 * Last of the five raw bird profiles that carry an m_38762_ effect. The other raw profiles
	 * here have no effect, except MEGALANIA_MEAT.
	 */
	public static final FoodProperties TITANIS_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.3F)
			.m_38762_(new MobEffectInstance(MobEffects.f_19612_, 600, 0), 0.3F).m_38757_().m_38767_();
	/**
	 * Passes int 1 and 0.1F with no m_38762_ effect. Its int of 1 is the lowest given to m_38760_
	 * in this class, shared only with MEGALOGRAPTUS_MEAT.
	 */
	public static final FoodProperties PTERANODON_MEAT = (new FoodProperties.Builder()).m_38760_(1).m_38758_(0.1F)
			.m_38757_().m_38767_();
	/**
	 * Cooked bird profiles drop the m_38762_ effect entirely. Compared with DODO_MEAT, the int
	 * goes from 2 to 6 and the float from 0.3F to 0.6F, so cooking triples the first value and
	 * doubles the second for this group.
	 */
	public static final FoodProperties DODO_COOKED = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.6F).m_38757_()
			.m_38767_();
	/**
	 * Same 6 and 0.6F as DODO_COOKED. Its raw form, GASTORNIS_MEAT, is the one carrying the
	 * effect.
	 */
	public static final FoodProperties GASTORNIS_COOKED = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.6F)
			.m_38757_().m_38767_();
	/**
	 * Cooked counterpart of KELENKEN_MEAT, again 6 and 0.6F with no effect.
	 */
	public static final FoodProperties KELENKEN_COOKED = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.6F)
			.m_38757_().m_38767_();
	/**
	 * Cooked counterpart of PHORUSRHACOS_MEAT with the shared bird values 6 and 0.6F.
	 */
	public static final FoodProperties PHORUSRHACOS_COOKED = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.6F)
			.m_38757_().m_38767_();
	/**
	 * Closes the cooked bird group. All five cooked bird constants pass 6 and 0.6F and no m_38762_
	 * call.
	 */
	public static final FoodProperties TITANIS_COOKED = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.6F)
			.m_38757_().m_38767_();
	/**
	 * Raises the int from 1 to 2 but keeps the float at 0.1F. Among the raw and cooked pairs in
	 * this class, this is the only cooked profile whose float equals its raw one; the rest raise
	 * it, as in 0.1F to 0.6F for MEGALOGRAPTUS_COOKED.
	 */
	public static final FoodProperties PTERANODON_COOKED = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1F)
			.m_38757_().m_38767_();
	/**
	 * The only profile using MobEffects.f_19614_. It lasts 100 ticks (5 seconds at 20 ticks per
	 * second) at amplifier 0 and is paired with 1.0F instead of the 0.3F used by the bird effects.
	 * The base values are int 2 and 0.2F.
	 */
	public static final FoodProperties MEGALANIA_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.2F)
			.m_38762_(new MobEffectInstance(MobEffects.f_19614_, 100, 0), 1.0F).m_38757_().m_38767_();
	/**
	 * Cooking megalania removes the f_19614_ effect and moves the values from 2 and 0.2F to 5 and
	 * 0.5F. No other profile here passes 0.5F.
	 */
	public static final FoodProperties MEGALANIA_COOKED = (new FoodProperties.Builder()).m_38760_(5).m_38758_(0.5F)
			.m_38757_().m_38767_();
	/**
	 * Same 1 and 0.1F as PTERANODON_MEAT, with no effect.
	 */
	public static final FoodProperties MEGALOGRAPTUS_MEAT = (new FoodProperties.Builder()).m_38760_(1).m_38758_(0.1F)
			.m_38757_().m_38767_();
	/**
	 * Raw fish profiles omit the _MEAT suffix, but they are used the same way: ALLIGATOR_GAR_ITEM
	 * below takes this constant through m_41489_. The values are int 2 and 0.1F.
	 */
	public static final FoodProperties ALLIGATOR_GAR = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1F)
			.m_38757_().m_38767_();
	/**
	 * Same 2 and 0.1F as ALLIGATOR_GAR.
	 */
	public static final FoodProperties COELACANTH = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1F).m_38757_()
			.m_38767_();
	/**
	 * Third raw fish profile, again 2 and 0.1F with no effect.
	 */
	public static final FoodProperties STURGEON = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1F).m_38757_()
			.m_38767_();
	/**
	 * Takes MEGALOGRAPTUS_MEAT from 1 and 0.1F to 3 and 0.6F. It is the only cooked profile
	 * passing int 3.
	 */
	public static final FoodProperties MEGALOGRAPTUS_COOKED = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.6F)
			.m_38757_().m_38767_();
	/**
	 * Cooked fish profiles pass 5 and 0.6F. For ALLIGATOR_GAR that means 2 to 5 and 0.1F to 0.6F.
	 */
	public static final FoodProperties ALLIGATOR_GAR_COOKED = (new FoodProperties.Builder()).m_38760_(5).m_38758_(0.6F)
			.m_38757_().m_38767_();
	/**
	 * Same 5 and 0.6F as ALLIGATOR_GAR_COOKED.
	 */
	public static final FoodProperties COELACANTH_COOKED = (new FoodProperties.Builder()).m_38760_(5).m_38758_(0.6F)
			.m_38757_().m_38767_();
	/**
	 * Third cooked fish profile with 5 and 0.6F.
	 */
	public static final FoodProperties STURGEON_COOKED = (new FoodProperties.Builder()).m_38760_(5).m_38758_(0.6F)
			.m_38757_().m_38767_();
	/**
	 * First of six raw marine profiles (henodus, ichthyosaurus, liopleurodon, plesiosaurus,
	 * megalodon, mosasaurus), all passing 2 and 0.1F with no effect.
	 */
	public static final FoodProperties HENODUS_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1F)
			.m_38757_().m_38767_();
	/**
	 * Same values as HENODUS_MEAT.
	 */
	public static final FoodProperties ICHTHYOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1F)
			.m_38757_().m_38767_();
	/**
	 * Raw marine profile with 2 and 0.1F.
	 */
	public static final FoodProperties LIOPLEURODON_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1F)
			.m_38757_().m_38767_();
	/**
	 * Raw marine profile with 2 and 0.1F.
	 */
	public static final FoodProperties PLESIOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1F)
			.m_38757_().m_38767_();
	/**
	 * Raw marine profile with 2 and 0.1F.
	 */
	public static final FoodProperties MEGALODON_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1F)
			.m_38757_().m_38767_();
	/**
	 * Last raw marine profile. Its cooked form is MOSASAURUS_COOKED.
	 */
	public static final FoodProperties MOSASAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1F)
			.m_38757_().m_38767_();
	/**
	 * Cooked marine profiles pass 6 and 0.8F. Against the raw 2 and 0.1F, the int triples and the
	 * float rises eightfold.
	 */
	public static final FoodProperties HENODUS_COOKED = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Same 6 and 0.8F as HENODUS_COOKED.
	 */
	public static final FoodProperties ICHTHYOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Cooked marine profile with 6 and 0.8F.
	 */
	public static final FoodProperties LIOPLEURODON_COOKED = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Cooked marine profile with 6 and 0.8F.
	 */
	public static final FoodProperties PLESIOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Cooked marine profile with 6 and 0.8F.
	 */
	public static final FoodProperties MEGALODON_COOKED = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Last of the six cooked marine profiles, 6 and 0.8F.
	 */
	public static final FoodProperties MOSASAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(6).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Starts an eleven-constant raw group that passes 3 and 0.3F with no effect: megaloceros,
	 * ankylosaurus, sarcosuchus, spinosaurus, dilophosaurus, deinonychus, velociraptor,
	 * dryosaurus, gallimimus, parasaurolophus, smilodon. The cooked forms pass 7 and 0.7F.
	 */
	public static final FoodProperties MEGALOCEROS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Member of the 3 / 0.3F raw group.
	 */
	public static final FoodProperties ANKYLOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Member of the 3 / 0.3F raw group.
	 */
	public static final FoodProperties SARCOSUCHUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Member of the 3 / 0.3F raw group.
	 */
	public static final FoodProperties SPINOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Member of the 3 / 0.3F raw group.
	 */
	public static final FoodProperties DILOPHOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Member of the 3 / 0.3F raw group.
	 */
	public static final FoodProperties DEINONYCHUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Member of the 3 / 0.3F raw group.
	 */
	public static final FoodProperties VELOCIRAPTOR_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Member of the 3 / 0.3F raw group.
	 */
	public static final FoodProperties DRYOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Member of the 3 / 0.3F raw group.
	 */
	public static final FoodProperties GALLIMIMUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Member of the 3 / 0.3F raw group.
	 */
	public static final FoodProperties PARASAUROLOPHUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Last of the eleven raw constants whose cooked forms take 7 and 0.7F.
	 */
	public static final FoodProperties SMILODON_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Cooked values 7 and 0.7F. Relative to MEGALOCEROS_MEAT's 3 and 0.3F, that is 4 more on the
	 * int and 0.4 more on the float.
	 */
	public static final FoodProperties MEGALOCEROS_COOKED = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.7F)
			.m_38757_().m_38767_();
	/**
	 * Same 7 and 0.7F as MEGALOCEROS_COOKED.
	 */
	public static final FoodProperties ANKYLOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.7F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 7 / 0.7F group member.
	 */
	public static final FoodProperties SARCOSUCHUS_COOKED = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.7F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 7 / 0.7F group member.
	 */
	public static final FoodProperties SPINOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.7F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 7 / 0.7F group member.
	 */
	public static final FoodProperties DILOPHOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.7F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 7 / 0.7F group member.
	 */
	public static final FoodProperties DEINONYCHUS_COOKED = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.7F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 7 / 0.7F group member.
	 */
	public static final FoodProperties VELOCIRAPTOR_COOKED = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.7F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 7 / 0.7F group member.
	 */
	public static final FoodProperties DRYOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.7F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 7 / 0.7F group member.
	 */
	public static final FoodProperties GALLIMIMUS_COOKED = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.7F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 7 / 0.7F group member.
	 */
	public static final FoodProperties PARASAUROLOPHUS_COOKED = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.7F)
			.m_38757_().m_38767_();
	/**
	 * Last of the eleven cooked constants passing 7 and 0.7F, used by SMILODON_COOKED_ITEM.
	 */
	public static final FoodProperties SMILODON_COOKED = (new FoodProperties.Builder()).m_38760_(7).m_38758_(0.7F)
			.m_38757_().m_38767_();
	/**
	 * ALLOSAURUS, BRACHIOSAURUS, CERATOSAURUS, COMPSOGNATHUS, MAMMOTH and ELASMOTHERIUM raw meat
	 * pass 0.3F, the same as the neighbouring raw profiles that share the int value
	 * 3.
	 */
	public static final FoodProperties ALLOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Raw 3 / 0.3F profile whose cooked form passes 8 rather than 7.
	 */
	public static final FoodProperties BRACHIOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Raw 3 / 0.3F profile paired with the 8 / 0.8F cooked group.
	 */
	public static final FoodProperties CERATOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Raw 3 / 0.3F profile paired with the 8 / 0.8F cooked group.
	 */
	public static final FoodProperties COMPSOGNATHUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Raw 3 / 0.3F profile paired with the 8 / 0.8F cooked group.
	 */
	public static final FoodProperties MAMMOTH_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * PACHYCEPHALOSAURUS, STEGOSAURUS, THERIZINOSAURUS, TRICERATOPS and TYRANNOSAURUS also use the
	 * 0.3F float, so they match the block above.
	 */
	public static final FoodProperties PACHYCEPHALOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Raw 3 / 0.3F profile paired with the 8 / 0.8F cooked group.
	 */
	public static final FoodProperties STEGOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Raw 3 / 0.3F profile paired with the 8 / 0.8F cooked group.
	 */
	public static final FoodProperties THERIZINOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Raw 3 / 0.3F profile paired with the 8 / 0.8F cooked group.
	 */
	public static final FoodProperties TRICERATOPS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Raw 3 / 0.3F profile paired with the 8 / 0.8F cooked group.
	 */
	public static final FoodProperties TYRANNOSAURUS_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * Holds the same 3 and 0.3F as the constants around it. ELASMOTHERIUM_MEAT_ITEM reads it
	 * through m_41489_.
	 */
	public static final FoodProperties ELASMOTHERIUM_MEAT = (new FoodProperties.Builder()).m_38760_(3).m_38758_(0.3F)
			.m_38757_().m_38767_();
	/**
	 * The cooked forms of this raw group pass 0.8F, the same as the 0.8F given
	 * to the other cooked meats that take 8.
	 */
	public static final FoodProperties ALLOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 8 / 0.8F profile. Against its raw 3 and 0.3F, the int rises by 5 and the float by
	 * 0.5.
	 */
	public static final FoodProperties BRACHIOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 8 / 0.8F profile.
	 */
	public static final FoodProperties CERATOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 8 / 0.8F profile.
	 */
	public static final FoodProperties COMPSOGNATHUS_COOKED = (new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 8 / 0.8F profile.
	 */
	public static final FoodProperties MAMMOTH_COOKED = (new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * These cooked profiles pass 0.8F, the same as ALLOSAURUS_COOKED and the
	 * others, as their raw forms do.
	 */
	public static final FoodProperties PACHYCEPHALOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(8)
			.m_38758_(0.8F).m_38757_().m_38767_();
	/**
	 * Cooked 8 / 0.8F profile.
	 */
	public static final FoodProperties STEGOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 8 / 0.8F profile.
	 */
	public static final FoodProperties THERIZINOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 8 / 0.8F profile.
	 */
	public static final FoodProperties TRICERATOPS_COOKED = (new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * Cooked 8 / 0.8F profile.
	 */
	public static final FoodProperties TYRANNOSAURUS_COOKED = (new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8F)
			.m_38757_().m_38767_();
	/**
	 * ELASMOTHERIUM_COOKED uses the same values as the cooked group above, as its raw form
	 * does for the raw group.
	 */
	public static final FoodProperties ELASMOTHERIUM_COOKED = (new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8F)
			.m_38757_().m_38767_();

	/**
	 * Every ITEMS.register call below prefixes its path with "epicdinos", so "whip" becomes
	 * epicdinos:whip. This field must stay above all of them: static initializers run in textual
	 * order, so a later declaration would leave ITEMS null when the first register call runs, and
	 * class loading would fail. Paths must be lowercase resource-location text and unique within
	 * the namespace, because registering a duplicate name makes DeferredRegister throw.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister
			.create(ForgeRegistries.ITEMS, "epicdinos");

	// Megafauna Item Interface
	public static final RegistryObject<ForgeSpawnEggItem> SARCOSUCHUS_SPAWN_EGG = ITEMS.register(
		"sarcosuchus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.SARCOSUCHUS.get(),
			0x669933,
			0x339966,
			new Item.Properties()
		)
	);
	/**
	 * ForgeSpawnEggItem takes a Supplier of the entity type, and the inner lambda keeps
	 * ModEntities.SPINOSAURUS.get() from running while the item is built, because entity types may
	 * not be registered yet when item suppliers run. The two ints are the egg's base and spot
	 * colors as 0xRRGGBB. For example, 0x669933 is red 102, green 153 and blue 51. Every egg in
	 * this class uses that base, and eggs are grouped by the second color.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> SPINOSAURUS_SPAWN_EGG = ITEMS.register(
		"spinosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.SPINOSAURUS.get(),
			0x669933,
			0x339966,
			new Item.Properties()
		)
	);
	/**
	 * Starts the six eggs whose spot color is 0x993333: allosaurus, ceratosaurus, compsognathus,
	 * dilophosaurus, smilodon and tyrannosaurus.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> ALLOSAURUS_SPAWN_EGG = ITEMS.register(
		"allosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.ALLOSAURUS.get(),
			0x669933,
			0x993333,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x993333, shared with ALLOSAURUS_SPAWN_EGG.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> CERATOSAURUS_SPAWN_EGG = ITEMS.register(
		"ceratosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.CERATOSAURUS.get(),
			0x669933,
			0x993333,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x993333.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> COMPSOGNATHUS_SPAWN_EGG = ITEMS.register(
		"compsognathus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.COMPSOGNATHUS.get(),
			0x669933,
			0x993333,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x993333.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> DILOPHOSAURUS_SPAWN_EGG = ITEMS.register(
		"dilophosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.DILOPHOSAURUS.get(),
			0x669933,
			0x993333,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x993333.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> SMILODON_SPAWN_EGG = ITEMS.register(
		"smilodon_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.SMILODON.get(),
			0x669933,
			0x993333,
			new Item.Properties()
		)
	);
	/**
	 * Last egg with spot color 0x993333.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> TYRANNOSAURUS_SPAWN_EGG = ITEMS.register(
		"tyrannosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.TYRANNOSAURUS.get(),
			0x669933,
			0x993333,
			new Item.Properties()
		)
	);
	/**
	 * The only egg using spot color 0x996633.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> MEGALANIA_SPAWN_EGG = ITEMS.register(
		"megalania_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.MEGALANIA.get(),
			0x669933,
			0x996633,
			new Item.Properties()
		)
	);
	/**
	 * Starts the three eggs with spot color 0x993366: titanis, phorusrhacos and kelenken.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> TITANIS_SPAWN_EGG = ITEMS.register(
		"titanis_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.TITANIS.get(),
			0x669933,
			0x993366,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x993366.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> PHORUSRHACOS_SPAWN_EGG = ITEMS.register(
		"phorusrhacos_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.PHORUSRHACOS.get(),
			0x669933,
			0x993366,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x993366.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> KELENKEN_SPAWN_EGG = ITEMS.register(
		"kelenken_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.KELENKEN.get(),
			0x669933,
			0x993366,
			new Item.Properties()
		)
	);
	/**
	 * Deinonychus and velociraptor are the only eggs with spot color 0x994d33.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> DEINONYCHUS_SPAWN_EGG = ITEMS.register(
		"deinonychus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.DEINONYCHUS.get(),
			0x669933,
			0x994d33,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x994d33, paired with DEINONYCHUS_SPAWN_EGG.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> VELOCIRAPTOR_SPAWN_EGG = ITEMS.register(
		"velociraptor_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.VELOCIRAPTOR.get(),
			0x669933,
			0x994d33,
			new Item.Properties()
		)
	);
	/**
	 * Starts the largest color group, eleven eggs with spot color 0x663399, running through
	 * TRICERATOPS_SPAWN_EGG.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> ANKYLOSAURUS_SPAWN_EGG = ITEMS.register(
		"ankylosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.ANKYLOSAURUS.get(),
			0x669933,
			0x663399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x663399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> BRACHIOSAURUS_SPAWN_EGG = ITEMS.register(
		"brachiosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.BRACHIOSAURUS.get(),
			0x669933,
			0x663399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x663399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> DODO_SPAWN_EGG = ITEMS.register(
		"dodo_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.DODO.get(),
			0x669933,
			0x663399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x663399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> DRYOSAURUS_SPAWN_EGG = ITEMS.register(
		"dryosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.DRYOSAURUS.get(),
			0x669933,
			0x663399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x663399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> ELASMOTHERIUM_SPAWN_EGG = ITEMS.register(
		"elasmotherium_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.ELASMOTHERIUM.get(),
			0x669933,
			0x663399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x663399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> GASTORNIS_SPAWN_EGG = ITEMS.register(
		"gastornis_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.GASTORNIS.get(),
			0x669933,
			0x663399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x663399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> MAMMOTH_SPAWN_EGG = ITEMS.register(
		"mammoth_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.MAMMOTH.get(),
			0x669933,
			0x663399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x663399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> MEGALOCEROS_SPAWN_EGG = ITEMS.register(
		"megaloceros_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.MEGALOCEROS.get(),
			0x669933,
			0x663399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x663399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> PARASAUROLOPHUS_SPAWN_EGG = ITEMS.register(
		"parasaurolophus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.PARASAUROLOPHUS.get(),
			0x669933,
			0x663399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x663399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> STEGOSAURUS_SPAWN_EGG = ITEMS.register(
		"stegosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.STEGOSAURUS.get(),
			0x669933,
			0x663399,
			new Item.Properties()
		)
	);
	/**
	 * Last of the eleven eggs with spot color 0x663399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> TRICERATOPS_SPAWN_EGG = ITEMS.register(
		"triceratops_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.TRICERATOPS.get(),
			0x669933,
			0x663399,
			new Item.Properties()
		)
	);
	/**
	 * Starts the three eggs with spot color 0x336699: gallimimus, pachycephalosaurus and
	 * therizinosaurus.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> GALLIMIMUS_SPAWN_EGG = ITEMS.register(
		"gallimimus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.GALLIMIMUS.get(),
			0x669933,
			0x336699,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x336699.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> PACHYCEPHALOSAURUS_SPAWN_EGG = ITEMS.register(
		"pachycephalosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.PACHYCEPHALOSAURUS.get(),
			0x669933,
			0x336699,
			new Item.Properties()
		)
	);
	/**
	 * Last egg with spot color 0x336699.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> THERIZINOSAURUS_SPAWN_EGG = ITEMS.register(
		"therizinosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.THERIZINOSAURUS.get(),
			0x669933,
			0x336699,
			new Item.Properties()
		)
	);

	// Multi-Type Item Interface
	public static final RegistryObject<ForgeSpawnEggItem> MEGANEURA_SPAWN_EGG = ITEMS.register(
		"meganeura_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.MEGANEURA.get(),
			0x669933,
			0x993399,
			new Item.Properties()
		)
	);
	/**
	 * Shares spot color 0x993399 with MEGANEURA_SPAWN_EGG, and no other egg uses it.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> PTERANODON_SPAWN_EGG = ITEMS.register(
		"pteranodon_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.PTERANODON.get(),
			0x669933,
			0x993399,
			new Item.Properties()
		)
	);

	// Aquatic Item Interface =========================================================
	public static final RegistryObject<ForgeSpawnEggItem> ICHTHYOSAURUS_SPAWN_EGG = ITEMS.register(
		"ichthyosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.ICHTHYOSAURUS.get(),
			0x669933,
			0x333399,
			new Item.Properties()
		)
	);
	/**
	 * Second of seven eggs with spot color 0x333399, which starts at ICHTHYOSAURUS_SPAWN_EGG and
	 * ends at MEGALODON_SPAWN_EGG.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> HENODUS_SPAWN_EGG = ITEMS.register(
		"henodus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.HENODUS.get(),
			0x669933,
			0x333399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x333399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> LIOPLEURODON_SPAWN_EGG = ITEMS.register(
		"liopleurodon_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.LIOPLEURODON.get(),
			0x669933,
			0x333399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x333399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> MEGALOGRAPTUS_SPAWN_EGG = ITEMS.register(
		"megalograptus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.MEGALOGRAPTUS.get(),
			0x669933,
			0x333399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x333399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> MOSASAURUS_SPAWN_EGG = ITEMS.register(
		"mosasaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.MOSASAURUS.get(),
			0x669933,
			0x333399,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x333399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> PLESIOSAURUS_SPAWN_EGG = ITEMS.register(
		"plesiosaurus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.PLESIOSAURUS.get(),
			0x669933,
			0x333399,
			new Item.Properties()
		)
	);
	/**
	 * Last egg with spot color 0x333399.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> MEGALODON_SPAWN_EGG = ITEMS.register(
		"megalodon_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.MEGALODON.get(),
			0x669933,
			0x333399,
			new Item.Properties()
		)
	);
	/**
	 * Starts the four eggs with spot color 0x339999: alligator gar, coelacanth, nautilus and
	 * sturgeon.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> ALLIGATOR_GAR_SPAWN_EGG = ITEMS.register(
		"alligator_gar_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.ALLIGATOR_GAR.get(),
			0x669933,
			0x339999,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x339999.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> COELACANTH_SPAWN_EGG = ITEMS.register(
		"coelacanth_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.COELACANTH.get(),
			0x669933,
			0x339999,
			new Item.Properties()
		)
	);
	/**
	 * Spot color 0x339999. The matching NAUTILUS_ITEM below has no food profile.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> NAUTILUS_SPAWN_EGG = ITEMS.register(
		"nautilus_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.NAUTILUS.get(),
			0x669933,
			0x339999,
			new Item.Properties()
		)
	);
	/**
	 * Last egg registered in this class, with spot color 0x339999.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> STURGEON_SPAWN_EGG = ITEMS.register(
		"sturgeon_spawn_egg",
		() -> new ForgeSpawnEggItem(
			() -> ModEntities.STURGEON.get(),
			0x669933,
			0x339999,
			new Item.Properties()
		)
	);

	// Bones ==========================================================================
	public static final RegistryObject<Item> DINOSAUR_SKULL_BONE = ITEMS.register(
		"dinosaur_skull_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Bone items are plain Item instances. Each supplier makes its own Item.Properties, because
	 * the builder is mutable and one instance shared across items would carry one item's settings
	 * into another.
	 */
	public static final RegistryObject<Item> DINOSAUR_VERTEBRAE_BONE = ITEMS.register(
		"dinosaur_vertebrae_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> DINOSAUR_RIBCAGE_BONE = ITEMS.register(
		"dinosaur_ribcage_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> DINOSAUR_ARM_BONE = ITEMS.register(
		"dinosaur_arm_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> DINOSAUR_LEG_BONE = ITEMS.register(
		"dinosaur_leg_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Last of the six generic bone items.
	 */
	public static final RegistryObject<Item> DINOSAUR_FOOT_BONE = ITEMS.register(
		"dinosaur_foot_bone",
		() -> new Item(new Item.Properties()));

	// Fossils ========================================================================
	public static final RegistryObject<Item> UNIQUE_ALLOSAURUS_BONE = ITEMS.register(
		"unique_allosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * The unique bones are plain items with no food or block attached, registered in alphabetical
	 * order of the creature name.
	 */
	public static final RegistryObject<Item> UNIQUE_ANKYLOSAURUS_BONE = ITEMS.register(
		"unique_ankylosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_BRACHIOSAURUS_BONE = ITEMS.register(
		"unique_brachiosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_CERATOSAURUS_BONE = ITEMS.register(
		"unique_ceratosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_COMPSOGNATHUS_BONE = ITEMS.register(
		"unique_compsognathus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_DEINONYCHUS_BONE = ITEMS.register(
		"unique_deinonychus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_DILOPHOSAURUS_BONE = ITEMS.register(
		"unique_dilophosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_DODO_BONE = ITEMS.register(
		"unique_dodo_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_DRYOSAURUS_BONE = ITEMS.register(
		"unique_dryosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_ELASMOTHERIUM_BONE = ITEMS.register(
		"unique_elasmotherium_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_GALLIMIMUS_BONE = ITEMS.register(
		"unique_gallimimus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_GASTORNIS_BONE = ITEMS.register(
		"unique_gastornis_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_HENODUS_BONE = ITEMS.register(
		"unique_henodus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_ICHTHYOSAURUS_BONE = ITEMS.register(
		"unique_ichthyosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_KELENKEN_BONE = ITEMS.register(
		"unique_kelenken_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_LIOPLEURODON_BONE = ITEMS.register(
		"unique_liopleurodon_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_MAMMOTH_BONE = ITEMS.register(
		"unique_mammoth_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_MEGALANIA_BONE = ITEMS.register(
		"unique_megalania_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_MEGALOCEROS_BONE = ITEMS.register(
		"unique_megaloceros_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_MOSASAURUS_BONE = ITEMS.register(
		"unique_mosasaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_PACHYCEPHALOSAURUS_BONE = ITEMS.register(
		"unique_pachycephalosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_PARASAUROLOPHUS_BONE = ITEMS.register(
		"unique_parasaurolophus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_PHORUSRHACOS_BONE = ITEMS.register(
		"unique_phorusrhacos_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_PLESIOSAURUS_BONE = ITEMS.register(
		"unique_plesiosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_PTERANODON_BONE = ITEMS.register(
		"unique_pteranodon_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_SARCOSUCHUS_BONE = ITEMS.register(
		"unique_sarcosuchus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_SMILODON_BONE = ITEMS.register(
		"unique_smilodon_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_SPINOSAURUS_BONE = ITEMS.register(
		"unique_spinosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_STEGOSAURUS_BONE = ITEMS.register(
		"unique_stegosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_THERIZINOSAURUS_BONE = ITEMS.register(
		"unique_therizinosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_TITANIS_BONE = ITEMS.register(
		"unique_titanis_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_TRICERATOPS_BONE = ITEMS.register(
		"unique_triceratops_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with a fresh Item.Properties.
	 */
	public static final RegistryObject<Item> UNIQUE_TYRANNOSAURUS_BONE = ITEMS.register(
		"unique_tyrannosaurus_bone",
		() -> new Item(new Item.Properties()));
	/**
	 * Last unique bone.
	 */
	public static final RegistryObject<Item> UNIQUE_VELOCIRAPTOR_BONE = ITEMS.register(
		"unique_velociraptor_bone",
		() -> new Item(new Item.Properties()));

	// Raw Meats ======================================================================
	public static final RegistryObject<Item> ALLIGATOR_GAR_ITEM = ITEMS.register(
		"alligator_gar",
		() -> new Item(new Item.Properties().m_41489_(ALLIGATOR_GAR)));
	/**
	 * m_41489_ hands the FoodProperties constant to the item's properties. The constant is read
	 * when the supplier runs during registration, long after class loading built it, so it is
	 * never null here. Renaming a profile constant means updating the matching m_41489_ argument.
	 */
	public static final RegistryObject<Item> ALLOSAURUS_MEAT_ITEM = ITEMS.register(
		"allosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(ALLOSAURUS_MEAT)));
	/**
	 * Uses ANKYLOSAURUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> ANKYLOSAURUS_MEAT_ITEM = ITEMS.register(
		"ankylosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(ANKYLOSAURUS_MEAT)));
	/**
	 * Uses BRACHIOSAURUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> BRACHIOSAURUS_MEAT_ITEM = ITEMS.register(
		"brachiosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(BRACHIOSAURUS_MEAT)));
	/**
	 * Uses CERATOSAURUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> CERATOSAURUS_MEAT_ITEM = ITEMS.register(
		"ceratosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(CERATOSAURUS_MEAT)));
	/**
	 * Registry path "coelacanth" has no _meat suffix and takes the fish profile COELACANTH (2 /
	 * 0.1F).
	 */
	public static final RegistryObject<Item> COELACANTH_ITEM = ITEMS.register(
		"coelacanth",
		() -> new Item(new Item.Properties().m_41489_(COELACANTH)));
	/**
	 * Uses COMPSOGNATHUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> COMPSOGNATHUS_MEAT_ITEM = ITEMS.register(
		"compsognathus_meat",
		() -> new Item(new Item.Properties().m_41489_(COMPSOGNATHUS_MEAT)));
	/**
	 * Uses DEINONYCHUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> DEINONYCHUS_MEAT_ITEM = ITEMS.register(
		"deinonychus_meat",
		() -> new Item(new Item.Properties().m_41489_(DEINONYCHUS_MEAT)));
	/**
	 * Uses DILOPHOSAURUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> DILOPHOSAURUS_MEAT_ITEM = ITEMS.register(
		"dilophosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(DILOPHOSAURUS_MEAT)));
	/**
	 * Takes DODO_MEAT, so this item carries the 600-tick f_19612_ effect entry.
	 */
	public static final RegistryObject<Item> DODO_MEAT_ITEM = ITEMS.register(
		"dodo_meat",
		() -> new Item(new Item.Properties().m_41489_(DODO_MEAT)));
	/**
	 * Uses DRYOSAURUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> DRYOSAURUS_MEAT_ITEM = ITEMS.register(
		"dryosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(DRYOSAURUS_MEAT)));
	/**
	 * Uses ELASMOTHERIUM_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> ELASMOTHERIUM_MEAT_ITEM = ITEMS.register(
		"elasmotherium_meat",
		() -> new Item(new Item.Properties().m_41489_(ELASMOTHERIUM_MEAT)));
	/**
	 * Uses GALLIMIMUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> GALLIMIMUS_MEAT_ITEM = ITEMS.register(
		"gallimimus_meat",
		() -> new Item(new Item.Properties().m_41489_(GALLIMIMUS_MEAT)));
	/**
	 * Carries the f_19612_ effect through GASTORNIS_MEAT.
	 */
	public static final RegistryObject<Item> GASTORNIS_MEAT_ITEM = ITEMS.register(
		"gastornis_meat",
		() -> new Item(new Item.Properties().m_41489_(GASTORNIS_MEAT)));
	/**
	 * Uses HENODUS_MEAT (2 / 0.1F).
	 */
	public static final RegistryObject<Item> HENODUS_MEAT_ITEM = ITEMS.register(
		"henodus_meat",
		() -> new Item(new Item.Properties().m_41489_(HENODUS_MEAT)));
	/**
	 * Uses ICHTHYOSAURUS_MEAT (2 / 0.1F).
	 */
	public static final RegistryObject<Item> ICHTHYOSAURUS_MEAT_ITEM = ITEMS.register(
		"ichthyosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(ICHTHYOSAURUS_MEAT)));
	/**
	 * Carries the f_19612_ effect through KELENKEN_MEAT.
	 */
	public static final RegistryObject<Item> KELENKEN_MEAT_ITEM = ITEMS.register(
		"kelenken_meat",
		() -> new Item(new Item.Properties().m_41489_(KELENKEN_MEAT)));
	/**
	 * Uses LIOPLEURODON_MEAT (2 / 0.1F).
	 */
	public static final RegistryObject<Item> LIOPLEURODON_MEAT_ITEM = ITEMS.register(
		"liopleurodon_meat",
		() -> new Item(new Item.Properties().m_41489_(LIOPLEURODON_MEAT)));
	/**
	 * Uses MAMMOTH_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> MAMMOTH_MEAT_ITEM = ITEMS.register(
		"mammoth_meat",
		() -> new Item(new Item.Properties().m_41489_(MAMMOTH_MEAT)));
	/**
	 * The raw item carrying the 100-tick f_19614_ effect through MEGALANIA_MEAT.
	 */
	public static final RegistryObject<Item> MEGALANIA_MEAT_ITEM = ITEMS.register(
		"megalania_meat",
		() -> new Item(new Item.Properties().m_41489_(MEGALANIA_MEAT)));
	/**
	 * Uses MEGALOCEROS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> MEGALOCEROS_MEAT_ITEM = ITEMS.register(
		"megaloceros_meat",
		() -> new Item(new Item.Properties().m_41489_(MEGALOCEROS_MEAT)));
	/**
	 * Uses MEGALODON_MEAT (2 / 0.1F).
	 */
	public static final RegistryObject<Item> MEGALODON_MEAT_ITEM = ITEMS.register(
		"megalodon_meat",
		() -> new Item(new Item.Properties().m_41489_(MEGALODON_MEAT)));
	/**
	 * Uses MEGALOGRAPTUS_MEAT (1 / 0.1F).
	 */
	public static final RegistryObject<Item> MEGALOGRAPTUS_MEAT_ITEM = ITEMS.register(
		"megalograptus_meat",
		() -> new Item(new Item.Properties().m_41489_(MEGALOGRAPTUS_MEAT)));
	/**
	 * Uses MOSASAURUS_MEAT (2 / 0.1F).
	 */
	public static final RegistryObject<Item> MOSASAURUS_MEAT_ITEM = ITEMS.register(
		"mosasaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(MOSASAURUS_MEAT)));
	/**
	 * Uses PACHYCEPHALOSAURUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> PACHYCEPHALOSAURUS_MEAT_ITEM = ITEMS.register(
		"pachycephalosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(PACHYCEPHALOSAURUS_MEAT)));
	/**
	 * Uses PARASAUROLOPHUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> PARASAUROLOPHUS_MEAT_ITEM = ITEMS.register(
		"parasaurolophus_meat",
		() -> new Item(new Item.Properties().m_41489_(PARASAUROLOPHUS_MEAT)));
	/**
	 * Carries the f_19612_ effect through PHORUSRHACOS_MEAT.
	 */
	public static final RegistryObject<Item> PHORUSRHACOS_MEAT_ITEM = ITEMS.register(
		"phorusrhacos_meat",
		() -> new Item(new Item.Properties().m_41489_(PHORUSRHACOS_MEAT)));
	/**
	 * Uses PLESIOSAURUS_MEAT (2 / 0.1F).
	 */
	public static final RegistryObject<Item> PLESIOSAURUS_MEAT_ITEM = ITEMS.register(
		"plesiosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(PLESIOSAURUS_MEAT)));
	/**
	 * Uses PTERANODON_MEAT (1 / 0.1F).
	 */
	public static final RegistryObject<Item> PTERANODON_MEAT_ITEM = ITEMS.register(
		"pteranodon_meat",
		() -> new Item(new Item.Properties().m_41489_(PTERANODON_MEAT)));
	/**
	 * Uses SARCOSUCHUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> SARCOSUCHUS_MEAT_ITEM = ITEMS.register(
		"sarcosuchus_meat",
		() -> new Item(new Item.Properties().m_41489_(SARCOSUCHUS_MEAT)));
	/**
	 * Uses SMILODON_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> SMILODON_MEAT_ITEM = ITEMS.register(
		"smilodon_meat",
		() -> new Item(new Item.Properties().m_41489_(SMILODON_MEAT)));
	/**
	 * Uses SPINOSAURUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> SPINOSAURUS_MEAT_ITEM = ITEMS.register(
		"spinosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(SPINOSAURUS_MEAT)));
	/**
	 * Uses STEGOSAURUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> STEGOSAURUS_MEAT_ITEM = ITEMS.register(
		"stegosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(STEGOSAURUS_MEAT)));
	/**
	 * Registry path "sturgeon" with the fish profile STURGEON (2 / 0.1F).
	 */
	public static final RegistryObject<Item> STURGEON_ITEM = ITEMS.register(
		"sturgeon",
		() -> new Item(new Item.Properties().m_41489_(STURGEON)));
	/**
	 * Uses THERIZINOSAURUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> THERIZINOSAURUS_MEAT_ITEM = ITEMS.register(
		"therizinosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(THERIZINOSAURUS_MEAT)));
	/**
	 * Carries the f_19612_ effect through TITANIS_MEAT.
	 */
	public static final RegistryObject<Item> TITANIS_MEAT_ITEM = ITEMS.register(
		"titanis_meat",
		() -> new Item(new Item.Properties().m_41489_(TITANIS_MEAT)));
	/**
	 * Uses TRICERATOPS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> TRICERATOPS_MEAT_ITEM = ITEMS.register(
		"triceratops_meat",
		() -> new Item(new Item.Properties().m_41489_(TRICERATOPS_MEAT)));
	/**
	 * Uses TYRANNOSAURUS_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> TYRANNOSAURUS_MEAT_ITEM = ITEMS.register(
		"tyrannosaurus_meat",
		() -> new Item(new Item.Properties().m_41489_(TYRANNOSAURUS_MEAT)));
	/**
	 * Last raw food item, using VELOCIRAPTOR_MEAT (3 / 0.3F).
	 */
	public static final RegistryObject<Item> VELOCIRAPTOR_MEAT_ITEM = ITEMS.register(
		"velociraptor_meat",
		() -> new Item(new Item.Properties().m_41489_(VELOCIRAPTOR_MEAT)));

	// Unique Items
	public static final RegistryObject<Item> NAUTILUS_ITEM = ITEMS.register(
		"nautilus",
		() -> new Item(new Item.Properties()));
	/**
	 * Plain item with no m_41489_ call, so unlike the meat items around it, it gets no
	 * FoodProperties.
	 */
	public static final RegistryObject<Item> MAGIC_CONCH = ITEMS.register(
		"magic_conch",
		() -> new Item(new Item.Properties()));

	// Cooked Meats ===================================================================
	public static final RegistryObject<Item> ALLIGATOR_GAR_COOKED_ITEM = ITEMS.register(
		"alligator_gar_cooked",
		() -> new Item(new Item.Properties().m_41489_(ALLIGATOR_GAR_COOKED)));
	/**
	 * Cooked items follow the same m_41489_ pattern as the raw ones, each pointing at the _COOKED
	 * constant of the same creature. ALLOSAURUS_COOKED passes 8 and 0.8F.
	 */
	public static final RegistryObject<Item> ALLOSAURUS_COOKED_ITEM = ITEMS.register(
		"allosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(ALLOSAURUS_COOKED)));
	/**
	 * Uses ANKYLOSAURUS_COOKED (7 / 0.7F).
	 */
	public static final RegistryObject<Item> ANKYLOSAURUS_COOKED_ITEM = ITEMS.register(
		"ankylosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(ANKYLOSAURUS_COOKED)));
	/**
	 * Uses BRACHIOSAURUS_COOKED (8 / 0.8F).
	 */
	public static final RegistryObject<Item> BRACHIOSAURUS_COOKED_ITEM = ITEMS.register(
		"brachiosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(BRACHIOSAURUS_COOKED)));
	/**
	 * Uses CERATOSAURUS_COOKED (8 / 0.8F).
	 */
	public static final RegistryObject<Item> CERATOSAURUS_COOKED_ITEM = ITEMS.register(
		"ceratosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(CERATOSAURUS_COOKED)));
	/**
	 * Uses COELACANTH_COOKED (5 / 0.6F).
	 */
	public static final RegistryObject<Item> COELACANTH_COOKED_ITEM = ITEMS.register(
		"coelacanth_cooked",
		() -> new Item(new Item.Properties().m_41489_(COELACANTH_COOKED)));
	/**
	 * Uses COMPSOGNATHUS_COOKED (8 / 0.8F).
	 */
	public static final RegistryObject<Item> COMPSOGNATHUS_COOKED_ITEM = ITEMS.register(
		"compsognathus_cooked",
		() -> new Item(new Item.Properties().m_41489_(COMPSOGNATHUS_COOKED)));
	/**
	 * Uses DEINONYCHUS_COOKED (7 / 0.7F).
	 */
	public static final RegistryObject<Item> DEINONYCHUS_COOKED_ITEM = ITEMS.register(
		"deinonychus_cooked",
		() -> new Item(new Item.Properties().m_41489_(DEINONYCHUS_COOKED)));
	/**
	 * Uses DILOPHOSAURUS_COOKED (7 / 0.7F).
	 */
	public static final RegistryObject<Item> DILOPHOSAURUS_COOKED_ITEM = ITEMS.register(
		"dilophosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(DILOPHOSAURUS_COOKED)));
	/**
	 * DODO_COOKED has no m_38762_ call, so this item carries no effect, unlike dodo_meat.
	 */
	public static final RegistryObject<Item> DODO_COOKED_ITEM = ITEMS.register(
		"dodo_cooked",
		() -> new Item(new Item.Properties().m_41489_(DODO_COOKED)));
	/**
	 * Uses DRYOSAURUS_COOKED (7 / 0.7F).
	 */
	public static final RegistryObject<Item> DRYOSAURUS_COOKED_ITEM = ITEMS.register(
		"dryosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(DRYOSAURUS_COOKED)));
	/**
	 * Uses ELASMOTHERIUM_COOKED (8 / 0.8F).
	 */
	public static final RegistryObject<Item> ELASMOTHERIUM_COOKED_ITEM = ITEMS.register(
		"elasmotherium_cooked",
		() -> new Item(new Item.Properties().m_41489_(ELASMOTHERIUM_COOKED)));
	/**
	 * Uses GALLIMIMUS_COOKED (7 / 0.7F).
	 */
	public static final RegistryObject<Item> GALLIMIMUS_COOKED_ITEM = ITEMS.register(
		"gallimimus_cooked",
		() -> new Item(new Item.Properties().m_41489_(GALLIMIMUS_COOKED)));
	/**
	 * Uses GASTORNIS_COOKED (6 / 0.6F).
	 */
	public static final RegistryObject<Item> GASTORNIS_COOKED_ITEM = ITEMS.register(
		"gastornis_cooked",
		() -> new Item(new Item.Properties().m_41489_(GASTORNIS_COOKED)));
	/**
	 * Uses HENODUS_COOKED (6 / 0.8F).
	 */
	public static final RegistryObject<Item> HENODUS_COOKED_ITEM = ITEMS.register(
		"henodus_cooked",
		() -> new Item(new Item.Properties().m_41489_(HENODUS_COOKED)));
	/**
	 * Uses ICHTHYOSAURUS_COOKED (6 / 0.8F).
	 */
	public static final RegistryObject<Item> ICHTHYOSAURUS_COOKED_ITEM = ITEMS.register(
		"ichthyosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(ICHTHYOSAURUS_COOKED)));
	/**
	 * Uses KELENKEN_COOKED (6 / 0.6F).
	 */
	public static final RegistryObject<Item> KELENKEN_COOKED_ITEM = ITEMS.register(
		"kelenken_cooked",
		() -> new Item(new Item.Properties().m_41489_(KELENKEN_COOKED)));
	/**
	 * Uses LIOPLEURODON_COOKED (6 / 0.8F).
	 */
	public static final RegistryObject<Item> LIOPLEURODON_COOKED_ITEM = ITEMS.register(
		"liopleurodon_cooked",
		() -> new Item(new Item.Properties().m_41489_(LIOPLEURODON_COOKED)));
	/**
	 * Uses MAMMOTH_COOKED (8 / 0.8F).
	 */
	public static final RegistryObject<Item> MAMMOTH_COOKED_ITEM = ITEMS.register(
		"mammoth_cooked",
		() -> new Item(new Item.Properties().m_41489_(MAMMOTH_COOKED)));
	/**
	 * MEGALANIA_COOKED has no f_19614_ effect, so cooking removes the effect the raw item carries.
	 */
	public static final RegistryObject<Item> MEGALANIA_COOKED_ITEM = ITEMS.register(
		"megalania_cooked",
		() -> new Item(new Item.Properties().m_41489_(MEGALANIA_COOKED)));
	/**
	 * Uses MEGALOCEROS_COOKED (7 / 0.7F).
	 */
	public static final RegistryObject<Item> MEGALOCEROS_COOKED_ITEM = ITEMS.register(
		"megaloceros_cooked",
		() -> new Item(new Item.Properties().m_41489_(MEGALOCEROS_COOKED)));
	/**
	 * Uses MEGALODON_COOKED (6 / 0.8F).
	 */
	public static final RegistryObject<Item> MEGALODON_COOKED_ITEM = ITEMS.register(
		"megalodon_cooked",
		() -> new Item(new Item.Properties().m_41489_(MEGALODON_COOKED)));
	/**
	 * Uses MEGALOGRAPTUS_COOKED (3 / 0.6F).
	 */
	public static final RegistryObject<Item> MEGALOGRAPTUS_COOKED_ITEM = ITEMS.register(
		"megalograptus_cooked",
		() -> new Item(new Item.Properties().m_41489_(MEGALOGRAPTUS_COOKED)));
	/**
	 * Uses MOSASAURUS_COOKED (6 / 0.8F).
	 */
	public static final RegistryObject<Item> MOSASAURUS_COOKED_ITEM = ITEMS.register(
		"mosasaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(MOSASAURUS_COOKED)));
	/**
	 * Uses PACHYCEPHALOSAURUS_COOKED (8 / 0.8F).
	 */
	public static final RegistryObject<Item> PACHYCEPHALOSAURUS_COOKED_ITEM = ITEMS.register(
		"pachycephalosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(PACHYCEPHALOSAURUS_COOKED)));
	/**
	 * Uses PARASAUROLOPHUS_COOKED (7 / 0.7F).
	 */
	public static final RegistryObject<Item> PARASAUROLOPHUS_COOKED_ITEM = ITEMS.register(
		"parasaurolophus_cooked",
		() -> new Item(new Item.Properties().m_41489_(PARASAUROLOPHUS_COOKED)));
	/**
	 * Uses PHORUSRHACOS_COOKED (6 / 0.6F).
	 */
	public static final RegistryObject<Item> PHORUSRHACOS_COOKED_ITEM = ITEMS.register(
		"phorusrhacos_cooked",
		() -> new Item(new Item.Properties().m_41489_(PHORUSRHACOS_COOKED)));
	/**
	 * Uses PLESIOSAURUS_COOKED (6 / 0.8F).
	 */
	public static final RegistryObject<Item> PLESIOSAURUS_COOKED_ITEM = ITEMS.register(
		"plesiosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(PLESIOSAURUS_COOKED)));
	/**
	 * PTERANODON_COOKED passes 2 and 0.1F, so this cooked item keeps its raw form's float of 0.1F.
	 */
	public static final RegistryObject<Item> PTERANODON_COOKED_ITEM = ITEMS.register(
		"pteranodon_cooked",
		() -> new Item(new Item.Properties().m_41489_(PTERANODON_COOKED)));
	/**
	 * Uses SARCOSUCHUS_COOKED (7 / 0.7F).
	 */
	public static final RegistryObject<Item> SARCOSUCHUS_COOKED_ITEM = ITEMS.register(
		"sarcosuchus_cooked",
		() -> new Item(new Item.Properties().m_41489_(SARCOSUCHUS_COOKED)));
	/**
	 * Uses SMILODON_COOKED (7 / 0.7F).
	 */
	public static final RegistryObject<Item> SMILODON_COOKED_ITEM = ITEMS.register(
		"smilodon_cooked",
		() -> new Item(new Item.Properties().m_41489_(SMILODON_COOKED)));
	/**
	 * Uses SPINOSAURUS_COOKED (7 / 0.7F).
	 */
	public static final RegistryObject<Item> SPINOSAURUS_COOKED_ITEM = ITEMS.register(
		"spinosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(SPINOSAURUS_COOKED)));
	/**
	 * Uses STEGOSAURUS_COOKED (8 / 0.8F).
	 */
	public static final RegistryObject<Item> STEGOSAURUS_COOKED_ITEM = ITEMS.register(
		"stegosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(STEGOSAURUS_COOKED)));
	/**
	 * Uses STURGEON_COOKED (5 / 0.6F).
	 */
	public static final RegistryObject<Item> STURGEON_COOKED_ITEM = ITEMS.register(
		"sturgeon_cooked",
		() -> new Item(new Item.Properties().m_41489_(STURGEON_COOKED)));
	/**
	 * Uses THERIZINOSAURUS_COOKED (8 / 0.8F).
	 */
	public static final RegistryObject<Item> THERIZINOSAURUS_COOKED_ITEM = ITEMS.register(
		"therizinosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(THERIZINOSAURUS_COOKED)));
	/**
	 * Uses TITANIS_COOKED (6 / 0.6F).
	 */
	public static final RegistryObject<Item> TITANIS_COOKED_ITEM = ITEMS.register(
		"titanis_cooked",
		() -> new Item(new Item.Properties().m_41489_(TITANIS_COOKED)));
	/**
	 * Uses TRICERATOPS_COOKED (8 / 0.8F).
	 */
	public static final RegistryObject<Item> TRICERATOPS_COOKED_ITEM = ITEMS.register(
		"triceratops_cooked",
		() -> new Item(new Item.Properties().m_41489_(TRICERATOPS_COOKED)));
	/**
	 * Uses TYRANNOSAURUS_COOKED (8 / 0.8F).
	 */
	public static final RegistryObject<Item> TYRANNOSAURUS_COOKED_ITEM = ITEMS.register(
		"tyrannosaurus_cooked",
		() -> new Item(new Item.Properties().m_41489_(TYRANNOSAURUS_COOKED)));
	/**
	 * Last cooked item, using VELOCIRAPTOR_COOKED (7 / 0.7F).
	 */
	public static final RegistryObject<Item> VELOCIRAPTOR_COOKED_ITEM = ITEMS.register(
		"velociraptor_cooked",
		() -> new Item(new Item.Properties().m_41489_(VELOCIRAPTOR_COOKED)));

	// Seeds ==========================================================================
	public static final RegistryObject<Item> SEED_BENNETTITALES = ITEMS.register(
		"seed_bennettitales",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_BENNETTITALES.get(), new Item.Properties()));
	/**
	 * ItemNameBlockItem places the given block but takes its name key from the item's own registry
	 * id instead of the block's, so seed_cephalotaxus and plant_cephalotaxus place the same block
	 * under different names. ModBlocks.PLANT_CEPHALOTAXUS.get() runs inside the supplier, at item
	 * registration, and Forge registers blocks before items. Calling get() directly in the field
	 * initializer would fail, because no block is registered at class load.
	 */
	public static final RegistryObject<Item> SEED_CEPHALOTAXUS = ITEMS.register(
		"seed_cephalotaxus",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_CEPHALOTAXUS.get(), new Item.Properties()));
	/**
	 * Seed for ModBlocks.PLANT_CRATAEGUS, named by the item's own id.
	 */
	public static final RegistryObject<Item> SEED_CRATAEGUS = ITEMS.register(
		"seed_crataegus",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_CRATAEGUS.get(), new Item.Properties()));
	/**
	 * Seed for ModBlocks.PLANT_DILLHOFFIA, named by the item's own id.
	 */
	public static final RegistryObject<Item> SEED_DILLHOFFIA = ITEMS.register(
		"seed_dillhoffia",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_DILLHOFFIA.get(), new Item.Properties()));
	/**
	 * Seed for ModBlocks.PLANT_EPHEDRA, named by the item's own id.
	 */
	public static final RegistryObject<Item> SEED_EPHEDRA = ITEMS.register(
		"seed_ephedra",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_EPHEDRA.get(), new Item.Properties()));
	/**
	 * Seed for ModBlocks.PLANT_FLORISSANTIA, named by the item's own id.
	 */
	public static final RegistryObject<Item> SEED_FLORISSANTIA = ITEMS.register(
		"seed_florissantia",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_FLORISSANTIA.get(), new Item.Properties()));
	/**
	 * Seed for ModBlocks.PLANT_HORSETAIL, named by the item's own id.
	 */
	public static final RegistryObject<Item> SEED_HORSETAIL = ITEMS.register(
		"seed_horsetail",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_HORSETAIL.get(), new Item.Properties()));
	/**
	 * Seed for ModBlocks.PLANT_LICOPODIOPHYTA, named by the item's own id.
	 */
	public static final RegistryObject<Item> SEED_LICOPODIOPHYTA = ITEMS.register(
		"seed_licopodiophyta",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_LICOPODIOPHYTA.get(), new Item.Properties()));
	/**
	 * Seed for ModBlocks.PLANT_OSMUNDA, named by the item's own id.
	 */
	public static final RegistryObject<Item> SEED_OSMUNDA = ITEMS.register(
		"seed_osmunda",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_OSMUNDA.get(), new Item.Properties()));
	/**
	 * Seed for ModBlocks.PLANT_PALEOPANAX, named by the item's own id.
	 */
	public static final RegistryObject<Item> SEED_PALEOPANAX = ITEMS.register(
		"seed_paleopanax",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_PALEOPANAX.get(), new Item.Properties()));
	/**
	 * Seed for ModBlocks.PLANT_SARRACENIA, named by the item's own id.
	 */
	public static final RegistryObject<Item> SEED_SARRACENIA = ITEMS.register(
		"seed_sarracenia",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_SARRACENIA.get(), new Item.Properties()));
	/**
	 * Seed for ModBlocks.PLANT_VACCINIUM, named by the item's own id.
	 */
	public static final RegistryObject<Item> SEED_VACCINIUM = ITEMS.register(
		"seed_vaccinium",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_VACCINIUM.get(), new Item.Properties()));
	/**
	 * Seed for ModBlocks.PLANT_WELWITSCHIA, named by the item's own id.
	 */
	public static final RegistryObject<Item> SEED_WELWITSCHIA = ITEMS.register(
		"seed_welwitschia",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_WELWITSCHIA.get(), new Item.Properties()));
	/**
	 * Last seed, for ModBlocks.PLANT_ZAMITES. Its plant_zamites BlockItem below places the same
	 * block.
	 */
	public static final RegistryObject<Item> SEED_ZAMITES = ITEMS.register(
		"seed_zamites",
		() -> new ItemNameBlockItem(ModBlocks.PLANT_ZAMITES.get(), new Item.Properties()));

	// Shiny Items
	public static final RegistryObject<Item> WHIP_ITEM = ITEMS
			.register("whip", () -> new WhipItem<>(new Item.Properties()));

	// Blocks =========================================================================
	public static final RegistryObject<Item> SKULL_BLOCK_ITEM = ITEMS.register(
		"skull_block",
		() -> new BlockItem(ModBlocks.SKULL_BLOCK.get(), new Item.Properties()));
	/**
	 * Unlike the seeds, a plain BlockItem takes its name from the block it places. The block
	 * lookup is deferred inside the supplier for the same reason as the seeds.
	 */
	public static final RegistryObject<Item> SKULL_LANTERN_ITEM = ITEMS.register(
		"skull_lantern",
		() -> new BlockItem(ModBlocks.SKULL_LANTERN.get(), new Item.Properties()));

	/**
	 * Second item for ModBlocks.PLANT_BENNETTITALES, after SEED_BENNETTITALES. As a plain
	 * BlockItem, it shows the block's name while the seed shows its own.
	 */
	public static final RegistryObject<Item> PLANT_BENNETTITALES = ITEMS.register(
		"plant_bennettitales",
		() -> new BlockItem(ModBlocks.PLANT_BENNETTITALES.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_CEPHALOTAXUS.
	 */
	public static final RegistryObject<Item> PLANT_CEPHALOTAXUS = ITEMS.register(
		"plant_cephalotaxus",
		() -> new BlockItem(ModBlocks.PLANT_CEPHALOTAXUS.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_CRATAEGUS.
	 */
	public static final RegistryObject<Item> PLANT_CRATAEGUS = ITEMS.register(
		"plant_crataegus",
		() -> new BlockItem(ModBlocks.PLANT_CRATAEGUS.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_DILLHOFFIA.
	 */
	public static final RegistryObject<Item> PLANT_DILLHOFFIA = ITEMS.register(
		"plant_dillhoffia",
		() -> new BlockItem(ModBlocks.PLANT_DILLHOFFIA.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_EPHEDRA.
	 */
	public static final RegistryObject<Item> PLANT_EPHEDRA = ITEMS.register(
		"plant_ephedra",
		() -> new BlockItem(ModBlocks.PLANT_EPHEDRA.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_FLORISSANTIA.
	 */
	public static final RegistryObject<Item> PLANT_FLORISSANTIA = ITEMS.register(
		"plant_florissantia",
		() -> new BlockItem(ModBlocks.PLANT_FLORISSANTIA.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_HORSETAIL.
	 */
	public static final RegistryObject<Item> PLANT_HORSETAIL = ITEMS.register(
		"plant_horsetail",
		() -> new BlockItem(ModBlocks.PLANT_HORSETAIL.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_LICOPODIOPHYTA.
	 */
	public static final RegistryObject<Item> PLANT_LICOPODIOPHYTA = ITEMS.register(
		"plant_licopodiophyta",
		() -> new BlockItem(ModBlocks.PLANT_LICOPODIOPHYTA.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_OSMUNDA.
	 */
	public static final RegistryObject<Item> PLANT_OSMUNDA = ITEMS.register(
		"plant_osmunda",
		() -> new BlockItem(ModBlocks.PLANT_OSMUNDA.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_PALEOPANAX.
	 */
	public static final RegistryObject<Item> PLANT_PALEOPANAX = ITEMS.register(
		"plant_paleopanax",
		() -> new BlockItem(ModBlocks.PLANT_PALEOPANAX.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_SARRACENIA.
	 */
	public static final RegistryObject<Item> PLANT_SARRACENIA = ITEMS.register(
		"plant_sarracenia",
		() -> new BlockItem(ModBlocks.PLANT_SARRACENIA.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_VACCINIUM.
	 */
	public static final RegistryObject<Item> PLANT_VACCINIUM = ITEMS.register(
		"plant_vaccinium",
		() -> new BlockItem(ModBlocks.PLANT_VACCINIUM.get(), new Item.Properties()));
	/**
	 * Plain BlockItem for the block also placed by SEED_WELWITSCHIA.
	 */
	public static final RegistryObject<Item> PLANT_WELWITSCHIA = ITEMS.register(
		"plant_welwitschia",
		() -> new BlockItem(ModBlocks.PLANT_WELWITSCHIA.get(), new Item.Properties()));
	/**
	 * Last entry added to ITEMS, placing the same block as SEED_ZAMITES.
	 */
	public static final RegistryObject<Item> PLANT_ZAMITES = ITEMS.register(
		"plant_zamites",
		() -> new BlockItem(ModBlocks.PLANT_ZAMITES.get(), new Item.Properties()));

	/**
	 * Must get the mod event bus, before Forge fires the item registry event, usually while the
	 * mod is being constructed. If it is never called, no supplier above runs, and every get() on
	 * these RegistryObjects fails for lack of a value.
	 */
	public static void register(IEventBus eventBus) {
		// Calling this static method first loads the class, so all the field initializers above
		// have already added their entries to ITEMS before it is attached to the bus.
		// DeferredRegister rejects new entries once the registry event has fired, so entries
		// cannot be added after this point.
		ITEMS.register(eventBus);
	}
}
