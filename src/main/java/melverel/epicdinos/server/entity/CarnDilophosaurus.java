/*
 * Sets the drops and sounds of the Dilophosaurus Carn. After the superclass drops, m_7472_ adds
 * meat and up to seven bone stacks, each from its own roll. The sound overrides return the
 * matching ModSounds entries.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class CarnDilophosaurus extends Carn {

    /**
     * Both arguments go straight to Carn. Because the constructor is protected, only code in this
     * package or a subclass can call it.
     */
    protected CarnDilophosaurus(EntityType<? extends CarnDilophosaurus> ent, Level level) {
        super(ent, level);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean recently_hit) {
        super.m_7472_(source, looting, recently_hit);
        // The list is filled before anything is handed to m_19983_. It is then emptied in order:
        // meat first, then each bone whose roll succeeded.
        ArrayList<ItemStack> drops = new ArrayList<>();
        // The meat count is the bound-3 roll plus 1, so a roll of 0 still drops one meat.
        drops.add(new ItemStack(ModItems.DILOPHOSAURUS_MEAT_ITEM.get(), f_19796_.m_188503_(3) + 1));
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_DILOPHOSAURUS_BONE.get()));
        }
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_VERTEBRAE_BONE.get()));
        }
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_SKULL_BONE.get()));
        }
        // DINOSAUR_ARM_BONE is rolled twice in this chain, so a single death can give two arm bone
        // stacks.
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }

        for (ItemStack item : drops) {
            m_19983_(item);
        }

    }
    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.DILOPHOSAURUS_LIVING.get();
    }
    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.DILOPHOSAURUS_HURT.get();
    }
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.DILOPHOSAURUS_DEATH.get();
    }
}
