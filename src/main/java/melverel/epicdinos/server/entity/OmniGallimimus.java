/*
 * Gives one Omni subclass its own fall-damage formula, its death drops and its sounds. In m_7472_
 * the Omni parent runs first. A list of item stacks is then built from rolls on f_19796_, and each
 * stack is passed to m_19983_. The three sound getters return fixed GALLIMIMUS entries from
 * ModSounds. The class declares no fields, so any state lives in Omni.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

/**
 * @see melverel.epicdinos.server.entity.Omni
 */
public class OmniGallimimus extends Omni {
    protected OmniGallimimus(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }
    /**
     * The fall distance is halved and reduced by 3 before the multiplier applies, so with a
     * positive multiplier any fall of 6 or less passes zero or less to Mth.m_14167_. Worked case:
     * fallDistance 10 and multiplier 1 give (5 - 3) * 1 = 2.0 as the argument, and that result is
     * then halved, with the int cast dropping any fraction.
     */
    @Override
    protected int m_5639_(float fallDistance, float damageMultiplier) {
        return (int)(Mth.m_14167_((fallDistance * 0.5F - 3.0F) * damageMultiplier) * 0.5);
    }

    /**
     * Super runs first, so Omni's own drops come before these stacks. The meat stack is added on
     * every call, and each of the seven m_188499_ checks after it is a separate draw that adds one
     * bone stack when true.
     */
    @Override
    protected void m_7472_(@NotNull DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        ArrayList<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ModItems.GALLIMIMUS_MEAT_ITEM.get(), f_19796_.m_188503_(1) + 1));

        if(f_19796_.m_188499_()){
            drops.add(new ItemStack(ModItems.UNIQUE_GALLIMIMUS_BONE.get()));
        }

        // DINOSAUR_ARM_BONE is rolled here and again below, so one call can add zero, one or two
        // arm-bone stacks.
        if(f_19796_.m_188499_()){
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if(f_19796_.m_188499_()){
            drops.add(new ItemStack(ModItems.DINOSAUR_VERTEBRAE_BONE.get()));
        }
        if(f_19796_.m_188499_()){
            drops.add(new ItemStack(ModItems.DINOSAUR_SKULL_BONE.get()));
        }
        if(f_19796_.m_188499_()){
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if(f_19796_.m_188499_()){
            drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }
        if(f_19796_.m_188499_()){
            drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }

        // Stacks are collected first and then spawned in list order: meat, unique bone, then the
        // shared bones.
        for(ItemStack stack : drops)
            this.m_19983_(stack);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.GALLIMIMUS_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.GALLIMIMUS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.GALLIMIMUS_DEATH.get();
    }
}
