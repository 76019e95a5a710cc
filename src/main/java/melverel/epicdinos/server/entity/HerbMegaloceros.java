/*
 * Sets up a Herb subtype that draws its scales from the medium ranges and picks goals per AI mode,
 * moving at 0.8 to 0.9 where HerbMammoth uses 0.4 to 0.5. At spawn it draws child and adult
 * scales, then derives a flag and the male setting from m_6134_(). Attacks add a second hit of 7
 * or 9 depending on difficulty once the base attack succeeds. Deaths add 1 to 2 style meat rolls
 * and seven independent bone checks, and breeding creates a fresh HerbMegaloceros. Cephalotaxus
 * serves as both the tempting item and the favourite block.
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

public class HerbMegaloceros extends Herb {

    /**
     * Protected; in the shown code only m_142606_ builds new instances, passing
     * ModEntities.MEGALOCEROS.
     */
    protected HerbMegaloceros(EntityType<? extends Herb> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public @NotNull SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pServerLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pSpawnType, @org.jetbrains.annotations.Nullable SpawnGroupData pSpawnGroupData, @org.jetbrains.annotations.Nullable CompoundTag pDataTag) {
        // The scales are written after the base call, so they are the last values set in this
        // call, and the base result is what gets returned.
        pSpawnGroupData = super.m_6518_(pServerLevel, pDifficulty, pSpawnType, pSpawnGroupData, pDataTag);

        // Medium-range child and adult scales are drawn from f_19796_, child first.
        this.setChildScale(PERSISTENT_MED_CHILD_SCALE.m_214084_(this.f_19796_));
        this.setScale(PERSISTENT_MED_ADULT_SCALE.m_214084_(this.f_19796_));
        // True only when the drawn child scale is below the current m_6134_() value.
        this.m_6863_(this.getChildScale() < (this.m_6134_()));

        // Male when m_6134_() is at least MED_GENDER_POINT, otherwise not.
        this.setMale(this.m_6134_() >= MED_GENDER_POINT);

        return pSpawnGroupData;
    }

    @Override
    protected void m_8099_() {
        // These priority-0 goals exist in every mode; the rest follow the mode returned by
        // getAiMode() at the time this method runs.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));

        // Without a default branch, a mode outside these cases leaves only the two priority-0
        // goals.
        switch (getAiMode()) {
            // CHILL tempts and strolls at 0.8, moves toward its restriction at 0.9, and only
            // watches players within 3.0.
            case CHILL -> {
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.8D, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0D));

                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.9D));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3.0F));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.8D, 20));

                // Melee runs at 0.9 and keeps chasing a target out of sight because of the true
                // flag; the two eating goals sit below it.
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.9D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
            }
            // HUNT supplies a target by following an anger target at 0.9 with arguments 64 and 8;
            // WILD instead targets the nearest player, and both fall back toward the restriction
            // at 0.8.
            case HUNT -> {
                this.f_21345_.m_25352_(1, new GoalHerbFollowAngerTarget(this, 0.9D, 64, 8));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.9D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));

                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8D));
            }
            case WILD -> {
                this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.9D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));

                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8D));
            }
            // TAME differs from CHILL by a look range of 8.0, a restriction speed of 0.8 and
            // TryFindWaterGoal at priority 6.
            case TAME -> {
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.8D, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0D));

                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8D));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
                this.f_21345_.m_25352_(6, new TryFindWaterGoal(this));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.8D, 20));

                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.9D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
            }
            // Only avoidance goals, each at distance 16 with speeds 1.25 and 1.3, from iron golem
            // first to Amphib last; nothing here attacks, eats or wanders.
            case RETREAT -> {
                this.f_21346_.m_25352_(1, new AvoidEntityGoal<>(this, IronGolem.class, 16, 1.25, 1.3));
                this.f_21346_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 16, 1.25, 1.3));

                this.f_21346_.m_25352_(3, new AvoidEntityGoal<>(this, Wolf.class, 16, 1.25, 1.3));
                this.f_21346_.m_25352_(4, new AvoidEntityGoal<>(this, Climb.class, 16, 1.25, 1.3));
                this.f_21346_.m_25352_(5, new AvoidEntityGoal<>(this, Carn.class, 16, 1.25, 1.3));
                this.f_21346_.m_25352_(6, new AvoidEntityGoal<>(this, Bird.class, 16, 1.25, 1.3));
                this.f_21346_.m_25352_(7, new AvoidEntityGoal<>(this, Amphib.class, 16, 1.25, 1.3));
            }
        }
    }

    @Override
    protected @NotNull PathNavigation m_6037_(@NotNull Level pLevel) {
        // Only m_255224_ is enabled; m_26477_, set by HerbMammoth, stays at whatever
        // GroundPathNavigation starts with.
        GroundPathNavigation groundpathnavigation = new GroundPathNavigation(this, pLevel);
        groundpathnavigation.m_255224_(true);
        return groundpathnavigation;
    }

    // FIGHTING STUFF //
    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        // Any extra hit needs a successful base attack on a LivingEntity; in every other case the
        // result is false.
        boolean flag = super.m_7327_(pEntity);

        if (flag && pEntity instanceof LivingEntity) {
            // When the target's m_20147_ is true, or a player's m_7500_ or m_5833_ is true, no
            // extra damage is done and false is returned.
            if (pEntity.m_20147_()) {
                return false;
            } else if (pEntity instanceof Player player && (player.m_7500_() || player.m_5833_())) {
                return false;
            }

            // NORMAL sets 7 and HARD sets 9; on other difficulties i stays 0 and the method
            // returns false. On NORMAL, for example, the target's f_19802_ is reset and 7 damage
            // is applied from m_19370_(this).
            int i = 0;
            if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                i = 7;
            } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                i = 9;
            }

            if (i > 0) {
                pEntity.f_19802_ = 0;
                pEntity.m_6469_(DamageSource.m_19370_(this), i);
                return true;
            }
        }

        return false;
    }

    @Override
    protected void m_7472_(@NotNull DamageSource pDamageSource, int pLootingMultiplier, boolean pHitRecently) {
        // After the base drops, the built list is spawned with m_19983_ stack by stack.
        super.m_7472_(pDamageSource, pLootingMultiplier, pHitRecently);

        ArrayList<ItemStack> items = new ArrayList<>();
        // Meat count is f_19796_.m_188503_(2) plus one, a smaller bound than HerbMammoth's 3.
        items.add(new ItemStack(ModItems.MEGALOCEROS_MEAT_ITEM.get(), this.f_19796_.m_188503_(2) + 1));

        // Seven independent draws follow; two of them add an arm bone, so up to two arm-bone
        // stacks can appear.
        if (this.f_19796_.m_188499_()) {
            items.add(new ItemStack(ModItems.UNIQUE_MEGALOCEROS_BONE.get()));
        }

        if (this.f_19796_.m_188499_()) {
            items.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }

        if (this.f_19796_.m_188499_()) {
            items.add(new ItemStack(ModItems.DINOSAUR_VERTEBRAE_BONE.get()));
        }

        if (this.f_19796_.m_188499_()) {
            items.add(new ItemStack(ModItems.DINOSAUR_SKULL_BONE.get()));
        }

        if (this.f_19796_.m_188499_()) {
            items.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }

        if (this.f_19796_.m_188499_()) {
            items.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }

        if (this.f_19796_.m_188499_()) {
            items.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }

        for (ItemStack item : items) {
            this.m_19983_(item);
        }
    }

    /**
     * Ambient, hurt and death sounds map to the megaloceros entries of ModSounds, whatever the
     * damage source.
     */
    @Override
    protected @Nullable SoundEvent m_7515_() {
        return ModSounds.MEGALOCEROS_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return ModSounds.MEGALOCEROS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.MEGALOCEROS_DEATH.get();
    }

    /**
     * Used as the TemptGoal ingredient in CHILL and TAME; the block below names the matching
     * cephalotaxus plant.
     */
    @Override
    protected Item getFavouriteItem() {
        return ModItems.PLANT_CEPHALOTAXUS.get();
    }

    @Override
    public @NotNull Block getFavoriteBlock() {
        return ModBlocks.PLANT_CEPHALOTAXUS.get();
    }

    @Override
    public @org.jetbrains.annotations.Nullable AgeableMob m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
        // The other parent is not consulted; the child is a new HerbMegaloceros with
        // setAgeTicks(6000).
        HerbMegaloceros dinosaur = new HerbMegaloceros(ModEntities.MEGALOCEROS.get(), pLevel);
        dinosaur.setAgeTicks(6000);
        return dinosaur;
    }

}
