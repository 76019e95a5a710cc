/*
 * Built the same way as the Phorusrhacos bird: a Bird subtype that adds its own death drops over
 * the inherited ones and plays the shared TERROR_BIRD sounds. The only differences are the meat
 * item and the unique bone it adds.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;
import java.util.List;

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

public class BirdTitanis extends Bird {

    protected BirdTitanis(EntityType<? extends BirdTitanis> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean playerHit) {
        super.m_7472_(source, looting, playerHit);
        // Meat is always added, with a count of 1 plus f_19796_.m_188503_(2), so a roll of 1 gives
        // 2 pieces. The TITANIS bone and the Items.f_42402_ stack each get an independent
        // m_188499_ roll.
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ModItems.TITANIS_MEAT_ITEM.get(), 1 + f_19796_.m_188503_(2)));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(ModItems.UNIQUE_TITANIS_BONE.get()));
        if (f_19796_.m_188499_()) drops.add(new ItemStack(Items.f_42402_));
        // The stacks are handed to m_19983_ one by one, only after every roll is done.
        for (ItemStack drop : drops) {
            this.m_19983_(drop);
        }
    }

    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.TERROR_BIRD_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.TERROR_BIRD_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.TERROR_BIRD_DEATH.get();
    }
}
