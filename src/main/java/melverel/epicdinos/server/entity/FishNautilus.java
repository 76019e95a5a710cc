/*
 * Adds a Fish subclass with no drop method of its own, so it relies entirely on inherited drops.
 * Its ambient sound shares f_11938_ with the other fish classes, while hurt, death and m_5699_ use
 * the f_11761_, f_11759_ and f_11760_ constants. m_28282_ returns the shared ItemStack.f_41583_
 * constant.
 */
package melverel.epicdinos.server.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FishNautilus extends Fish
{
    public FishNautilus(EntityType<? extends AbstractFish> type, Level level)
    {
        super(type, level);
    }

    @Nullable
    protected SoundEvent m_7515_()
    {
        return SoundEvents.f_11938_;
    }

    protected SoundEvent m_7975_(@NotNull DamageSource source)
    {
        // This class and the other fish classes differ in the hurt, death and m_5699_ sound
        // constants, not in the ambient one.
        return SoundEvents.f_11761_;
    }

    protected SoundEvent m_5592_()
    {
        return SoundEvents.f_11759_;
    }

    @Override
    @NotNull
    protected SoundEvent m_5699_()
    {
        return SoundEvents.f_11760_;
    }

    @Override
    @NotNull
    public ItemStack m_28282_()
    {
        return ItemStack.f_41583_;
    }
}
