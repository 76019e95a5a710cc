/*
 * Defines a herbivore entity built on Herb that differs from its relatives by size ranges,
 * movement speeds, drops, sounds and favourite plant. When spawned it rolls a child scale and an
 * adult scale from the small-size ranges, and it derives its child flag and sex from them. Its AI
 * goals are picked from getAiMode() each time m_8099_ runs, and the favourite item feeds the tempt
 * goals. Its attack adds a fixed, difficulty-based second hit after the inherited one. On death it
 * drops meat plus randomly rolled bones.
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

public class HerbParasaurolophus extends Herb {
    /**
     * Protected, so only this package or subclasses can build instances; the breeding method below
     * creates offspring through it with the registered PARASAUROLOPHUS type.
     */
    protected HerbParasaurolophus(EntityType<? extends Herb> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The caller's spawnData is replaced by what the parent returns, and that value is what
        // this method hands back, so the size setup below runs after all inherited spawn setup.
        spawnData = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
        // Both scales are drawn from the small-size ranges with this entity's random source and
        // stored before the comparisons below read them through getChildScale() and m_6134_().
        setChildScale(PERSISTENT_SML_CHILD_SCALE.m_214084_(f_19796_));
        setScale(PERSISTENT_SML_ADULT_SCALE.m_214084_(f_19796_));
        // The child flag is true only when the stored child scale is strictly below m_6134_();
        // equal values give false.
        m_6863_(getChildScale() < m_6134_());
        // Sex is read from the same m_6134_() value: at or above SML_GENDER_POINT counts as male
        // and below it as female, so the child flag and sex both hinge on that one value.
        setMale(m_6134_() >= SML_GENDER_POINT);
        return spawnData;
    }

    /**
     * Goals are added to f_21345_ and f_21346_ with an integer priority. The two priority-0 goals
     * are added in every mode, and the rest depend on the getAiMode() value read once at this
     * point.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));

        switch (getAiMode()) {
            // CHILL and TAME add nearly the same goals. CHILL moves toward its restriction at 0.9
            // instead of 0.8, looks at players only within 3.0 instead of 8.0, and has no
            // TryFindWaterGoal at priority 6.
            case CHILL -> {
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25));
                // The tempt goal reacts only to getFavouriteItem(), so changing that override
                // changes what lures this animal in both CHILL and TAME.
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.8, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.9));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3.0F));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.8, 20));
                // MeleeAttackGoal, GoalHerbEatBlock and EatBlockGoal go into f_21346_, not
                // f_21345_, where they take priorities 1 to 3.
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.9, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
            }
            // HUNT drops following, tempting, breeding and wandering and relies on
            // GoalHerbFollowAngerTarget with speed 0.9 and the values 64 and 8; its melee goal
            // sits at priority 2 in f_21346_, with nothing at 1.
            case HUNT -> {
                this.f_21345_.m_25352_(1, new GoalHerbFollowAngerTarget(this, 0.9, 64, 8));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.9, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8));
            }
            // WILD matches HUNT, except that priority 1 in f_21345_ holds a
            // NearestAttackableTargetGoal for any Player instead of the anger-target follower.
            case WILD -> {
                this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 0.9, true));
                this.f_21346_.m_25352_(3, new GoalHerbEatBlock(this));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8));
            }
            case TAME -> {
                this.f_21345_.m_25352_(1, new FollowParentGoal(this, 1.25));
                this.f_21345_.m_25352_(2, new TemptGoal(this, 0.8, Ingredient.m_43929_(getFavouriteItem()), false));
                this.f_21345_.m_25352_(3, new GoalHerbBreed(this, 1.0));
                this.f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8));
                this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
                this.f_21345_.m_25352_(6, new TryFindWaterGoal(this));
                this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.8, 20));
                this.f_21346_.m_25352_(1, new MeleeAttackGoal(this, 0.9, true));
                this.f_21346_.m_25352_(2, new GoalHerbEatBlock(this));
                this.f_21346_.m_25352_(3, new EatBlockGoal(this));
            }
            // RETREAT adds only AvoidEntityGoal entries, all with distance 16.0 and speeds 1.25
            // and 1.3, in this order: iron golems, players, wolves, then the Climb, Carn, Bird and
            // Amphib classes. It has no attack or eating goal.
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
        // Extra damage is considered only after the inherited attack reports success, and a false
        // result from the later checks does not undo what the inherited call already did.
        if (super.m_7327_(target)) {
            if (target instanceof LivingEntity) {
                // Targets for which m_20147_() holds get no bonus hit, and neither do players for
                // which m_7500_() or m_5833_() holds.
                if (target.m_20147_()) {
                    return false;
                }
                if (target instanceof Player player) {
                    if (player.m_7500_() || player.m_5833_()) {
                        return false;
                    }
                }
                // Bonus damage depends on difficulty: NORMAL gives 3, HARD gives 5, and any other
                // difficulty leaves 0, which skips the hit and returns false. For example, on HARD
                // the target takes the inherited hit and then a second hit of 5 from
                // DamageSource.f_19319_.
                int i = 0;
                if (f_19853_.m_46791_() == Difficulty.NORMAL) {
                    i = 3;
                }
                if (f_19853_.m_46791_() == Difficulty.HARD) {
                    i = 5;
                }

                if (i > 0) {
                    // f_19802_ on the target is zeroed just before the second m_6469_ call, which
                    // comes right after the inherited hit.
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
        // Drops are collected into a list after the inherited drop logic has run, and they are
        // spawned only at the end.
        ArrayList<ItemStack> drops = new ArrayList<>();
        // One meat stack always drops, sized m_188503_(2) plus one.
        drops.add(new ItemStack(ModItems.PARASAUROLOPHUS_MEAT_ITEM.get(), this.f_19796_.m_188503_(2) + 1));
        // Each bone below gets its own independent m_188499_() roll, seven in all, so anywhere
        // from zero to seven bone stacks join the meat.
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_PARASAUROLOPHUS_BONE.get()));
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
        // The arm bone is rolled a second time here, so up to two separate arm bone stacks can
        // drop.
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }

        // m_19983_ is called once per stack in list order, with the meat first.
        for (ItemStack drop : drops) {
            m_19983_(drop);
        }

    }

    @org.jetbrains.annotations.Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.PARASAUROLOPHUS_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource damageSourceIn) {
        return ModSounds.PARASAUROLOPHUS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.PARASAUROLOPHUS_DEATH.get();
    }

    /**
     * In this file, only the CHILL and TAME tempt goals read this.
     */
    @Override
    protected Item getFavouriteItem() {
        return ModItems.PLANT_BENNETTITALES.get();
    }

    /**
     * This block shares its plant name with getFavouriteItem(); nothing in this file reads it.
     */
    @NotNull
    @Override
    public Block getFavoriteBlock() {
        return ModBlocks.PLANT_BENNETTITALES.get();
    }

    /**
     * The offspring ignores the other parent and uses pLevel only to construct itself; its age
     * ticks are set to 6000 rather than taken from either parent.
     */
    @org.jetbrains.annotations.Nullable
    @Override
    public AgeableMob m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob mob) {
        var entity = new HerbParasaurolophus(ModEntities.PARASAUROLOPHUS.get(), pLevel);
        entity.setAgeTicks(6000);
        return entity;
    }
}
