/*
 * Gives one Swim subclass its death drops and its sounds. In m_7472_ the parent runs first. Then a
 * single meat stack is spawned through m_19983_, with no bone roll. The living, hurt, death and
 * m_7868_ getters each return a fixed entry from ModSounds.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class SwimMegalodon extends Swim {
    public SwimMegalodon(EntityType<? extends Guardian> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        ArrayList<ItemStack> drops = new ArrayList<>();
        // The meat count passes 2 to m_188503_, where the other Swim subclasses pass 1. The list
        // holds exactly one stack.
        drops.add(new ItemStack(ModItems.MEGALODON_MEAT_ITEM.get(), f_19796_.m_188503_(2) + 1));
        for (ItemStack stack : drops)
            this.m_19983_(stack);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.MOSASAURUS_LIVING_INSIDE.get();
    }

    protected SoundEvent m_7975_(@NotNull DamageSource damageSource) {
        return ModSounds.MOSASAURUS_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.MOSASAURUS_DEATH.get();
    }

    @NotNull
    protected SoundEvent m_7868_() {
        return ModSounds.MOSASAURUS_LIVING_OUTSIDE.get();
    }
}
