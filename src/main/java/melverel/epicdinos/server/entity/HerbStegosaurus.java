/*
 * Defines a slower herbivore entity built on Herb, with medium size ranges, its own drops, sounds
 * and favourite plant. On spawn it rolls child and adult scales from the medium ranges, then sets
 * its child flag and sex by comparing them with m_6134_(). Its goals are chosen from getAiMode()
 * each time m_8099_ runs, and its attack lands a difficulty-based second hit after the inherited
 * one. On death it drops one meat stack and up to seven bone stacks.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.items.ModItems;

public class HerbStegosaurus extends Herb {
    /**
     * Protected, so only this package or subclasses can construct instances; breeding below
     * creates offspring through it with the registered STEGOSAURUS type.
     */
    protected HerbStegosaurus(EntityType<? extends Herb> type, Level level) {
        super(type, level);
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // The incoming pSpawnData is overwritten with the parent's result, and that value is
        // returned, so the scale and sex setup always runs after the inherited spawn setup.
        pSpawnData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // Both scales come from the medium-size ranges and this entity's random source, and they
        // are stored before the two comparisons read them back.
        setChildScale(PERSISTENT_MED_CHILD_SCALE.m_214084_(f_19796_));
        setScale(PERSISTENT_MED_ADULT_SCALE.m_214084_(f_19796_));
        // The child flag is set only when the child scale is strictly less than m_6134_().
        m_6863_(getChildScale() < m_6134_());
        // The same m_6134_() value decides sex: at or above MED_GENDER_POINT is male, anything
        // lower is female.
        setMale(m_6134_() >= MED_GENDER_POINT);
        return pSpawnData;
    }

    /**
     * The two priority-0 goals are added in every mode, and the remaining goals follow the
     * getAiMode() value read once here. Movement speeds in this class are 0.5, and attack speeds
     * are 0.6.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));

        switch (getAiMode()) {
            // CHILL and TAME add the same goals and speeds, except that CHILL looks at players
            // only within 3.0 instead of 8.0 and has no TryFindWaterGoal at priority 6.
            case CHILL -> {
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25));
                // The tempt goal accepts only getFavouriteItem(), so that override alone decides
                // what lures this animal in CHILL and TAME.
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.5, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.5));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3.0F));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.5, 20));
                // The attack and eating goals are registered in f_21346_ at priorities 1 to 3,
                // separate from the movement goals in f_21345_.
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.6, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
            }
            // HUNT keeps no follow, tempt, breed or stroll goals; GoalHerbFollowAngerTarget runs
            // at speed 0.6 with the values 64 and 8, and f_21346_ has nothing at priority 1.
            case HUNT -> {
                this.f_21345_.m_25352_(1, new GoalHerbFollowAngerTarget(this, 0.6, 64, 8));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.6, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.5));
            }
            // WILD is HUNT with the anger-target follower replaced by a
            // NearestAttackableTargetGoal aimed at any Player.
            case WILD -> {
                this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.6, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.5));
            }
            case TAME -> {
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.5, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.5));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
                this.f_21345_.m_25352_(6, new TryFindWaterGoal(this));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.5, 20));
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.6, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
            }
            // RETREAT adds only avoid goals, each at distance 16.0 with speeds 1.25 and 1.3,
            // ranked iron golems, players, wolves, then Climb, Carn, Bird and Amphib; it has no
            // attack or eating goal.
            case RETREAT -> {
                this.f_21346_.m_25352_(1, new AvoidEntityGoal<>(this, IronGolem.class, 16.0F, 1.25, 1.3));
                this.f_21346_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 16.0F, 1.25, 1.3));
                this.f_21346_.m_25352_(3, new AvoidEntityGoal<>(this, Wolf.class, 16.0F, 1.25, 1.3));
                this.f_21346_.m_25352_(4, new AvoidEntityGoal<>(this, Climb.class, 16.0F, 1.25, 1.3));
                this.f_21346_.m_25352_(5, new AvoidEntityGoal<>(this, Carn.class, 16.0F, 1.25, 1.3));
                this.f_21346_.m_25352_(6, new AvoidEntityGoal<>(this, Bird.class, 16.0F, 1.25, 1.3));
                this.f_21346_.m_25352_(7, new AvoidEntityGoal<>(this, Amphib.class, 16.0F, 1.25, 1.3));
            }
        }

    }

    @NotNull
    @Override
    protected PathNavigation m_6037_(@NotNull Level level) {
        GroundPathNavigation navigation = new GroundPathNavigation(this, level);
        navigation.m_255224_(true);
        return navigation;
    }

    @Override
    public boolean m_7327_(@NotNull Entity target) {
        // The bonus hit is tried only after the inherited attack succeeds, and returning false
        // later leaves that first hit's effects in place.
        if (super.m_7327_(target)) {
            if (target instanceof LivingEntity) {
                // A target for which m_20147_() holds, or a player for which m_7500_() or
                // m_5833_() holds, gets no bonus hit.
                if (target.m_20147_()) {
                    return false;
                }
                if (target instanceof Player player) {
                    if (player.m_7500_() || player.m_5833_()) {
                        return false;
                    }
                }
                // On NORMAL the bonus is 3, on HARD it is 5, and on any other difficulty it stays
                // 0, so the method returns false. For example, on NORMAL the target takes the
                // inherited hit and then 3 more from DamageSource.f_19319_.
                int i = 0;
                if (f_19853_.m_46791_() == Difficulty.NORMAL) {
                    i = 3;
                }
                if (f_19853_.m_46791_() == Difficulty.HARD) {
                    i = 5;
                }

                if (i > 0) {
                    // f_19802_ is zeroed on the target right before the second m_6469_ call, which
                    // directly follows the inherited hit.
                    target.f_19802_ = 0;
                    target.m_6469_(DamageSource.f_19319_, i);

                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void m_7472_(@NotNull DamageSource damageSource, int looting, boolean recentlyHit) {
        super.m_7472_(damageSource, looting, recentlyHit);
        // Stacks are gathered into a list after the inherited drops and spawned together at the
        // end.
        ArrayList<ItemStack> drops = new ArrayList<>();
        // The meat stack always drops, sized m_188503_(3) plus one.
        drops.add(new ItemStack(ModItems.STEGOSAURUS_MEAT_ITEM.get(), this.f_19796_.m_188503_(3) + 1));
        // Seven independent m_188499_() rolls follow, each adding at most one bone stack.
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_STEGOSAURUS_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_VERTEBRAE_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_SKULL_BONE.get()));
        }
        // The arm bone gets a second roll here, so up to two separate arm bone stacks can drop.
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }

        // Each collected stack, meat first, is passed to m_19983_ in list order.
        for (ItemStack drop : drops) {
            m_19983_(drop);
        }
    }

    @org.jetbrains.annotations.Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.STEGOSAURUS_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource damageSourceIn) {
        return ModSounds.STEGOSAURUS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.STEGOSAURUS_DEATH.get();
    }

    /**
     * In this file, only the CHILL and TAME tempt goals read this.
     */
    @Override
    protected Item getFavouriteItem() {
        return ModItems.PLANT_VACCINIUM.get();
    }

    /**
     * This block shares its plant name with getFavouriteItem(); nothing in this file reads it.
     */
    @NotNull
    @Override
    public Block getFavoriteBlock() {
        return ModBlocks.PLANT_VACCINIUM.get();
    }

    /**
     * The otherParent argument is ignored; the offspring is built in the given level with its age
     * ticks set to 6000, whatever the parents' state.
     */
    @org.jetbrains.annotations.Nullable
    @Override
    public AgeableMob m_142606_(@NotNull ServerLevel level, @NotNull AgeableMob otherParent) {
        var entity = new HerbStegosaurus(ModEntities.STEGOSAURUS.get(), level);
        entity.setAgeTicks(6000);
        return entity;
    }
}
