/*
 * Mirrors SwimMosasaurus for Swim, with Plesiosaurus meat, bone and sounds in place of the
 * Mosasaurus ones.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class SwimPlesiosaurus extends Swim
{
	public SwimPlesiosaurus(EntityType<? extends Guardian> entityType, Level world)
	{
		super(entityType, world);
	}

	@Override
	protected void m_7472_(@NotNull DamageSource damageSource, int looting, boolean wasRecentlyHit)
	{
		// The parent's drops run before the extra items are added.
		super.m_7472_(damageSource, looting, wasRecentlyHit);

		ArrayList<ItemStack> drops = new ArrayList<>();
		// The meat count is f_19796_.m_188503_(2) plus one, so a result of 0 still yields one
		// meat.
		drops.add(new ItemStack(ModItems.PLESIOSAURUS_MEAT_ITEM.get(), f_19796_.m_188503_(2) + 1));
		// The unique bone depends only on f_19796_.m_188499_() being true, and is rolled
		// separately from the meat count.
		if (f_19796_.m_188499_())
			drops.add(new ItemStack(ModItems.UNIQUE_PLESIOSAURUS_BONE.get()));

		// Each stack is handed to m_19983_ in turn, meat first.
		for (ItemStack stack : drops)
			m_19983_(stack);
	}

	@Nullable
	@Override
	protected SoundEvent m_7515_()
	{
		// m_7515_ and m_7868_ return distinct INSIDE and OUTSIDE living sounds.
		return ModSounds.PLESIOSAURUS_LIVING_INSIDE.get();
	}

	@Override
	protected SoundEvent m_7975_(@NotNull DamageSource damageSource)
	{
		return ModSounds.PLESIOSAURUS_HURT.get();
	}

	@Override
	protected SoundEvent m_5592_()
	{
		return ModSounds.PLESIOSAURUS_DEATH.get();
	}

	@NotNull
	@Override
	protected SoundEvent m_7868_()
	{
		return ModSounds.PLESIOSAURUS_LIVING_OUTSIDE.get();
	}
}
