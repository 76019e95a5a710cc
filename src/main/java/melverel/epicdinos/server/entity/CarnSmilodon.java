/*
 * Supplies the drops and sounds for the Smilodon Carn. m_7472_ runs the superclass drops, then
 * adds Smilodon meat, its unique bone and generic dinosaur bones on independent rolls. The sound
 * methods return fixed ModSounds entries.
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

public class CarnSmilodon extends Carn {

    protected CarnSmilodon(EntityType<? extends CarnSmilodon> ent, Level level) {
        super(ent, level);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean recently_hit) {
        super.m_7472_(source, looting, recently_hit);
        // Nothing reaches m_19983_ until every roll is done. The loop then drops the stacks in the
        // order they were added.
        ArrayList<ItemStack> drops = new ArrayList<>();
        // The count is one more than the bound-3 roll, so even a roll of 0 still gives one meat.
        drops.add(new ItemStack(ModItems.SMILODON_MEAT_ITEM.get(), f_19796_.m_188503_(3) + 1));
        // Seven separate m_188499_ calls follow. For example, if only the first and last succeed,
        // the drops are the meat, the unique bone and a foot bone.
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_SMILODON_BONE.get()));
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
        // This second arm bone chance is independent of the first one above.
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
        return ModSounds.SMILODON_LIVING.get();
    }
    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.SMILODON_HURT.get();
    }
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.SMILODON_DEATH.get();
    }
}
