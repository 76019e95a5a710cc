/*
 * Defines a triceratops herbivore built on Herb. At spawn it rolls its child and adult scale from
 * shared medium-size ranges, then derives its age flag and its sex from those values. It installs
 * one of five goal sets, chosen by getAiMode. Its melee hook repeats a landed hit as mob-attack
 * damage of 7 on normal or 9 on hard difficulty. Its death hook drops meat plus randomly chosen
 * bones, and sounds, favourite plant item and block, and a fixed starting age for offspring
 * complete the species-specific hooks.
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.items.ModItems;

public class HerbTriceratops extends Herb {
    protected HerbTriceratops(EntityType<? extends Herb> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The parent's spawn setup runs first, and its returned group data is passed back
        // unchanged after the size and sex rolls below.
        spawnData = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
        // Child scale and adult scale are both rolled with this mob's own random source, and both
        // must be set before the two comparisons below read them.
        this.setChildScale(PERSISTENT_MED_CHILD_SCALE.m_214084_(this.f_19796_));
        this.setScale(PERSISTENT_MED_ADULT_SCALE.m_214084_(this.f_19796_));
        // The flag handed to m_6863_ is true only when the rolled child scale is below the adult
        // scale that m_6134_ returns; for example, child 0.5 against adult 1.2 gives true, while
        // equal values give false.
        this.m_6863_(this.getChildScale() < this.m_6134_());
        // Sex follows adult size: a scale at or above MED_GENDER_POINT marks the mob male, so a
        // scale exactly at the threshold counts as male.
        this.setMale(this.m_6134_() >= MED_GENDER_POINT);
        return spawnData;
    }

    @Override
    protected void m_8099_() {
        // These two priority-0 goals are added in every mode; a lower number means higher priority
        // within the selector.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        // The goal set depends on the mode getAiMode returns when this runs, and nothing here
        // removes goals; a mode outside the five cases gets only the two goals above.
        switch (this.getAiMode()) {
            case CHILL:
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                // Tempting accepts only the single item getFavouriteItem returns, at speed 0.7,
                // with the final false flag passed to TemptGoal.
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.7D, Ingredient.m_43929_(new ItemLike[]{this.getFavouriteItem()}), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1D));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8D));
                // Chill mode watches players only within 3 blocks, against 8 in tame mode; tame
                // mode also adds TryFindWaterGoal and uses a slower 0.7 restriction move.
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3F));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.7D, 20));
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
                break;
            case HUNT:
                // Hunt mode trades breeding and wandering for following its anger target at speed
                // 0.8, with the values 64 and 8 handed to GoalHerbFollowAngerTarget.
                this.f_21345_.m_25352_(1, new GoalHerbFollowAngerTarget(this, 0.8D, 64F, 8F));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.7D));
                break;
            case WILD:
                // Wild mode differs from hunt mode only in this first goal, which targets the
                // nearest player.
                this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.7D));
                break;
            case TAME:
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.7D, Ingredient.m_43929_(new ItemLike[]{this.getFavouriteItem()}), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1D));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.7D));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8F));
                this.f_21345_.m_25352_(6, new TryFindWaterGoal(this));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.7D, 20));
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
                break;
            case RETREAT:
                // Retreat mode holds only avoidance goals: each one flees its listed class within
                // 16 blocks at speeds 1.25 and 1.3, with iron golems ranked first and Amphib last.
                this.f_21346_.m_25352_(1, new AvoidEntityGoal<>(this, IronGolem.class, 16f, 1.25D, 1.3D));
                this.f_21346_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 16f, 1.25D, 1.3D));
                this.f_21346_.m_25352_(3, new AvoidEntityGoal<>(this, Wolf.class, 16f, 1.25D, 1.3D));
                this.f_21346_.m_25352_(4, new AvoidEntityGoal<>(this, Climb.class, 16f, 1.25D, 1.3D));
                this.f_21346_.m_25352_(5, new AvoidEntityGoal<>(this, Carn.class, 16f, 1.25D, 1.3D));
                this.f_21346_.m_25352_(6, new AvoidEntityGoal<>(this, Bird.class, 16f, 1.25D, 1.3D));
                this.f_21346_.m_25352_(7, new AvoidEntityGoal<>(this, Amphib.class, 16f, 1.25D, 1.3D));
                break;
            default:
                break;
        }
    }

    @Override
    @NotNull
    protected PathNavigation m_6037_(@NotNull Level pLevel) {
        // Ground navigation with both boolean options m_26477_ and m_255224_ switched on;
        // Megalania switches on only the second.
        GroundPathNavigation mobnavigation = new GroundPathNavigation(this, pLevel);
        mobnavigation.m_26477_(true);
        mobnavigation.m_255224_(true);
        return mobnavigation;
    }

    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        // The parent's attack must land and the target must be living before any of the extra
        // damage below is applied.
        if (super.m_7327_(pEntity) && pEntity instanceof LivingEntity) {
            // A target for which m_20147_ holds, or a player flagged by m_7500_ or m_5833_, gets
            // no extra damage, and the method reports false even though the parent attack
            // succeeded.
            if (pEntity.m_20147_()) return false;
            else if (pEntity instanceof Player) {
                final Player player = (Player) pEntity;
                if (player.m_7500_() || player.m_5833_()) return false;
            }

            // Extra damage depends on difficulty: 7 on normal, 9 on hard, and 0 on any other
            // difficulty, in which case the method returns false.
            int i = 0;

            if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                i = 7;
            } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                i = 9;
            }

            if (i > 0) {
                // The hit is sent again as a mob-attack damage source.
                pEntity.f_19802_ = 0;
                pEntity.m_6469_(DamageSource.m_19370_(this), i);
                return true;
            }
        }

        return false;
    }

    @Override
    protected void m_7472_(@NotNull DamageSource pDamageSource, int pLooting, boolean pHitRecently) {
        super.m_7472_(pDamageSource, pLooting, pHitRecently);

        // Drops are gathered after the parent's own drops. The meat count is one more than a roll
        // bounded by 3, so a roll of 2 gives 3 pieces, and each bone below comes from its own
        // boolean roll.
        final ArrayList<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ModItems.TRICERATOPS_MEAT_ITEM.get(), this.f_19796_.m_188503_(3) + 1));
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_TRICERATOPS_BONE.get()));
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
        // DINOSAUR_ARM_BONE is rolled twice, so zero to two arm bones can drop; with every roll
        // true the list holds eight stacks.
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }

        // Each gathered stack is spawned by m_19983_ in list order.
        for (final ItemStack drop : drops) {
            this.m_19983_(drop);
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Each sound getter resolves its ModSounds entry at call time.
        return ModSounds.TRICERATOPS_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return ModSounds.TRICERATOPS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.TRICERATOPS_DEATH.get();
    }

    @Override
    protected Item getFavouriteItem() {
        // This item is what TemptGoal accepts in chill and tame modes.
        return ModItems.PLANT_LICOPODIOPHYTA.get();
    }

    @Override
    @NotNull
    public Block getFavoriteBlock() {
        // The block shares its plant name with the favourite item but comes from ModBlocks.
        return ModBlocks.PLANT_LICOPODIOPHYTA.get();
    }

    /**
     * Offspring ignore the other parent: each one is a fresh mob of the TRICERATOPS entity type
     * whose age ticks start at 6000.
     */
    @Nullable
    public AgeableMob m_142606_(@NotNull ServerLevel level, @NotNull AgeableMob pOtherParent) {
        final HerbTriceratops triceratops = new HerbTriceratops(ModEntities.TRICERATOPS.get(), level);
        triceratops.setAgeTicks(6000);
        return triceratops;
    }
}
