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
    public SwimMegalograptus(EntityType<? extends Guardian> p_32810_, Level p_32811_) {
        super(p_32810_, p_32811_);
    }

    /**
     * Adds exactly one meat on top of the superclass drops. There is no count roll and no bone
     * roll.
     */
    @Override
    protected void m_7472_(@NotNull DamageSource damageSource, int p_32498_, boolean p_32499_) {
        super.m_7472_(damageSource, p_32498_, p_32499_);
        ArrayList<ItemStack> drops = new ArrayList<>();
        // No count is passed, so the constructor builds a single meat item.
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
    /**
     * Plays the same vanilla constant as SwimHenodus rather than an entry from ModSounds.
     */
    @NotNull
    protected SoundEvent m_7868_() {
        return SoundEvents.f_11760_;
    }
}
