/*
 * Defines an Herb subtype that sets its size and gender on spawn and chooses its goals by AI mode.
 * It hits targets for damage that grows with difficulty. On death it drops meat and a random set
 * of bone items, and breeding makes a new instance with preset age ticks. m_6518_ fills in the
 * child scale, the adult scale and the gender after the parent's spawn logic has run. m_8099_ adds
 * goals based on getAiMode() at the moment it runs, so the goal set matches the mode read at that
 * call.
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

/**
 * Herb subtype that adds its own sounds, favourite plant item and block, and a loot list of meat
 * and bones.
 */
public class HerbElasmotherium extends Herb {

    /**
     * Protected; m_142606_ calls it with ModEntities.ELASMOTHERIUM to build offspring.
     */
    protected HerbElasmotherium(EntityType<? extends Herb> animal, Level worldIn) {
        super(animal, worldIn);
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor p_241385_1_, @NotNull DifficultyInstance p_241385_2_, @NotNull MobSpawnType spawnReasonIn, @Nullable SpawnGroupData p_241385_4_, @Nullable CompoundTag p_241385_5_) {
        // The parent's result is returned unchanged, and the scale and gender settings run after
        // it, so this method has the last word on those values.
        SpawnGroupData ilivingentitydata = super.m_6518_(p_241385_1_, p_241385_2_, spawnReasonIn, p_241385_4_, p_241385_5_);
        // The child scale is drawn first and the adult scale second, both from m_214084_ on the
        // PERSISTENT_MED constants, fed the entity's own f_19796_.
        setChildScale(PERSISTENT_MED_CHILD_SCALE.m_214084_(f_19796_));
        setScale(PERSISTENT_MED_ADULT_SCALE.m_214084_(f_19796_));
        // m_6863_ gets true only when the rolled child scale is below m_6134_(). For example, a
        // child scale of 0.4 against 0.9 gives true, and equal values give false.
        m_6863_(getChildScale() < m_6134_());
        // At or above MED_GENDER_POINT the entity is male, so a value exactly equal to the point
        // counts as male.
        setMale(m_6134_() >= MED_GENDER_POINT);
        return ilivingentitydata;
    }

