/*
 * Gives one Omni subclass its death drops and its sounds. In m_7472_ the parent runs first, then a
 * PACHYCEPHALOSAURUS meat stack and up to seven bone stacks are gathered and spawned one by one
 * through m_19983_. Each sound getter returns a fixed PACHYCEPHALOSAURUS entry from ModSounds.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class OmniPachycephalosaurus extends Omni {
    protected OmniPachycephalosaurus(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }
    /**
     * The meat count passes 2 to m_188503_, where the Gallimimus class passes 1. Every bone after
     * the meat depends on its own m_188499_ draw, so the list holds between one and eight stacks.
     */
    @Override
    protected void m_7472_(@NotNull DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        ArrayList<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ModItems.PACHYCEPHALOSAURUS_MEAT_ITEM.get(), f_19796_.m_188503_(2) + 1));

        if(f_19796_.m_188499_()){
            drops.add(new ItemStack(ModItems.UNIQUE_PACHYCEPHALOSAURUS_BONE.get()));
        }

        // This arm-bone check and the one three checks later are independent, so two arm-bone
        // stacks can drop together.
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

        // Spawning waits until the list is complete, so the stacks come out in the order they were
        // added.
        for(ItemStack stack : drops)
            this.m_19983_(stack);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.PACHYCEPHALOSAURUS_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.PACHYCEPHALOSAURUS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.PACHYCEPHALOSAURUS_DEATH.get();
    }
}
