/*
 * Sets up a Climb subclass that behaves like the deinonychus entity but has different prey and
 * drops. Its target goals in f_21346_ pick players first, then any AbstractHorse subtype, sheep or
 * pigs. Movement goals in f_21345_ cover floating, powder snow, melee, strolling and looking
 * around. On death it adds velociraptor meat and a random set of bones and one vanilla item to the
 * inherited drops, and its sounds come from the VELOCIRAPTOR entries in ModSounds.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class ClimbVelociraptor extends Climb {
    protected ClimbVelociraptor(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers win, so the two goals at 0 take precedence over attacking,
        // strolling and looking.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
        // Matching on AbstractHorse means every subclass of it is a valid target. All three prey
        // goals share priority 2 below players at 1, and true requires line of sight.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, AbstractHorse.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Sheep.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Pig.class, true));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D, 32));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // The attack goal lives in the movement selector and is ranked above wandering.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1D, true));
    }


    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean recentlyHit) {
        // The inherited drop logic runs before the extra items are gathered.
        super.m_7472_(source, looting, recentlyHit);
        ArrayList<ItemStack> goodies = new ArrayList<>();

        // Exactly one meat stack is always added, and its count is one plus a draw with bound 1
        // from f_19796_.
        goodies.add(new ItemStack(ModItems.VELOCIRAPTOR_MEAT_ITEM.get(), this.f_19796_.m_188503_(1) + 1));
        // The eight checks below each take a separate boolean from f_19796_, so any mix of the
        // items can drop. Because DINOSAUR_ARM_BONE is rolled twice, up to two arm bones can
        // appear.
        if (this.f_19796_.m_188499_()) {
            goodies.add(new ItemStack(ModItems.UNIQUE_VELOCIRAPTOR_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            goodies.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            goodies.add(new ItemStack(ModItems.DINOSAUR_VERTEBRAE_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            goodies.add(new ItemStack(ModItems.DINOSAUR_SKULL_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            goodies.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            goodies.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            goodies.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            goodies.add(new ItemStack(Items.f_42402_));
        }
        // Each gathered stack is spawned with m_19983_, one call per stack.
        for (ItemStack o : goodies) {
            this.m_19983_(o);
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.VELOCIRAPTOR_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.VELOCIRAPTOR_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.VELOCIRAPTOR_DEATH.get();
    }
}
