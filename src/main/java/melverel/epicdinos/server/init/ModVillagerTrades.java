/*
 * Builds a static table of trade listings under integer keys 1 and 2. Each listing is an immutable
 * recipe, and its m_213663_ builds a new MerchantOffer from the stored fields whenever it is
 * called. Under key 1, one Items.f_42415_ buys one seed. Under key 2, 64 Items.f_42616_ buy one
 * seed.
 */
package melverel.epicdinos.server.init;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.server.items.ModItems;

public class ModVillagerTrades
{
	/**
	 * Both arrays hold the same fourteen seeds in the same order, each limited to 3 uses and worth
	 * 1 xp. Every ModItems .get() runs once, when this class is initialized, not each time an
	 * offer is made.
	 */
	public static final Int2ObjectMap<VillagerTrades.ItemListing[]> WANDERING_ARBORIST_TRADES = toIntMap(
			ImmutableMap.of(
					1, new VillagerTrades.ItemListing[]
							{new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_BENNETTITALES.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_CEPHALOTAXUS.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_CRATAEGUS.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_DILLHOFFIA.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_EPHEDRA.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_FLORISSANTIA.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_HORSETAIL.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_LICOPODIOPHYTA.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_OSMUNDA.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_PALEOPANAX.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_SARRACENIA.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_VACCINIUM.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_WELWITSCHIA.get(), 1, 3, 1),
							new ItemsToSeed(Items.f_42415_, 1, ModItems.SEED_ZAMITES.get(), 1, 3, 1)},
					2, new VillagerTrades.ItemListing[]
							{new ItemsForEmeralds(ModItems.SEED_BENNETTITALES.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_CEPHALOTAXUS.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_CRATAEGUS.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_DILLHOFFIA.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_EPHEDRA.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_FLORISSANTIA.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_HORSETAIL.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_LICOPODIOPHYTA.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_OSMUNDA.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_PALEOPANAX.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_SARRACENIA.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_VACCINIUM.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_WELWITSCHIA.get(), 64, 1, 3, 1),
							new ItemsForEmeralds(ModItems.SEED_ZAMITES.get(), 64, 1, 3, 1)})
	);

	@NotNull
	private static Int2ObjectMap<VillagerTrades.ItemListing[]> toIntMap(ImmutableMap<Integer, VillagerTrades.ItemListing[]> map)
	{
		// Copies the ImmutableMap into a fastutil map keyed by primitive int, so callers get an
		// Int2ObjectMap and not the immutable original.
		return new Int2ObjectOpenHashMap<>(map);
	}

	/**
	 * A fixed trade: fromCount of one item for toCount of another, with the price multiplier
	 * always 0.05.
	 */
	static class ItemsToSeed implements VillagerTrades.ItemListing
	{
		private final ItemStack fromItem;
		private final int fromCount;
		private final ItemStack toItem;
		private final int toCount;
		private final int maxUses;
		private final int villagerXp;
		private final float priceMultiplier;

		public ItemsToSeed(ItemLike fromItem, int fromCount, Item toItem, int toCount, int maxUses, int villagerXP)
		{
			// Only the item is taken from these stacks later; the counts used in the offer come
			// from fromCount and toCount.
			this.fromItem = new ItemStack(fromItem);
			this.fromCount = fromCount;
			this.toItem = new ItemStack(toItem);
			this.toCount = toCount;
			this.maxUses = maxUses;
			this.villagerXp = villagerXP;
			// No constructor argument sets the multiplier, so every listing of this class uses
			// 0.05.
			this.priceMultiplier = 0.05F;
		}

		@Nullable
		public MerchantOffer m_213663_(@NotNull Entity entity, @NotNull RandomSource random)
		{
			// The entity and random arguments are ignored, so each call returns an equal offer.
			// For example, a key 1 listing gives 1 Items.f_42415_ for 1 seed, 3 uses, 1 xp and a
			// 0.05 multiplier.
			return new MerchantOffer(new ItemStack(this.fromItem.m_41720_(), this.fromCount), new ItemStack(this.toItem.m_41720_(), this.toCount), this.maxUses, this.villagerXp, this.priceMultiplier);
		}
	}

	/**
	 * Sells numberOfItems of one item for emeraldCost of Items.f_42616_. The first two
	 * constructors chain into the last, and they supply 0.05 as the multiplier.
	 */
	static class ItemsForEmeralds implements VillagerTrades.ItemListing
	{
		private final ItemStack itemStack;
		private final int emeraldCost;
		private final int numberOfItems;
		private final int maxUses;
		private final int villagerXp;
		private final float priceMultiplier;

		public ItemsForEmeralds(Item item, int emeraldCost, int numOfItems, int maxUses, int villagerXP)
		{
			this(new ItemStack(item), emeraldCost, numOfItems, maxUses, villagerXP);
		}

		public ItemsForEmeralds(ItemStack itemStack, int emeraldCost, int numOfItems, int maxUses, int villagerXP)
		{
			this(itemStack, emeraldCost, numOfItems, maxUses, villagerXP, 0.05F);
		}

		public ItemsForEmeralds(ItemStack itemStack, int emeraldCost, int numOfItems, int maxUses, int villagerXP, float priceMultiplier)
		{
			// The given stack is stored as passed. Only its m_41720_ result is read later, and the
			// offer's count comes from numberOfItems.
			this.itemStack = itemStack;
			this.emeraldCost = emeraldCost;
			this.numberOfItems = numOfItems;
			this.maxUses = maxUses;
			this.villagerXp = villagerXP;
			this.priceMultiplier = priceMultiplier;
		}

		public MerchantOffer m_213663_(@NotNull Entity entity, @NotNull RandomSource random)
		{
			// A new MerchantOffer is built on each call. Traced for a key 2 listing: 64
			// Items.f_42616_ buy 1 seed, with 3 uses, 1 xp and a 0.05 multiplier.
			return new MerchantOffer(new ItemStack(Items.f_42616_, this.emeraldCost), new ItemStack(this.itemStack.m_41720_(), this.numberOfItems), this.maxUses, this.villagerXp, this.priceMultiplier);
		}
	}
}
