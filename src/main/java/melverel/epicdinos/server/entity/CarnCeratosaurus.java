/*
 * A Carn subtype that keeps all inherited targeting, countdown and mode logic and adds only its
 * own death drops and the CERATOSAURUS sounds from ModSounds. Its loot is added after the
 * inherited drop method has run.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class CarnCeratosaurus extends Carn {
    protected CarnCeratosaurus(EntityType<? extends CarnCeratosaurus> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean playerHit) {
        super.m_7472_(source, looting, playerHit);
        // Meat count is 1 plus f_19796_.m_188503_(3), so a roll of 1 gives 2 pieces. Seven more
        // items follow, each on its own m_188499_ roll, and the arm bone is rolled twice, so as
        // many as two arm bones can drop.
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ModItems.CERATOSAURUS_MEAT_ITEM.get(), 1 + f_19796_.m_188503_(3)));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.UNIQUE_CERATOSAURUS_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_VERTEBRAE_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_SKULL_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        // The stacks are passed to m_19983_ one by one, only after every roll is done.
        for (ItemStack drop : drops) {
            this.m_19983_(drop);
        }
    }

    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.CERATOSAURUS_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.CERATOSAURUS_HURT.get();
    }

    // Sound when the mob dies
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.CERATOSAURUS_DEATH.get();
    }
}
