/*
 * Kelenken variant of Bird that adds its own death drops and uses the terror bird sound set; all
 * mode, combat and save logic comes from Bird.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class BirdKelenken extends Bird {

    protected BirdKelenken(EntityType<? extends BirdKelenken> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Meat is m_188503_(2) + 1, so 1 or 2 pieces. The unique bone and the vanilla item
     * Items.f_42402_ are each a separate coin flip, so one to three stacks drop.
     */
    @Override
    protected void m_7472_(@NotNull DamageSource pDamageSource, int pLooting, boolean pHitByPlayer) {
        super.m_7472_(pDamageSource, pLooting, pHitByPlayer);
        ArrayList<ItemStack> out = new ArrayList<>();
        out.add(new ItemStack(ModItems.KELENKEN_MEAT_ITEM.get(), f_19796_.m_188503_(2) + 1));
        if (f_19796_.m_188499_()) out.add(new ItemStack(ModItems.UNIQUE_KELENKEN_BONE.get()));
        if (f_19796_.m_188499_()) out.add(new ItemStack(Items.f_42402_));
        for (ItemStack stack : out) {
            m_19983_(stack);
        }
    }

    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.TERROR_BIRD_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        // Every hit plays the same hurt sound, with no random choice.
        return ModSounds.TERROR_BIRD_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.TERROR_BIRD_DEATH.get();
    }
}
