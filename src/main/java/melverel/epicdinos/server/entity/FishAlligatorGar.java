/*
 * Adds a Fish subclass whose death drop adds one ALLIGATOR_GAR_ITEM stack to the inherited drops.
 * It answers its four sound methods with vanilla SoundEvents constants that are shared with the
 * coelacanth and sturgeon classes. m_28282_ returns the shared ItemStack.f_41583_ constant rather
 * than building a stack of its own.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.server.items.ModItems;

public class FishAlligatorGar extends Fish
{
    public FishAlligatorGar(EntityType<? extends AbstractFish> type, Level level)
    {
        super(type, level);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean recentlyHit) {
        // The inherited drops run first. The list always holds exactly one stack, which is then
        // spawned through m_19983_.
        super.m_7472_(source, looting, recentlyHit);
        ArrayList<ItemStack> goodies = new ArrayList<>();
        goodies.add(new ItemStack(ModItems.ALLIGATOR_GAR_ITEM.get()));
        for (ItemStack o : goodies) {
            this.m_19983_(o);
        }
    }

    @Nullable
    protected SoundEvent m_7515_()
    {
        return SoundEvents.f_11938_;
    }

    protected SoundEvent m_7975_(@NotNull DamageSource source)
    {
        return SoundEvents.f_12330_;
    }

    protected SoundEvent m_5592_()
    {
        return SoundEvents.f_12328_;
    }

    @Override
    @NotNull
    protected SoundEvent m_5699_()
    {
        return SoundEvents.f_12329_;
    }

    @Override
    @NotNull
    public ItemStack m_28282_()
    {
        // Each call gets back the same shared constant, so nothing here allocates a new ItemStack.
        return ItemStack.f_41583_;
    }
}
