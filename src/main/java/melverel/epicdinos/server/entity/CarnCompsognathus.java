/*
 * Gives one Carn species its own death drops and sounds. m_7472_ keeps the superclass drops, then
 * adds Compsognathus meat and bones that are each rolled separately. The three sound methods each
 * return a fixed entry from ModSounds.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class CarnCompsognathus extends Carn {

    protected CarnCompsognathus(EntityType<? extends CarnCompsognathus> ent, Level level) {
        super(ent, level);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean recently_hit) {
        super.m_7472_(source, looting, recently_hit);
        // Stacks are gathered first and passed to m_19983_ one at a time afterwards, in the order
        // they were added, so the meat always comes before any bone.
        ArrayList<ItemStack> drops = new ArrayList<>();
        // Adding 1 means a roll of 0 still gives one meat. This species uses a roll bound of 2,
        // where CarnDilophosaurus and CarnSmilodon use 3.
        drops.add(new ItemStack(ModItems.COMPSOGNATHUS_MEAT_ITEM.get(), f_19796_.m_188503_(2) + 1));
        // Each m_188499_ call is a separate chance, so the bones drop independently. If all seven
        // succeed, the list holds eight stacks: the meat, the unique bone and six generic bones.
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_COMPSOGNATHUS_BONE.get()));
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
        // This is a second DINOSAUR_ARM_BONE roll, so one death can yield two arm bone stacks.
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
        return ModSounds.COMPSOGNATHUS_LIVING.get();
    }
    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.COMPSOGNATHUS_HURT.get();
    }
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.COMPSOGNATHUS_DEATH.get();
    }
}
