/*
 * Sets up a Climb subclass for a hostile dinosaur. It fills f_21345_ with swimming, powder-snow,
 * melee, wandering and looking goals, and it fills f_21346_ with target goals for players, goats,
 * cows and chickens. It returns its own living, hurt and death sounds from ModSounds. On death it
 * runs the inherited drop logic, then gathers a randomized set of stacks in a local list and
 * spawns each one.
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
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class ClimbDeinonychus extends Climb {
    protected ClimbDeinonychus(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // The first argument to m_25352_ is the priority, and lower numbers take precedence. Both
        // goals at 0 therefore outrank every other goal in f_21345_.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        // Players at priority 1 outrank the three prey types, which share priority 2 and so cannot
        // displace one another. The true argument means a target must be visible before it is
        // picked.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Goat.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Cow.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Chicken.class, true));
        // Speed 1.0 is the baseline that the melee goal's 1.1 is measured against. The 32 sets how
        // often a stroll may begin, and larger values make strolling rarer.
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D, 32));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // The melee attack sits with the movement goals, so it outranks wandering while the
        // targeting goals above are ranked apart in the target selector.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1D, true));
    }


    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean recentlyHit) {
        // The inherited drops come first, and everything below is added on top of them.
        super.m_7472_(source, looting, recentlyHit);
        ArrayList<ItemStack> goodies = new ArrayList<>();

        // The meat stack is always added, and its count is one plus a draw from f_19796_ with
        // bound 1.
        goodies.add(new ItemStack(ModItems.DEINONYCHUS_MEAT_ITEM.get(), this.f_19796_.m_188503_(1) + 1));
        // Each of the next eight checks draws a fresh boolean from f_19796_, so every item is
        // rolled on its own. DINOSAUR_ARM_BONE appears in two checks, so zero, one or two arm
        // bones can drop.
        if (this.f_19796_.m_188499_()) {
            goodies.add(new ItemStack(ModItems.UNIQUE_DEINONYCHUS_BONE.get()));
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
        // Stacks are spawned through m_19983_ in the order they were added.
        for (ItemStack o : goodies) {
            this.m_19983_(o);
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // The sound is looked up through get() on each call, not cached in the entity.
        return ModSounds.DEINONYCHUS_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.DEINONYCHUS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.DEINONYCHUS_DEATH.get();
    }
}
