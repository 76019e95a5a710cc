/*
 * Defines an Herb subtype whose spawn, goal and loot logic follows the same pattern as
 * HerbElasmotherium, with three changes in its melee hook. A successful hit caps the attack tick
 * counter and plays an attack sound to a targeted player. It also deals lower difficulty-scaled
 * damage. Goals are chosen from getAiMode() when m_8099_ runs. Drops are a single meat item plus
 * two independent random extras.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.items.ModItems;

/**
 * Herb subtype with terror-bird sounds, a sarracenia favourite item and block, and a small loot
 * list.
 */
public class HerbGastornis extends Herb {

    protected HerbGastornis(EntityType<? extends Herb> animal, Level worldIn) {
        super(animal, worldIn);
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor p_241385_1_, @NotNull DifficultyInstance p_241385_2_, @NotNull MobSpawnType spawnReasonIn, @Nullable SpawnGroupData p_241385_4_, @Nullable CompoundTag p_241385_5_) {
        // The parent's result is returned unchanged; the scale and gender values set after it are
        // the ones this method leaves in place.
        SpawnGroupData ilivingentitydata = super.m_6518_(p_241385_1_, p_241385_2_, spawnReasonIn, p_241385_4_, p_241385_5_);
        // The child scale is drawn before the adult scale, both from m_214084_ on the
        // PERSISTENT_MED constants with the entity's f_19796_.
        setChildScale(PERSISTENT_MED_CHILD_SCALE.m_214084_(f_19796_));
        setScale(PERSISTENT_MED_ADULT_SCALE.m_214084_(f_19796_));
        // True only when the child scale is strictly below m_6134_(). A value exactly at
        // MED_GENDER_POINT on the next line counts as male.
        m_6863_(getChildScale() < m_6134_());
        setMale(m_6134_() >= MED_GENDER_POINT);
        return ilivingentitydata;
    }

    @Override
    protected void m_8099_() {
        // Added before the switch, so every AI mode keeps these two goals at 0.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        // Goals below depend on getAiMode() at this call. A mode with no case adds nothing beyond
        // the two goals above.
        switch (getAiMode()) {
            // CHILL and TAME match except for three settings: look distance 3.0 against 8.0,
            // restriction speed 0.8 against 0.7, and TAME's extra TryFindWaterGoal at 6.
            case CHILL -> {
                f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25D));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.7D, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0D));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8D));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3.0F));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.7D, 20));
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.8D, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
            }
            // HUNT follows an anger target at slot 1, while WILD instead targets the nearest
            // Player. Both keep melee, block eating and restriction movement.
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
            // Only avoidance goals in f_21346_ here: seven threat classes, each at 16.0 distance
            // with 1.25 walk and 1.3 sprint modifiers, ranked in listed order.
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
        // Only m_255224_ is switched on, unlike HerbElasmotherium, which also sets m_26477_.
        GroundPathNavigation pathnavigateground = new GroundPathNavigation(this, worldIn);
        pathnavigateground.m_255224_(true);
        return pathnavigateground;
    }

    @Override
    public boolean m_7327_(@NotNull Entity entityIn) {

        // The remaining logic runs only when super.m_7327_ succeeded and the target is a
        // LivingEntity; otherwise it returns false.
        if (super.m_7327_(entityIn) && entityIn instanceof LivingEntity) {
            // Targets with m_20147_() true, and players with m_7500_() or m_5833_() true, end with
            // false before the attack ticks or damage are touched.
            if (entityIn.m_20147_()) {
                return false;
            } else if (entityIn instanceof Player player) {
                if (player.m_7500_() || player.m_5833_()) {
                    return false;
                }
            }
            // The counter is reset to 7 when it reads 0 or anything above 7; values 1 to 7 stay as
            // they are, so 3 stays 3 and 12 becomes 7. This runs before the difficulty check, so
            // it also happens on difficulties that deal no damage.
            int attackTicks = getAttackTicks();
            if (attackTicks == 0 || attackTicks > 7) {
                setAttackTicks(7);
            }
            // NORMAL gives 5 and HARD gives 7; other difficulties leave 0, and the method returns
            // false without a sound or a hit.
            int i = 0;
            if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                i = 5;
            } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                i = 7;
            }
            if (i > 0) {
                // The attack sound plays only when the target is a Player. It is sent through
                // m_247517_ to that player at this entity's m_20182_() coordinates, in the HOSTILE
                // source.
                if (entityIn instanceof Player player) {
                    this.f_19853_.m_247517_(player, new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_), ModSounds.TERROR_BIRD_ATTACK.get(), SoundSource.HOSTILE);
                }
                // The target's f_19802_ is zeroed before each hit. On NORMAL, for example, m_6469_
                // then receives 5 from a m_19370_ source built on this entity.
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
        // Stacks are collected first and spawned after the parent's drops, in insertion order.
        ArrayList<ItemStack> stacks = new ArrayList<>();
        // A single meat item is always added, with no random count, unlike HerbElasmotherium.
        stacks.add(new ItemStack(ModItems.GASTORNIS_MEAT_ITEM.get()));
        // Two independent m_188499_() draws decide the unique bone and the Items.f_42402_ stack,
        // so zero, one or both may drop.
        if (this.f_19796_.m_188499_()) {
            stacks.add(new ItemStack(ModItems.UNIQUE_GASTORNIS_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            stacks.add(new ItemStack(Items.f_42402_));
        }
        // m_19983_ is called once per stack.
        for (ItemStack i : stacks) {
            this.m_19983_(i);
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // All three sound getters return TERROR_BIRD entries from ModSounds, the same set used by
        // the attack sound above.
        return ModSounds.TERROR_BIRD_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource p_184601_1_) {
        return ModSounds.TERROR_BIRD_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.TERROR_BIRD_DEATH.get();
    }

    @Override
    protected Item getFavouriteItem() {
        // This item also forms the TemptGoal ingredient in CHILL and TAME modes.
        return ModItems.PLANT_SARRACENIA.get();
    }

    @NotNull
    @Override
    public Block getFavoriteBlock() {
        return ModBlocks.PLANT_SARRACENIA.get();
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(@NotNull ServerLevel p_241840_1_, @NotNull AgeableMob p_241840_2_) {
        // Offspring is always a new HerbGastornis of ModEntities.GASTORNIS in the given level,
        // built without the partner argument.
        HerbGastornis swimmerEntity = new HerbGastornis(ModEntities.GASTORNIS.get(), p_241840_1_);
        // Every offspring starts at 6000 age ticks.
        swimmerEntity.setAgeTicks(6000);
        return swimmerEntity;
    }

}
