/*
 * Defines a large herbivore on the Herb base. Spawn setup samples large-range child and adult
 * scales and derives two flags from them, and getAiMode selects which goals are registered, with
 * movement speeds between 0.7 and 0.8. The attack override adds a difficulty bonus after the
 * inherited hit, and death loot rolls meat plus seven bone checks. Offspring come from the
 * BRACHIOSAURUS entity type.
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

public class HerbBrachiosaurus extends Herb {

    /**
     * The constructor is protected; within this file, only m_142606_ creates instances, and all
     * field setup is left to Herb.
     */
    protected HerbBrachiosaurus(EntityType<? extends Herb> pType, Level pLevel) {
        super(pType, pLevel);
    }

    /**
     * The inherited spawn result is passed back untouched. This override draws both scales from
     * the large ranges with the entity's random source f_19796_, so individuals differ in size.
     */
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        pSpawnData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        setChildScale(PERSISTENT_LGE_CHILD_SCALE.m_214084_(f_19796_));
        setScale(PERSISTENT_LGE_ADULT_SCALE.m_214084_(f_19796_));
        // This comparison must come after setChildScale, so that it tests this spawn's child scale
        // against m_6134_() rather than an earlier value.
        m_6863_(getChildScale() < m_6134_());
        // The LGE_GENDER_POINT threshold is inclusive: a value equal to it yields setMale(true).
        setMale(m_6134_() >= LGE_GENDER_POINT);
        return pSpawnData;
    }

    /**
     * Goals are chosen from getAiMode, with lower numbers taking precedence. Float and powder-snow
     * climbing at priority 0 are added in every mode, and the default branch adds nothing further.
     */
    @Override
    protected void m_8099_() {

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));

        switch (getAiMode()) {

            // CHILL looks at players only within 3 blocks, leaves priority 6 unused and returns to
            // its restriction area at 0.8, whereas TAME uses 8 blocks and 0.7.
            case CHILL:
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.7D, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0D));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8D));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3.0F));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.7D, 20));
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
                break;

            case HUNT:
                // Hunting chases an anger target at 0.8; the 64 and 8 go straight to
                // GoalHerbFollowAngerTarget, which decides what they mean.
                this.f_21345_.m_25352_(1, new GoalHerbFollowAngerTarget(this, 0.8D, 64.0F,  8.0F));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8D));
                break;

            case WILD:
                // WILD targets the nearest player, and the true flag requires line of sight.
                this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8D));
                break;

            // TAME matches CHILL apart from TryFindWaterGoal at priority 6, which pushes strolling
            // down to 7, and the wider player-look range.
            case TAME:
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.7D, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0D));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.7D));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
                this.f_21345_.m_25352_(6, new TryFindWaterGoal(this));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.7D, 20));
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
                break;

            // RETREAT registers only seven avoidance goals at priorities 1 to 7, without parent
            // following. Each one watches 16 blocks for its class, fleeing at 1.25 when walking
            // and 1.3 when close.
            case RETREAT:
                this.f_21346_.m_25352_(1, new AvoidEntityGoal(this, IronGolem.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(2, new AvoidEntityGoal(this, Player.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(3, new AvoidEntityGoal(this, Wolf.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(4, new AvoidEntityGoal(this, Climb.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(5, new AvoidEntityGoal(this, Carn.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(6, new AvoidEntityGoal(this, Bird.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(7, new AvoidEntityGoal(this, Amphib.class, 16.0F, 1.25D, 1.3D));
                break;

            default:
                break;
        }

    }

    /**
     * Navigator pathing preferences.
     */
    @Override
    protected @NotNull PathNavigation m_6037_(@NotNull Level pLevel) {
        // A fresh ground navigator is built for the passed level each time, with m_255224_
        // enabled.
        GroundPathNavigation nav = new GroundPathNavigation(this, pLevel);
        nav.m_255224_(true);
        return nav;
    }

    /**
     * Attack damage based on difficulty.
     */
    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        // Bonus damage follows only a successful inherited attack on a LivingEntity; every other
        // path ends in false.
        if (super.m_7327_(pEntity) && pEntity instanceof LivingEntity) {

            // If m_20147_ is true for the target, or m_7500_ or m_5833_ is true for a player, no
            // bonus is dealt. The method returns false even though the inherited hit already
            // happened.
            if (pEntity.m_20147_()) {
                return false;
            }
            if (pEntity instanceof Player p) {
                if (p.m_7500_() || p.m_5833_()) {
                    return false;
                }
            }

            // NORMAL maps to 3 and HARD to 5, and other difficulties stay at 0 and return false.
            // For example, on NORMAL against an eligible target, super succeeds, i is 3, and 3
            // more damage is dealt before returning true.
            int i = 0;
            if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                i = 3;
            } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                i = 5;
            }

            if (i > 0) {
                // f_19802_ is zeroed immediately before the bonus m_6469_ call, so that call sees
                // the reset value.
                pEntity.f_19802_ = 0;
                pEntity.m_6469_(DamageSource.f_19319_, i);
                return true;
            }
        }

        return false;
    }

    @Override
    protected void m_7472_(@NotNull DamageSource pSource, int pLooting, boolean pRecentlyHit) {
        // The parent's drops happen first, and the stacks below are extra.
        super.m_7472_(pSource, pLooting, pRecentlyHit);

        // Collect drops
        ArrayList<ItemStack> drops = new ArrayList<>();

        // There is one guaranteed meat roll of one to two items.
        drops.add(new ItemStack(ModItems.BRACHIOSAURUS_MEAT_ITEM.get(), this.f_19796_.m_188503_(2) + 1));

        // Seven independent m_188499_ checks each add one single-item stack. The arm bone is
        // checked twice, so a death yields between one and eight stacks, the meat included.
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_BRACHIOSAURUS_BONE.get()));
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
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }

        // Drop
        for (ItemStack stack : drops) {
            // Collected stacks are spawned one by one through m_19983_, in roll order.
            m_19983_(stack);
        }
    }

    /**
     * All three sounds are fetched from ModSounds suppliers on each call, and the hurt sound
     * ignores the damage source.
     */
    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.BRACHIOSAURUS_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return ModSounds.BRACHIOSAURUS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.BRACHIOSAURUS_DEATH.get();
    }

    /**
     * Favourite item, as an item.
     * @return an item used to feed & tempt the entity.
     */
    @Override
    protected Item getFavouriteItem() {
        // This item also supplies the Ingredient for the TemptGoal entries in the CHILL and TAME
        // branches.
        return ModItems.PLANT_HORSETAIL.get();
    }

    /**
     * Favourite block, as a block. I.e., what the entity will seek out to eat
     * @return a block used by the Eat Goal.
     */
    @Override
    public @NotNull Block getFavoriteBlock() {
        // The block matches getFavouriteItem, since both name the horsetail plant, once as an item
        // and once as a block.
        return ModBlocks.PLANT_HORSETAIL.get();
    }

    /**
     * Function to spawn a baby of this type.
     * @param pServerLevel serverlevel for spawning from
     * @param pOtherParent child's other parental entity
     * @return the child entity to be spawned
     */
    @Override
    public @Nullable AgeableMob m_142606_(@NotNull ServerLevel pServerLevel, @NotNull AgeableMob pOtherParent) {
        // The other parent is ignored. The child is a new instance through the BRACHIOSAURUS
        // entity type, and its scale and sex are not assigned here.
        HerbBrachiosaurus brachiosaurus = new HerbBrachiosaurus(ModEntities.BRACHIOSAURUS.get(), pServerLevel);
        // Offspring begin at 6000 age ticks, and setAgeTicks decides what that value implies.
        brachiosaurus.setAgeTicks(6000);
        return brachiosaurus;
    }
}
