/*
 * Concrete Amphib type that adds its own death drops and picks its living, hurt and death sounds
 * from ModSounds.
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

public class AmphibSarcosuchus extends Amphib {

    protected AmphibSarcosuchus(EntityType<? extends AmphibSarcosuchus> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * After the superclass drops, one meat stack sized as a roll plus one is added. Up to seven
     * bone stacks follow, each from its own boolean roll; the arm bone has two rolls, so two
     * separate arm stacks can drop.
     */
    protected void m_7472_(@NotNull DamageSource source, int lootingLevel, boolean recentlyHit) {
        super.m_7472_(source, lootingLevel, recentlyHit);

        ArrayList<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ModItems.SARCOSUCHUS_MEAT_ITEM.get(), f_19796_.m_188503_(3) + 1));
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_SARCOSUCHUS_BONE.get()));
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
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }

        // Each collected stack is passed to m_19983_ in the order it was added.
        for (ItemStack stack : drops) {
            this.m_19983_(stack);
        }
    }

    @Nullable
    protected SoundEvent m_7515_() {
        // When m_6162_ is true the baby sound is used instead.
        return !this.m_6162_() ? ModSounds.SARCOSUCHUS_LIVING.get() : ModSounds.SARCOSUCHUS_BABY_LIVING.get();
    }

    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.SARCOSUCHUS_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.SARCOSUCHUS_DEATH.get();
    }
}
