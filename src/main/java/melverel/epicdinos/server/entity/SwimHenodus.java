/*
 * Gives one Swim subclass its death drops and its sounds. In m_7472_ the parent drops first. Then
 * a HENODUS meat stack is added, plus a unique bone when a single m_188499_ check is true, and
 * both are spawned in that order through m_19983_. The living, hurt and death getters return
 * HENODUS entries from ModSounds.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class SwimHenodus extends Swim {
    public SwimHenodus(EntityType<? extends Guardian> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        ArrayList<ItemStack> drops = new ArrayList<>();
        // Only the meat stack is unconditional, so the list always holds one or two stacks.
        drops.add(new ItemStack(ModItems.HENODUS_MEAT_ITEM.get(), f_19796_.m_188503_(1) + 1));
        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_HENODUS_BONE.get()));
        }

        for (ItemStack stack : drops)
            this.m_19983_(stack);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.HENODUS_LIVING.get();
    }

    protected SoundEvent m_7975_(@NotNull DamageSource damageSource) {
        return ModSounds.HENODUS_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.HENODUS_DEATH.get();
    }

    @NotNull
    protected SoundEvent m_7868_() {
        return SoundEvents.f_11760_;
    }
}