    @Override
    protected void m_8099_() {
        // These two goals go in at 0 before the switch, so every mode keeps them, RETREAT
        // included.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        // Only the branch that matches getAiMode() at this call adds further goals. A mode with no
        // case here is left with just the two goals above.
        switch (getAiMode()) {
            // CHILL differs from TAME in three ways: it looks at players within 3.0 instead of
            // 8.0, it moves toward its restriction at 0.8 instead of 0.7, and it leaves slot 6
            // empty where TAME adds TryFindWaterGoal.
            case CHILL -> {
                f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.7D, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0D));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8D));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3.0F));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.7D, 20));
                // In this mode f_21346_ receives the melee attack and the two eating goals, ranked
                // 1 to 3.
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
            }
            // HUNT and WILD differ only in their slot-1 goal in f_21345_: HUNT follows an anger
            // target with GoalHerbFollowAngerTarget, while WILD picks the nearest Player. Neither
            // adds tempting, breeding, looking or strolling.
            case HUNT -> {
                this.f_21345_.m_25352_(1, new GoalHerbFollowAngerTarget(this, 0.8D, 64.0F, 8.0F));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.7D));
            }
            case WILD -> {
                this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.7D));
            }
            case TAME -> {
                f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.7D, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0D));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.7D));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
                this.f_21345_.m_25352_(6, new TryFindWaterGoal(this));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.7D, 20));
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
            }
            // RETREAT adds only AvoidEntityGoal entries to f_21346_, one per threat class. Each
            // uses a 16.0 detection distance, a 1.25 walk modifier and a 1.3 sprint modifier,
            // ranked in listed order from IronGolem at 1 to Amphib at 7.
            case RETREAT -> {
                this.f_21346_.m_25352_(1, new AvoidEntityGoal(this, IronGolem.class, 16.0F, 1.25D, 1.3d));
                this.f_21346_.m_25352_(2, new AvoidEntityGoal(this, Player.class, 16.0F, 1.25D, 1.3d));
                this.f_21346_.m_25352_(3, new AvoidEntityGoal(this, Wolf.class, 16.0F, 1.25D, 1.3d));
                this.f_21346_.m_25352_(4, new AvoidEntityGoal(this, Climb.class, 16.0F, 1.25D, 1.3d));
                this.f_21346_.m_25352_(5, new AvoidEntityGoal(this, Carn.class, 16.0F, 1.25D, 1.3d));
                this.f_21346_.m_25352_(6, new AvoidEntityGoal(this, Bird.class, 16.0F, 1.25D, 1.3d));
                this.f_21346_.m_25352_(7, new AvoidEntityGoal(this, Amphib.class, 16.0F, 1.25D, 1.3d));

            }
        }
    }

    @Override
    @NotNull
    protected PathNavigation m_6037_(@NotNull Level worldIn) {
        // Ground navigation with both m_26477_ and m_255224_ set to true; HerbGastornis sets only
        // m_255224_.
        GroundPathNavigation pathnavigateground = new GroundPathNavigation(this, worldIn);
        pathnavigateground.m_26477_(true);
        pathnavigateground.m_255224_(true);
        return pathnavigateground;
    }

    @Override
    public boolean m_7327_(@NotNull Entity entityIn) {
        // Goes on only when super.m_7327_ returned true and the target is a LivingEntity; every
        // other case ends at the final return false.
        if (super.m_7327_(entityIn) && entityIn instanceof LivingEntity) {
            // Targets with m_20147_() true, and players with m_7500_() or m_5833_() true, return
            // false before any damage is dealt.
            if (entityIn.m_20147_()) {
                return false;
            } else if (entityIn instanceof Player player) {
                if (player.m_7500_() || player.m_5833_()) {
                    return false;
                }
            }
            // Damage depends only on world difficulty: NORMAL gives 7, HARD gives 9, and any other
            // difficulty leaves 0. With 0 the method returns false even though the super call
            // succeeded.
            int i = 0;
            if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                i = 7;
            } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                i = 9;
            }
            if (i > 0) {
                // The target's f_19802_ is set to 0 before each hit from this method. On HARD, for
                // example, the target then receives m_6469_ with 9 from a m_19370_ source built on
                // this entity.
                entityIn.f_19802_ = 0;
                entityIn.m_6469_(DamageSource.m_19370_(this), i);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void m_7472_(@NotNull DamageSource damageSourceIn, int lootingLevel, boolean p_70628_3_) {
        super.m_7472_(damageSourceIn, lootingLevel, p_70628_3_);
        // Drops are collected in a list and spawned afterwards in insertion order, following
        // whatever the super call dropped.
        ArrayList<ItemStack> stacks = new ArrayList<>();
        // Meat is always added, with a count of m_188503_(3) plus one.
        stacks.add(new ItemStack(ModItems.ELASMOTHERIUM_MEAT_ITEM.get(), this.f_19796_.m_188503_(3) + 1));
        // Each of the seven checks below draws its own m_188499_() value, so every bone is decided
        // independently. DINOSAUR_ARM_BONE has two checks and can drop twice.
        if (this.f_19796_.m_188499_()) {
            stacks.add(new ItemStack(ModItems.UNIQUE_ELASMOTHERIUM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            stacks.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            stacks.add(new ItemStack(ModItems.DINOSAUR_VERTEBRAE_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            stacks.add(new ItemStack(ModItems.DINOSAUR_SKULL_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            stacks.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            stacks.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            stacks.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }
        // m_19983_ is called once per collected stack.
        for (ItemStack i : stacks) {
            this.m_19983_(i);
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // All three sound getters return fixed ELASMOTHERIUM entries from ModSounds; the hurt
        // sound ignores its damage source.
        return ModSounds.ELASMOTHERIUM_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource p_184601_1_) {
        return ModSounds.ELASMOTHERIUM_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.ELASMOTHERIUM_DEATH.get();
    }

    @Override
    protected Item getFavouriteItem() {
        return ModItems.PLANT_ZAMITES.get();
    }

    @NotNull
    @Override
    public Block getFavoriteBlock() {
        // The block counterpart to getFavouriteItem; both refer to PLANT_ZAMITES.
        return ModBlocks.PLANT_ZAMITES.get();
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(@NotNull ServerLevel p_241840_1_, @NotNull AgeableMob p_241840_2_) {
        // The offspring is always a new HerbElasmotherium of ModEntities.ELASMOTHERIUM in the
        // given level, built without the partner argument.
        HerbElasmotherium swimmerEntity = new HerbElasmotherium(ModEntities.ELASMOTHERIUM.get(), p_241840_1_);
        // Every offspring starts at 6000 age ticks, whatever the parents' state.
        swimmerEntity.setAgeTicks(6000);
        return swimmerEntity;
    }

}
