/*
 * Sets up a Herb subtype whose spawn step draws child and adult scales from the large ranges and
 * derives two flags from them, then builds its goal lists from whichever mode getAiMode() reports.
 * Goals go, with a priority, into one of two selectors, f_21345_ and f_21346_. In combat the base
 * attack result gates a second, difficulty-scaled hit. On death it adds meat and independently
 * rolled bone stacks to the base drops, and breeding yields a fresh HerbMammoth of the registered
 * type. The favourite item and block are both the paleopanax plant, and the item drives tempting.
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
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.items.ModItems;

public class HerbMammoth extends Herb {

    /**
     * Protected, so in the shown code new instances come only from m_142606_, which passes
     * ModEntities.MAMMOTH; everything else is left to Herb.
     */
    protected HerbMammoth(EntityType<? extends Herb> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public @NotNull SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pServerLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pSpawnType, @org.jetbrains.annotations.Nullable SpawnGroupData pSpawnGroupData, @org.jetbrains.annotations.Nullable CompoundTag pDataTag) {
        // The base result replaces the incoming spawn group data and is what gets returned; the
        // scale fields are written after it, so the values chosen below are the last ones set in
        // this call.
        pSpawnGroupData = super.m_6518_(pServerLevel, pDifficulty, pSpawnType, pSpawnGroupData, pDataTag);

        // Child scale is drawn first, then adult scale, each from its large-size range using
        // f_19796_.
        this.setChildScale(PERSISTENT_LGE_CHILD_SCALE.m_214084_(this.f_19796_));
        this.setScale(PERSISTENT_LGE_ADULT_SCALE.m_214084_(this.f_19796_));
        // The flag given to m_6863_ is true only when the freshly drawn child scale is below the
        // current m_6134_() value.
        this.m_6863_(this.getChildScale() < (this.m_6134_()));

        // At or above LGE_GENDER_POINT gives true, below gives false; HerbMegaloceros compares
        // against the medium point instead.
        this.setMale(this.m_6134_() >= LGE_GENDER_POINT);

        return pSpawnGroupData;
    }

    @Override
    protected void m_8099_() {
        // Added before the switch at priority 0, these two goals are present in every mode; the
        // rest depend on the mode read at this moment, so a later mode change alters nothing
        // unless this method runs again.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));

        // There is no default branch: a mode outside these five cases leaves only the two
        // priority-0 goals.
        switch (getAiMode()) {
            // Calm mode follows a parent, is tempted by the favourite item at 0.4, breeds, returns
            // toward its restriction area, watches players within 3.0 and strolls at 0.4 with
            // interval 20; priority 6 stays empty.
            case CHILL -> {
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.4D, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0D));

                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.5D));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3.0F));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.4D, 20));

                // The second selector holds melee at 0.5 and two eating goals; the true flag makes
                // MeleeAttackGoal keep following a target it cannot see.
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.5D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
            }
            // HUNT and WILD differ only in what supplies a target: HUNT follows an anger target at
            // 0.5 with range arguments 64 and 8, WILD targets the nearest player.
            case HUNT -> {
                this.f_21345_.m_25352_(1, new GoalHerbFollowAngerTarget(this, 0.5D, 64, 8));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.5D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));

                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.4D));
            }
            case WILD -> {
                this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.5D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));

                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.4D));
            }
            // TAME repeats CHILL but watches players out to 8.0 and fills priority 6 with
            // TryFindWaterGoal.
            case TAME -> {
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.4D, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0D));

                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.5D));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
                this.f_21345_.m_25352_(6, new TryFindWaterGoal(this));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.4D, 20));

                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.5D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
            }
            // Only avoidance goals here, all at distance 16 with speeds 1.25 and 1.3, in the order
            // golem, player, wolf, then Climb, Carn, Bird and Amphib; this mode adds no attack,
            // eating or wandering goals.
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
        // Both m_26477_ and m_255224_ are enabled; HerbMegaloceros enables only m_255224_.
        GroundPathNavigation groundpathnavigation = new GroundPathNavigation(this, pLevel);
        groundpathnavigation.m_26477_(true);
        groundpathnavigation.m_255224_(true);
        return groundpathnavigation;
    }

    // FIGHTING STUFF //
    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        // The base attack must succeed and the target must be a LivingEntity; otherwise the method
        // returns false even when the base attack landed.
        boolean flag = super.m_7327_(pEntity);

        if (flag && pEntity instanceof LivingEntity) {
            // A target for which m_20147_ is true, or a player for whom m_7500_ or m_5833_ is
            // true, gets no second hit, and false is returned.
            if (pEntity.m_20147_()) {
                return false;
            } else if (pEntity instanceof Player player && (player.m_7500_() || player.m_5833_())) {
                return false;
            }

            // Extra damage is 8 on NORMAL and 10 on HARD; any other difficulty leaves i at 0 and
            // falls through to false. On HARD, for example, f_19802_ is zeroed and 10 damage is
            // applied from a source built by m_19370_ with this entity.
            int i = 0;
            if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                i = 8;
            } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                i = 10;
            }

            if (i > 0) {
                // f_19802_ on the target is cleared immediately before the second hit, which
                // follows straight after the one dealt by super.m_7327_.
                pEntity.f_19802_ = 0;
                pEntity.m_6469_(DamageSource.m_19370_(this), i);
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean m_7341_(@NotNull Entity pKey) {
        // Returns true only for a Pteranodon, and only while m_6162_() is false.
        return pKey instanceof Pteranodon && !this.m_6162_();
    }

    @Override
    public void m_7023_(@NotNull Vec3 pTravelVector) {
        super.m_7023_(pTravelVector);
    }

    @Override
    public double m_6048_() {
        // Grows linearly with m_6134_(): a value of 2.0 gives 1.66, and 1.0 gives 0.83.
        return m_6134_() * 0.83D;
    }

    @Override
    public void m_8127_() {
        super.m_8127_();
    }

    @Override
    public boolean m_247056_(@NotNull Entity pMount) {
        // Returns true for any entity passed; pMount is not inspected.
        return true;
    }

    @Override
    protected void m_7472_(@NotNull DamageSource pDamageSource, int pLootingMultiplier, boolean pHitRecently) {
        // Base drops come first; the list below is then spawned one stack at a time through
        // m_19983_, in the order added.
        super.m_7472_(pDamageSource, pLootingMultiplier, pHitRecently);

        ArrayList<ItemStack> items = new ArrayList<>();
        // The meat count is one plus the value of f_19796_.m_188503_(3).
        items.add(new ItemStack(ModItems.MAMMOTH_MEAT_ITEM.get(), this.f_19796_.m_188503_(3) + 1));

        // Each check draws from f_19796_ again, so every bone is rolled on its own; the arm bone
        // has two separate checks, so zero, one or two arm-bone stacks can drop.
        if (this.f_19796_.m_188499_()) {
            items.add(new ItemStack(ModItems.UNIQUE_MAMMOTH_BONE.get()));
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
     * Ambient, hurt and death sounds are the mammoth entries of ModSounds; the hurt sound ignores
     * which DamageSource applied.
     */
    @Override
    protected @Nullable SoundEvent m_7515_() {
        return ModSounds.MAMMOTH_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return ModSounds.MAMMOTH_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.MAMMOTH_DEATH.get();
    }

    /**
     * Turned into an Ingredient for the TemptGoal in CHILL and TAME; getFavoriteBlock names the
     * same plant from ModBlocks.
     */
    @Override
    protected Item getFavouriteItem() {
        return ModItems.PLANT_PALEOPANAX.get();
    }

    @Override
    public @NotNull Block getFavoriteBlock() {
        return ModBlocks.PLANT_PALEOPANAX.get();
    }

    @Override
    public @org.jetbrains.annotations.Nullable AgeableMob m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
        // pOtherParent is ignored; the offspring is always a new HerbMammoth of the MAMMOTH type,
        // given setAgeTicks(6000) before it is returned.
        HerbMammoth dinosaur = new HerbMammoth(ModEntities.MAMMOTH.get(), pLevel);
        dinosaur.setAgeTicks(6000);
        return dinosaur;
    }
}
