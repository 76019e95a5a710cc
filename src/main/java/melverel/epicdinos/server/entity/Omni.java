/*
 * An abstract hostile mob that switches between the five AI modes handled in m_8099_ (CHILL, BEG,
 * HUNT, STALK, FLEE), based on its health, its current target and a remembered attacker. Size,
 * three limb rotations, the mode, three countdown timers and the attacker's UUID live in synced
 * entity data; the two tag methods write them to disk and read them back. While f_46443_ is false,
 * m_8119_ counts the timers down and otherwise picks a mode, rebuilding goals through m_8099_ only
 * when the mode changes. Taking damage records the attacker for that choice, and hand-feeding a
 * herb heals the mob and starts a timer that pauses it. Subclasses supply the three sounds.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.server.entity.ai.AiModeOmni;
import melverel.epicdinos.server.items.ModItems;

public abstract class Omni extends Monster {
    /**
     * Each key is registered against Omni and given a default in m_8097_; the accessors below read
     * and write it through f_19804_, and the tag methods copy it to and from disk. A new key
     * therefore needs a registration, a default and a save/load pair.
     */
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData
                    .m_135353_(Omni.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> NECK_X_ROT = SynchedEntityData
                    .m_135353_(Omni.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> UPPER_ARM_X_ROT = SynchedEntityData
                    .m_135353_(Omni.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> LOWER_ARM_X_ROT = SynchedEntityData
                    .m_135353_(Omni.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Boolean> MARK_DEAD = SynchedEntityData
                    .m_135353_(Omni.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> AI_MODE = SynchedEntityData
                    .m_135353_(Omni.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> EAT_TICKS = SynchedEntityData
                    .m_135353_(Omni.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData
                    .m_135353_(Omni.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> FEED_TICKS = SynchedEntityData
                    .m_135353_(Omni.class, EntityDataSerializers.f_135028_);
    /**
     * An empty Optional means no attacker is remembered; setRevengeUUID wraps null into empty and
     * getRevengeUUID turns empty back into null.
     */
    private static final EntityDataAccessor<Optional<UUID>> REVENGE_UUID = SynchedEntityData
                    .m_135353_(Omni.class, EntityDataSerializers.f_135041_);

    // region Accessors
    public void setScale(Float scale) {
        this.f_19804_.m_135381_(SCALE, scale);
    }

    public float m_6134_() {
        return this.f_19804_.m_135370_(SCALE);
    }

    @Override
    public void m_7350_(@NotNull EntityDataAccessor<?> key) {
        // A new scale (a spawn roll, a load or a value synced to the client) resizes the hitbox
        // too, not only the drawn model.
        if (SCALE.equals(key)) this.m_6210_();
        super.m_7350_(key);
    }

    public float getNeckXRot() {
        return this.f_19804_.m_135370_(NECK_X_ROT);
    }

    public void setNeckXRot(@Nonnull Float neckXRot) {
        this.f_19804_.m_135381_(NECK_X_ROT, neckXRot);
    }

    public float getUpperArmXRot() {
        return this.f_19804_.m_135370_(UPPER_ARM_X_ROT);
    }

    public void setUpperArmXRot(@Nonnull Float upperArmXRot) {
        this.f_19804_.m_135381_(UPPER_ARM_X_ROT, upperArmXRot);
    }

    public float getLowerArmXRot() {
        return this.f_19804_.m_135370_(LOWER_ARM_X_ROT);
    }

    public void setLowerArmXRot(@Nonnull Float lowerArmXRot) {
        this.f_19804_.m_135381_(LOWER_ARM_X_ROT, lowerArmXRot);
    }

    @Nonnull
    protected AiModeOmni getAiMode() {
        // The stored int is used directly as an index into AiModeOmni.values(), so a value outside
        // the enum's range throws here, and reordering the enum changes which mode a stored number
        // means.
        return AiModeOmni.values()[this.f_19804_.m_135370_(AI_MODE)];
    }

    protected void setAiMode(@Nonnull AiModeOmni aiMode) {
        // Only the ordinal is stored, matching the int read back in getAiMode and written to
        // "AiMode" on save.
        this.f_19804_.m_135381_(AI_MODE, aiMode.ordinal());
    }

    public Boolean getMarkedDead() {
        return this.f_19804_.m_135370_(MARK_DEAD);
    }

    protected void setMarkedDead(@Nonnull Boolean markDead) {
        this.f_19804_.m_135381_(MARK_DEAD, markDead);
    }

    public Integer getEatTicks() {
        return this.f_19804_.m_135370_(EAT_TICKS);
    }

    protected void setEatTicks(@Nonnull Integer eatTicks) {
        this.f_19804_.m_135381_(EAT_TICKS, eatTicks);
    }

    public int getFeedTicks() {
        return this.f_19804_.m_135370_(FEED_TICKS);
    }

    public Integer getAttackTicks() {
        return this.f_19804_.m_135370_(ATTACK_TICKS);
    }

    protected void setAttackTicks(@Nonnull Integer attackTicks) {
        this.f_19804_.m_135381_(ATTACK_TICKS, attackTicks);
    }

    public void setFeedTicks(@NotNull Integer feedTicks) {
        this.f_19804_.m_135381_(FEED_TICKS, feedTicks);
    }

    @Nullable
    protected UUID getRevengeUUID() {
        // Callers get null rather than an Optional, so every use must null-check, as m_8119_ and
        // the save method do.
        return this.f_19804_.m_135370_(REVENGE_UUID).orElse(null);
    }

    protected void setRevengeUUID(@Nullable UUID revengeUUID) {
        this.f_19804_.m_135381_(REVENGE_UUID, Optional.ofNullable(revengeUUID));
    }
    // endregion Accessors

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        // The super call runs first so the base fields are in the tag; the key names here must
        // match the ones read in m_7378_, including the shortened "UpArmXRot" and "LoArmXRot".
        super.m_7380_(tag);
        tag.m_128350_("Scale", this.m_6134_());
        tag.m_128350_("NeckXRot", this.getNeckXRot());
        tag.m_128350_("UpArmXRot", this.getUpperArmXRot());
        tag.m_128350_("LoArmXRot", this.getLowerArmXRot());
        tag.m_128405_("AiMode", this.getAiMode().ordinal());
        tag.m_128379_("MarkDead", this.getMarkedDead());
        tag.m_128405_("EatTicks", this.getEatTicks());
        tag.m_128405_("AttackTicks", this.getAttackTicks());
        tag.m_128405_("FeedTicks", this.getFeedTicks());
        // The UUID is written only when one is remembered, so a mob with no attacker saves no
        // "RevengeUUID" key at all.
        if (this.getRevengeUUID() != null) {
            tag.m_128362_("RevengeUUID", Objects.requireNonNull(this.getRevengeUUID()));
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        this.setScale(tag.m_128457_("Scale"));
        this.setNeckXRot(tag.m_128457_("NeckXRot"));
        this.setUpperArmXRot(tag.m_128457_("UpArmXRot"));
        this.setLowerArmXRot(tag.m_128457_("LoArmXRot"));
        // The saved ordinal goes back through values(), so it must fall inside the current enum's
        // range.
        this.setAiMode(AiModeOmni.values()[tag.m_128451_("AiMode")]);
        this.setMarkedDead(tag.m_128471_("MarkDead"));
        this.setEatTicks(tag.m_128451_("EatTicks"));
        this.setAttackTicks(tag.m_128451_("AttackTicks"));
        this.setFeedTicks(tag.m_128451_("FeedTicks"));
        // The presence check leaves the empty default from m_8097_ in place when no attacker was
        // saved.
        if (tag.m_128403_("RevengeUUID"))
            this.setRevengeUUID(tag.m_128342_("RevengeUUID"));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The starting scale is one plus the value of f_19796_.m_188501_(); m_6518_ rolls it again
        // the same way, and m_7378_ replaces it with the saved value.
        this.f_19804_.m_135372_(SCALE, this.f_19796_.m_188501_() + 1);
        this.f_19804_.m_135372_(NECK_X_ROT, 0F);
        this.f_19804_.m_135372_(UPPER_ARM_X_ROT, 0F);
        this.f_19804_.m_135372_(LOWER_ARM_X_ROT, 0F);
        // Mode 0 is the first AiModeOmni constant, and it is the mode m_8099_ builds goals for
        // before m_8119_ first picks one.
        this.f_19804_.m_135372_(AI_MODE, 0);
        this.f_19804_.m_135372_(MARK_DEAD, false);
        this.f_19804_.m_135372_(EAT_TICKS, 0);
        this.f_19804_.m_135372_(ATTACK_TICKS, 0);
        this.f_19804_.m_135372_(FEED_TICKS, 0);
        this.f_19804_.m_135372_(REVENGE_UUID, Optional.empty());
    }

    public Omni(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);

        // Never path through cacti, fire or other damaging blocks
        this.m_21441_(BlockPathTypes.DAMAGE_CACTUS, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_OTHER, -1.0F);
    }

    public boolean m_6573_(@NotNull Player player) {
        return false;
    }

    @NotNull
    public static AttributeSupplier.Builder createAttributes() {
        // These values feed the health thresholds below: with 80 max health, isHealthy needs more
        // than 60 and isInjured needs less than about 26.67.
        return Monster.m_33035_()
                        .m_22268_(Attributes.f_22276_, 80) // Max Health
                        .m_22268_(Attributes.f_22279_, 0.7) // Movement Speed
                        .m_22268_(Attributes.f_22281_, 7) // Attack Damage
                        .m_22268_(Attributes.f_22277_, 32); // Follow Range
    }

    @NotNull
    protected PathNavigation m_6037_(@NotNull Level level) {
        GroundPathNavigation nav = new GroundPathNavigation(this, level);
        nav.m_255224_(true);
        return nav;
    }

    /**
     * This override and moveInFluid only forward to super, so fluid handling stays as the parent
     * defines it.
     */
    @Override
    public boolean canSwimInFluidType(FluidType type) {
        return super.canSwimInFluidType(type);
    }

    /**
     * Starting to swim depends only on the result of m_20069_.
     */
    public boolean canStartSwimming() {
        return this.m_20069_();
    }

    @Override
    public boolean moveInFluid(FluidState state, Vec3 movementVector, double gravity) {
        return super.moveInFluid(state, movementVector, gravity);
    }

    @Override
    @NotNull
    protected BodyRotationControl m_7560_() {
        return super.m_7560_();
    }

    @Override
    protected LootContext.@NotNull Builder m_7771_(boolean recentlyHit, @NotNull DamageSource damageSource) {
        return super.m_7771_(recentlyHit, damageSource);
    }

    @Override
    public double m_142593_(@NotNull LivingEntity livingEntity) {
        return super.m_142593_(livingEntity);
    }

    @Override
    @NotNull
    public CombatTracker m_21231_() {
        // The combat tracker holds info such as whether the entity was on a ladder when it last took damage, or whether it was on its way down (or by how high)
        return super.m_21231_();
    }

    @Override
    public void m_6123_(@NotNull Player player) {
        super.m_6123_(player);
    }

    @Override
    public boolean m_7337_(@NotNull Entity fallingEntity) {
        return super.m_7337_(fallingEntity);
    }

    @Override
    protected float m_20098_() {
        return super.m_20098_();
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor levelAccessor, @NotNull DifficultyInstance difficultyInstance, @NotNull MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // The parent's result is kept and returned unchanged; the only addition is a fresh scale
        // roll.
        spawnGroupData = super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);

        this.setScale(this.f_19796_.m_188501_() + 1);
        return spawnGroupData;
    }

    public boolean isHealthy() {
        // Example: at 80 max health this is true only above 60, so at 60 exactly the mob counts as
        // not healthy and m_8119_ moves it to BEG when it has no target.
        return this.m_21223_() > this.m_21233_() * 0.75;
    }

    public boolean isInjured() {
        // Example: at 80 max health this is true below 80 / 3 ≈ 26.67. Between that and 60 the mob
        // is neither healthy nor injured: it hunts a target but begs without one.
        return this.m_21223_() < this.m_21233_() / 3f;
    }

    /**
     * Each concrete subclass must provide these three sounds; the second one also receives the
     * damage source.
     */
    @Override
    protected abstract @org.jetbrains.annotations.Nullable SoundEvent m_7515_();

    @Override
    protected abstract SoundEvent m_7975_(@NotNull DamageSource damageSource);

    @Override
    protected abstract SoundEvent m_5592_();

    @Override
    protected void m_8099_() {
        // m_8099_ runs again on every mode change in m_8119_, so both selectors are emptied first;
        // without this, goals from earlier modes would keep running alongside the new ones.
        clearGoals(this.f_21345_);
        clearGoals(this.f_21346_);
        // Priority:
        // 0: Floating in water, & climbing out of powder snow.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // These two priority-0 goals are re-added on every rebuild, so they apply in every mode.
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));

        // A mode with no case here leaves only the two priority-0 goals.
        switch (this.getAiMode()) {
            case CHILL:
                // Priority:
                // 1: Searching for herbs
                // 2: Looking at nearby players
                // 3: Strolling around
                // 4: Strolling around while avoiding water
                // 5: Eating plants
                this.f_21346_.m_25352_(1, new GoalOmniEatHerbs(this));
                this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 16F));
                this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D, 20));
                this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
                this.f_21345_.m_25352_(5, new EatBlockGoal(this));
                break;
            case BEG:
                // Priority:
                // 1: Looking at nearby players
                // 1: Searching for herbs
                // 2: Attempting to approach nearby players
                this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 16F));
                this.f_21346_.m_25352_(1, new GoalOmniEatHerbs(this));
                this.f_21346_.m_25352_(2, new GoalOmniBeg(this, 1D, 128F));
                break;
            case HUNT:
                // Priority:
                // 1: Targeting nearby players
                // 1: Melee attacking targets
                this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
                this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1D, true));
                break;
            case STALK:
                // Priority:
                // 1: Attacking the last target attacking this dino
                // 2: Melee attacking targets
                this.f_21346_.m_25352_(1, new GoalOmniHuntMeat(this, 1.2D, 32F, 3F));
                this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.1D, true));
                break;
            case FLEE:
                // Priority:
                // 1: Fleeing from Iron Golems
                // 2: Fleeing nearby players
                // 3: Searching for herbs
                this.f_21346_.m_25352_(1, new AvoidEntityGoal<>(this, IronGolem.class, 64F, 1.1D, 1.2D));
                this.f_21346_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 64F, 1.1D, 1.2D));
                this.f_21346_.m_25352_(3, new GoalOmniEatHerbs(this));
                break;
        }
    }

    private static void clearGoals(GoalSelector selector) {
        // Removing goals while iterating the selector's own collection would break the loop, so
        // the loop walks a copied list and removes each goal through m_25363_.
        for (WrappedGoal wrapped : new ArrayList<>(selector.m_148105_())) {
            selector.m_25363_(wrapped.m_26015_());
        }
    }

    @Override
    public boolean m_21532_() {
        // Returns true until the mark-dead flag is set, which only setMarkedDead or a loaded
        // "MarkDead" value can do.
        return !this.getMarkedDead();
    }

    @Nullable
    public LivingEntity getRevengeTarget() {
        try {
            // The lookup uses only the saved UUID, so the attacker is found again after a reload
            // as long as it is still present.
            UUID uuid = this.getRevengeUUID();
            if (uuid == null)
                return null;
            // A ServerLevel is searched with m_8791_; any other level falls back to m_46003_.
            // Whatever is found must be a LivingEntity, or the result is null.
            Entity entity = this.f_19853_ instanceof ServerLevel serverLevel
                    ? serverLevel.m_8791_(uuid) : this.f_19853_.m_46003_(uuid);
            return entity instanceof LivingEntity living ? living : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Everything below runs only when f_46443_ is false, so mode changes and timer countdowns
        // happen on that side and reach the other through the synced data.
        if (!this.f_19853_.f_46443_) {
            // The timers are checked in a fixed order, attack, then eat, then feed, and each
            // branch returns. Only one timer moves per call, and mode selection waits until all
            // three are zero. Example: a bite leaves 11 attack ticks, then a herb sets 40 eat
            // ticks; the eat countdown starts only once the attack timer reaches 0, so the mode
            // stays frozen for about 51 calls.
            if (this.getAttackTicks() > 0) {
                this.setAttackTicks(this.getAttackTicks() - 1);
                return;
            } else if (this.getEatTicks() > 0) {
                this.setEatTicks(this.getEatTicks() - 1);

                // m_26573_ is called on f_21344_ on every eating or feeding call; the attack
                // branch skips this call.
                this.f_21344_.m_26573_();
                return;
            } else if (this.getFeedTicks() > 0) {
                if (this.getFeedTicks() > 0) {
                    this.setFeedTicks(this.getFeedTicks() - 1);
                }

                this.f_21344_.m_26573_();
                return;
            }

            // The mode is read once; each branch below compares against it and calls m_8099_ only
            // on a real change, so goals are not rebuilt on every call.
            AiModeOmni prevAi = this.getAiMode();
            // The remembered attacker is checked before the current target. If the attacker is
            // missing or out of range, the code falls through but the UUID stays set, so the check
            // repeats on the next call.
            if (this.getRevengeUUID() != null) {
                LivingEntity revenge = this.getRevengeTarget();

                if (revenge != null) {
                    double d = this.m_20280_(revenge);
                    double range = this.m_21133_(Attributes.f_22277_);
                    // d is squared, so compare against the squared range
                    if (d <= range * range) {
                        if (prevAi != AiModeOmni.STALK) {
                            this.setAiMode(AiModeOmni.STALK);
                            this.m_8099_();
                        }

                        // The attacker is passed to m_6710_ on every call while in range, even
                        // when the mode was already STALK, and the early return skips the
                        // target-based modes.
                        this.m_6710_(revenge);
                        return;
                    }
                }
            }

            // A non-null m_5448_ selects HUNT or FLEE by health alone. Example: at 80 max health,
            // 20 health gives FLEE and 40 health gives HUNT.
            if (this.m_5448_() != null) {
                // Attack & protect mode!
                if (this.isInjured()) {
                    // Too injured for that! Run away!
                    if (prevAi != AiModeOmni.FLEE) {
                        this.setAiMode(AiModeOmni.FLEE);
                        this.m_8099_();
                    }
                } else {
                    if (prevAi != AiModeOmni.HUNT) {
                        this.setAiMode(AiModeOmni.HUNT);
                        this.m_8099_();
                    }
                }

                // Returning here keeps BEG or CHILL from replacing a combat mode while a target
                // exists.
                return;
            }

            // With no target, health decides: 50 of 80 is not above 60, so the mob begs; 70 of 80
            // puts it back to CHILL.
            if (!this.isHealthy()) {
                if (prevAi != AiModeOmni.BEG) {
                    this.setAiMode(AiModeOmni.BEG);
                    this.m_8099_();
                }
            } else if (prevAi != AiModeOmni.CHILL) {
                this.setAiMode(AiModeOmni.CHILL);
                this.m_8099_();
            }
        }
    }

    private void playHealingParticles() {
        // The sound and particles only happen when f_46443_ is true; otherwise the method does
        // nothing.
        if (this.f_19853_.f_46443_) {
            this.m_216990_(SoundEvents.f_11912_);
            // Five particles appear around the position from m_20208_(1.0D), m_20187_() + 1.0D and
            // m_20262_(1.0D), each with a small random velocity of m_188583_() times 0.02 on every
            // axis.
            for (int i = 0; i < 5; i++) {
                double d0 = this.f_19796_.m_188583_() * 0.02D;
                double d1 = this.f_19796_.m_188583_() * 0.02D;
                double d2 = this.f_19796_.m_188583_() * 0.02D;
                this.f_19853_.m_7106_(ParticleTypes.f_175833_.m_6012_(), this.m_20208_(1.0D), this.m_20187_() + 1.0D, this.m_20262_(1.0D), d0, d1, d2);
            }
        }
    }

    @NotNull
    private ArrayList<Item> getHerbList() {
        // A new list of the 13 accepted herbs is built on each call, and contains() compares
        // against it item by item; both interaction methods rely on it.
        ArrayList<Item> h = new ArrayList<>();
        h.add(ModItems.PLANT_BENNETTITALES.get());
        h.add(ModItems.PLANT_CEPHALOTAXUS.get());
        h.add(ModItems.PLANT_CRATAEGUS.get());
        h.add(ModItems.PLANT_DILLHOFFIA.get());
        h.add(ModItems.PLANT_FLORISSANTIA.get());
        h.add(ModItems.PLANT_HORSETAIL.get());
        h.add(ModItems.PLANT_LICOPODIOPHYTA.get());
        h.add(ModItems.PLANT_OSMUNDA.get());
        h.add(ModItems.PLANT_PALEOPANAX.get());
        h.add(ModItems.PLANT_SARRACENIA.get());
        h.add(ModItems.PLANT_VACCINIUM.get());
        h.add(ModItems.PLANT_WELWITSCHIA.get());
        h.add(ModItems.PLANT_ZAMITES.get());
        return h;
    }

    @Override
    public @NotNull InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        if (!this.f_19853_.f_46443_) {
            // Only the item in the hand used is checked. A herb is consumed, heals the mob and
            // starts the eat timer; anything else returns PASS so other handling can continue.
            ItemStack stack = player.m_21120_(hand);
            Item item = stack.m_41720_();
            if (this.getHerbList().contains(item)) {
                // Forty eat ticks make m_8119_ skip mode selection and call m_26573_ on f_21344_
                // for the next 40 calls.
                this.setEatTicks(40);
                // Fancy particles
                if (this.m_21223_() < this.m_21233_())
                    this.playHealingParticles();

                // The heal is capped at max health. Example: 78 of 80 plus 5 becomes 80, not 83.
                this.m_21153_(Math.min(this.m_21223_() + 5F, this.m_21233_()));
                this.m_8035_();

                // When m_7500_ is true for the player, the herb stays in the stack.
                if (!player.m_7500_()) {
                    stack.m_41774_(1);
                }

                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    public @NotNull InteractionResult m_7111_(@NotNull Player player, @NotNull Vec3 hitVec3, @NotNull InteractionHand hand) {
        // When f_46443_ is true, a held herb returns SUCCESS at once without changing any state;
        // the healing and timer below run only on the other side.
        if (this.f_19853_.f_46443_ && this.getHerbList().contains(player.m_21120_(hand).m_41720_()))
            return InteractionResult.SUCCESS;
        if (!this.f_19853_.f_46443_) {
            ItemStack stack = player.m_21120_(hand);
            Item item = stack.m_41720_();
            if (this.getHerbList().contains(item)) {
                this.setEatTicks(40);
                // Fancy particles
                if (this.m_21223_() < this.m_21233_())
                    this.playHealingParticles();

                this.m_21153_(Math.min(this.m_21223_() + 5F, this.m_21233_()));
                this.m_8035_();

                if (!player.m_7500_()) {
                    stack.m_41774_(1);
                }

                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    public boolean m_7327_(@NotNull Entity entityToAttack) {
        // The extra hit applies only after super's attack succeeds against a living entity; in
        // every other case the method returns false.
        if (super.m_7327_(entityToAttack)) {
            if (entityToAttack instanceof LivingEntity) {
                // A true m_20147_ on the target stops the extra hit and makes the whole attack
                // report false.
                if (entityToAttack.m_20147_())
                    return false;

                if (entityToAttack instanceof Player) {
                    final Player player = (Player) entityToAttack;
                    // A player for whom m_7500_ or m_5833_ is true also gets false back, even
                    // though super's attack already went through.
                    if (player.m_7500_() || player.m_5833_())
                        return false;
                }

                // Causes attack animation to occur
                int attackTicks = this.getAttackTicks();
                // The timer starts at 11 when idle and is lowered to 11 if it is somehow higher; a
                // value from 1 to 11 is left to keep counting down.
                if (attackTicks == 0 || attackTicks > 11) {
                    this.setAttackTicks(11);
                }

                // The extra damage depends on difficulty: 7 on NORMAL, 10 on HARD. On any other
                // difficulty i stays 0, so the method returns false even after super's successful
                // hit.
                int i = 0;
                if (this.f_19853_.m_46791_() == Difficulty.NORMAL)
                    i = 7;
                else if (this.f_19853_.m_46791_() == Difficulty.HARD)
                    i = 10;

                if (i > 0) {
                    entityToAttack.f_19802_ = 0;
                    // The extra hit uses a damage source built from this mob through
                    // DamageSource.m_19370_, and this is the only path that returns true.
                    entityToAttack.m_6469_(DamageSource.m_19370_(this), i);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // The attacker is the source's m_7639_, so only a living entity returned there is
        // remembered.
        Entity entity = source.m_7639_();

        // Zero or negative damage, or a source with no living attacker, leaves the target and the
        // remembered UUID unchanged.
        if (amount > 0 && entity instanceof LivingEntity) {
            LivingEntity livingentity = (LivingEntity) entity;

            // The attacker becomes the current target right away, and its UUID is stored so that
            // m_8119_ can switch to STALK while it stays within follow range.
            this.m_6710_(livingentity);
            this.setRevengeUUID(entity.m_20148_());
        }

        // Super is called in every case, so the attacker is recorded even if super then rejects
        // the damage.
        return super.m_6469_(source, amount);
    }
}
