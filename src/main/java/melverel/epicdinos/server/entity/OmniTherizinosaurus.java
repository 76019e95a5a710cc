/*
 * Adds death drops, sounds and a difficulty-scaled second hit to one Omni subclass. m_7472_
 * appends a meat stack and seven m_188499_-gated bone stacks after the parent's drops, then spawns
 * them through m_19983_. m_7327_ lets the parent attack first, filters the target, and adjusts the
 * attack-tick counter that Omni exposes through getAttackTicks and setAttackTicks. On NORMAL or
 * HARD it then makes a second m_6469_ call.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

/**
 * @see melverel.epicdinos.server.entity.Omni
 */
public class OmniTherizinosaurus extends Omni {
    protected OmniTherizinosaurus(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * The meat stack is added on every call and each bone is a separate draw, so DINOSAUR_ARM_BONE
     * can appear twice in one list.
     */
    @Override
    protected void m_7472_(@NotNull DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        ArrayList<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ModItems.THERIZINOSAURUS_MEAT_ITEM.get(), f_19796_.m_188503_(2) + 1));

        if (f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_THERIZINOSAURUS_BONE.get()));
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

        for (ItemStack stack : drops)
            this.m_19983_(stack);
    }

    /**
     * Returns true only when the bonus hit is dealt. super.m_7327_ is always evaluated first, so
     * the base attack has already run even when a later check returns false. A target that is not
     * a LivingEntity, one whose m_20147_() is true, or a Player for whom m_7500_() or m_5833_() is
     * true ends with false.
     */
    @Override
    public boolean m_7327_(@NotNull Entity target) {
        if (super.m_7327_(target) && target instanceof LivingEntity) {
            if (target.m_20147_()) {
                return false;
            } else {
                if (target instanceof Player) {
                    Player player = (Player)target;
                    if (player.m_7500_() || player.m_5833_()) {
                        return false;
                    }
                }
                // A count of 0 or one above 12 is set to 12, while 1 through 12 is kept: 20
                // becomes 12 and 5 stays 5. This runs before the difficulty check, so it also
                // happens on difficulties that deal no bonus.
                int attackTicks = this.getAttackTicks();
                if (attackTicks == 0 || attackTicks > 12) {
                    this.setAttackTicks(12);
                }
                // extra damage only on normal and hard difficulty
                int damage = 0;
                // Any difficulty other than NORMAL or HARD leaves damage at 0. The method then
                // falls through to return false.
                if (f_19853_.m_46791_() == Difficulty.NORMAL) {
                    damage = 7;
                } else if (f_19853_.m_46791_() == Difficulty.HARD) {
                    damage = 10;
                }
                if (damage > 0) {
                    // The bonus hit comes on top of the base attack.
                    target.f_19802_ = 0;
                    // target.f_19802_ is zeroed on the line above, so this m_6469_ call runs with
                    // that field at 0 and not at whatever the base attack left. The source is
                    // built by DamageSource.m_19370_ with this entity as its argument.
                    target.m_6469_(DamageSource.m_19370_(this), (float) damage);
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.THERIZINOSAURUS_LIVING.get();
    }

    /**
     * Each sound getter returns a fixed ModSounds entry, whatever the state or the damage source.
     */
    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.THERIZINOSAURUS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.THERIZINOSAURUS_DEATH.get();
    }
}
