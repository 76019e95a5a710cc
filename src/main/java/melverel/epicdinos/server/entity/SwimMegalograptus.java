/*
 * Gives one Swim subclass its death drops and its sounds. In m_7472_ the parent runs first, then
 * one meat stack is spawned through m_19983_. The living, hurt and death getters return
 * MEGALOGRAPTUS entries from ModSounds, while m_7868_ returns the vanilla SoundEvents.f_11760_.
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

public class SwimMegalograptus extends Swim {
    public SwimMegalograptus(EntityType<? extends Guardian> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        ArrayList<ItemStack> drops = new ArrayList<>();
        // The stack is built without a count, so it holds a single item, and there is no random
        // roll.
        drops.add(new ItemStack(ModItems.MEGALOGRAPTUS_MEAT_ITEM.get()));
        for (ItemStack stack : drops)
            this.m_19983_(stack);
    }


    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.MEGALOGRAPTUS_LIVING.get();
    }

    protected SoundEvent m_7975_(@NotNull DamageSource damageSource) {
        return ModSounds.MEGALOGRAPTUS_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.MEGALOGRAPTUS_DEATH.get();
    }
    @NotNull
    protected SoundEvent m_7868_() {
        return SoundEvents.f_11760_;
    }
}
