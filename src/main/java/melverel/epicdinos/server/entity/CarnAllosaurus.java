/*
 * A Carn subtype that inherits all targeting, countdown and mode logic and adds only its own death
 * drops and the ALLOSAURUS sounds from ModSounds. Its loot is added after the inherited drop
 * method has run.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class CarnAllosaurus extends Carn {

    protected CarnAllosaurus(EntityType<? extends CarnAllosaurus> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean playerHit) {
        super.m_7472_(source, looting, playerHit);
        // Meat count is 1 plus f_19796_.m_188503_(3): a roll of 0 gives 1 piece and a roll of 2
        // gives 3. Eight more items each get an independent m_188499_ roll. The arm bone is rolled
        // twice, so up to two can drop, and SKULL_BLOCK_ITEM is the extra item this type has over
        // the Ceratosaurus.
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ModItems.ALLOSAURUS_MEAT_ITEM.get(), 1 + f_19796_.m_188503_(3)));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.UNIQUE_ALLOSAURUS_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_VERTEBRAE_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_SKULL_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.SKULL_BLOCK_ITEM.get()));
        // Every stack is gathered before any is passed to m_19983_, in the order added.
        for (ItemStack drop : drops) {
            this.m_19983_(drop);
        }
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.ALLOSAURUS_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.ALLOSAURUS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.ALLOSAURUS_DEATH.get();
    }
}
