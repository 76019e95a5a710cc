/*
 * Spinosaurus variant of Amphib that adds its own death drops and sound events on top of the
 * parent's behavior. The drop hook calls the parent first, then rolls a meat stack and a row of
 * independent bone chances from the entity's own random source, and spawns each resulting stack.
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

public class AmphibSpinosaurus extends Amphib {
    protected AmphibSpinosaurus(EntityType<? extends AmphibSpinosaurus> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Meat count is m_188503_(3) + 1, so a roll of 0, 1 or 2 gives 1 to 3 meat. Each bone line is
     * its own coin flip, and the arm bone is flipped twice, so zero to two arm bones can drop, for
     * up to eight stacks in all.
     */
    @Override
    protected void m_7472_(@NotNull DamageSource pDamageSource, int pLooting, boolean pHitByPlayer) {
        super.m_7472_(pDamageSource, pLooting, pHitByPlayer);
        ArrayList<ItemStack> out = new ArrayList<>();
        out.add(new ItemStack(ModItems.SPINOSAURUS_MEAT_ITEM.get(), f_19796_.m_188503_(3) + 1));
        if (f_19796_.m_188499_()) out.add(new ItemStack(ModItems.UNIQUE_SPINOSAURUS_BONE.get()));
        if (f_19796_.m_188499_()) out.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        if (f_19796_.m_188499_()) out.add(new ItemStack(ModItems.DINOSAUR_VERTEBRAE_BONE.get()));
        if (f_19796_.m_188499_()) out.add(new ItemStack(ModItems.DINOSAUR_SKULL_BONE.get()));
        if (f_19796_.m_188499_()) out.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        if (f_19796_.m_188499_()) out.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        if (f_19796_.m_188499_()) out.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        for (ItemStack stack : out) {
            m_19983_(stack);
        }
    }

    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.SPINOSAURUS_LIVING.get();
    }

    /**
     * Hurt and scream sounds are picked by a coin flip on each hit.
     */
    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return f_19796_.m_188499_() ? ModSounds.SPINOSAURUS_HURT.get() : ModSounds.SPINOSAURUS_SCREAM.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.SPINOSAURUS_DEATH.get();
    }
}
