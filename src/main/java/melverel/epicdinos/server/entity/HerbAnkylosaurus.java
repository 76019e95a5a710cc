/*
 * Defines a medium-sized herbivore on the Herb base. At spawn it samples persistent child and
 * adult scales and derives two flags from them. Its goal setup picks one of five behaviour sets
 * according to getAiMode, and getFavouriteItem supplies the tempting ingredient. Its attack adds a
 * difficulty-based bonus hit after the inherited one. On death it rolls meat and bone drops, and
 * breeding yields a fresh instance through the ANKYLOSAURUS entity type.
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

public class HerbAnkylosaurus extends Herb {

    /**
     * The constructor is protected; within this file, only m_142606_ creates instances, and all
     * field setup is left to Herb.
     */
    protected HerbAnkylosaurus(EntityType<? extends Herb> pType, Level pLevel) {
        super(pType, pLevel);
    }

    /**
     * The inherited spawn result is kept and returned unchanged, and this override only adds size
     * and sex. Both scales are drawn from the medium ranges with the entity's own random source
     * f_19796_, so each spawned individual gets its own size.
     */
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        pSpawnData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        setChildScale(PERSISTENT_MED_CHILD_SCALE.m_214084_(f_19796_));
        setScale(PERSISTENT_MED_ADULT_SCALE.m_214084_(f_19796_));
        // getChildScale is read only after setChildScale above has stored this spawn's sample; the
        // flag passed to m_6863_ is whether that child scale lies below m_6134_().
        m_6863_(getChildScale() < this.m_6134_());
        // A value exactly equal to MED_GENDER_POINT counts as male, so only values strictly below
        // it lead to setMale(false).
        setMale(m_6134_() >= MED_GENDER_POINT);

        return pSpawnData;
    }

    /**
     * Rebuilds goal registration from the current getAiMode, where lower priority numbers win when
     * goals compete. Float and powder-snow climbing share priority 0 and are added in every mode,
     * including the default branch, which adds nothing else.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));

        switch (getAiMode()) {

            // CHILL and TAME register the same passive set: parent following, tempting, breeding,
            // staying near the restriction area, strolling, melee and two eating goals. TAME alone
            // adds TryFindWaterGoal at priority 7.
            case CHILL:
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.4D, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
                this.f_21345_.m_25352_(4, new GoalHerbBreed(this, 1.0D));
                this.f_21345_.m_25352_(5, new MoveTowardsRestrictionGoal(this, 0.4D));
                this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 0.4D, 20));
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.5D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
                break;

            case HUNT:
                // Hunting chases an anger target instead of strolling; the 64 and 8 go straight to
                // GoalHerbFollowAngerTarget, which decides what they mean.
                this.f_21345_.m_25352_(1, new GoalHerbFollowAngerTarget(this, 0.5D, 64.0F,  8.0F));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.5D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.4D));
                break;

            case WILD:
                // WILD targets the nearest player; the true flag makes line of sight a
                // requirement.
                this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.5D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.4D));
                break;

            case TAME:
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.4D, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
                this.f_21345_.m_25352_(4, new GoalHerbBreed(this, 1.0D));
                this.f_21345_.m_25352_(5, new MoveTowardsRestrictionGoal(this, 0.4D));
                this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 0.4D, 20));
                this.f_21345_.m_25352_(7, new TryFindWaterGoal(this));
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.5D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
                break;

            // RETREAT keeps parent following and otherwise only flees: each of the seven
            // AvoidEntityGoal entries watches 16 blocks for its class, fleeing at 1.25 when
            // walking and 1.3 when the threat is close.
            case RETREAT:
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21346_.m_25352_(2, new AvoidEntityGoal(this, IronGolem.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(3, new AvoidEntityGoal(this, Player.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(4, new AvoidEntityGoal(this, Wolf.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(5, new AvoidEntityGoal(this, Climb.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(6, new AvoidEntityGoal(this, Carn.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(7, new AvoidEntityGoal(this, Bird.class, 16.0F, 1.25D, 1.3D));
                this.f_21346_.m_25352_(8, new AvoidEntityGoal(this, Amphib.class, 16.0F, 1.25D, 1.3D));
                break;

            default:
                break;
        }

    }

    /**
     * Attack damage based on difficulty.
     */
    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        // A bonus is applied only when the inherited attack reports a hit and the target is a
        // LivingEntity; in every other case control falls through to the final false.
        if (super.m_7327_(pEntity) && pEntity instanceof LivingEntity) {

            // If m_20147_ is true for the target, or m_7500_ or m_5833_ is true for a player
            // target, no bonus is dealt. The method then returns false even though the inherited
            // hit already landed.
            if (pEntity.m_20147_()) {
                return false;
            }
            if (pEntity instanceof Player p) {
                if (p.m_7500_() || p.m_5833_()) {
                    return false;
                }
            }

            // NORMAL gives 3 and HARD gives 5, and any other difficulty leaves i at 0, so the
            // method returns false there. For example, on HARD against a player passing both
            // checks, super returns true, i becomes 5, and a second damage call of 5 follows.
            int i = 0;
            if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                i = 3;
            } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                i = 5;
            }

            if (i > 0) {
                // The target's f_19802_ is reset before, not after, the bonus m_6469_ call, so
                // that call sees the cleared value rather than whatever the inherited attack left.
                pEntity.f_19802_ = 0;
                pEntity.m_6469_(DamageSource.f_19319_, i);
                return true;
            }
        }

        return false;
    }

    /**
     * Navigator pathing preferences.
     */
    @Override
    protected @NotNull PathNavigation m_6037_(@NotNull Level pLevel) {
        // A new ground navigator is built for the given level on each call, with m_255224_
        // switched on.
        GroundPathNavigation nav = new GroundPathNavigation(this, pLevel);
        nav.m_255224_(true);
        return nav;
    }

    @Override
    protected void m_7472_(@NotNull DamageSource pSource, int pLooting, boolean pRecentlyHit) {
        // Inherited drops are handled first; the stacks below come on top of them, not in place of
        // them.
        super.m_7472_(pSource, pLooting, pRecentlyHit);

        // Collect drops
        ArrayList<ItemStack> drops = new ArrayList<>();

        // Meat always drops as one stack of 1 or 2: m_188503_(2) gives 0 or 1, and the +1 shifts
        // that up.
        drops.add(new ItemStack(ModItems.ANKYLOSAURUS_MEAT_ITEM.get(), this.f_19796_.m_188503_(2) + 1));

        // Seven independent m_188499_ checks follow, each adding a one-item stack.
        // DINOSAUR_ARM_BONE is checked twice, so one death can give zero to two arm bones and at
        // most eight stacks counting the meat.
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_ANKYLOSAURUS_BONE.get()));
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
            // Stacks are dropped through m_19983_ in the order they were rolled.
            m_19983_(stack);
        }
    }

    /**
     * Ambient, hurt and death sounds come from ModSounds suppliers resolved on each call; the hurt
     * sound is the same whatever the damage source.
     */
    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.ANKYLOSAURUS_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return ModSounds.ANKYLOSAURUS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.ANKYLOSAURUS_DEATH.get();
    }

    /**
     * Favourite item, as an item.
     * @return an item used to feed & tempt the entity.
     */
    @Override
    protected Item getFavouriteItem() {
        // This item also backs the Ingredient accepted by the TemptGoal entries in the CHILL and
        // TAME branches.
        return ModItems.PLANT_DILLHOFFIA.get();
    }

    /**
     * Favourite block, as a block. I.e., what the entity will seek out to eat
     * @return a block used by the Eat Goal.
     */
    @Override
    public @NotNull Block getFavoriteBlock() {
        // The block matches getFavouriteItem, since both refer to the dillhoffia plant, one as an
        // item and one as a block.
        return ModBlocks.PLANT_DILLHOFFIA.get();
    }

    /**
     * Function to spawn a baby of this type.
     * @param pServerLevel serverlevel for spawning from
     * @param pOtherParent child's other parental entity
     * @return the child entity to be spawned
     */
    @Override
    public @Nullable AgeableMob m_142606_(@NotNull ServerLevel pServerLevel, @NotNull AgeableMob pOtherParent) {
        // The other parent is not consulted. The offspring is a new instance made through the
        // ANKYLOSAURUS entity type, and its scale and sex are not assigned here.
        HerbAnkylosaurus ankylosaurus = new HerbAnkylosaurus(ModEntities.ANKYLOSAURUS.get(), pServerLevel);
        // Offspring start at 6000 age ticks, and setAgeTicks decides what that count implies.
        ankylosaurus.setAgeTicks(6000);
        return ankylosaurus;
    }
}
