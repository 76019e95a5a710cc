/*
 * Defines an abstract hostile mob that moves between water and land and picks its goals from one
 * of three modes kept in synced entity data. Each server tick first runs down an attack timer and
 * an eat timer. Only when both are zero does it choose a mode: STALK toward a remembered attacker
 * inside the range attribute, otherwise HUNT or CHILL based on players within 32 blocks. Any mode
 * change rebuilds the goal lists through m_8099_. Damage taken records the attacker for that
 * check, and the inner move control steers and bobs the body while setting the moving flag that
 * the travel method reads.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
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
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowBoatGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.server.entity.ai.AiModeCarn;

/**
 * Subclasses supply the three sounds declared abstract at the end. The synced keys below are
 * registered against Amphib, so every subclass shares them.
 */
public abstract class Amphib extends Monster {
    /**
     * Six keys hold state that clients read and saves keep. Each getter and setter below passes
     * one key straight to f_19804_, and m_8097_ gives each key its starting value.
     */
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.m_135353_(Amphib.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> AI_MODE = SynchedEntityData.m_135353_(Amphib.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> MOVING = SynchedEntityData.m_135353_(Amphib.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> EAT_TICKS = SynchedEntityData.m_135353_(Amphib.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.m_135353_(Amphib.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Optional<UUID>> REVENGE_UUID = SynchedEntityData.m_135353_(Amphib.class, EntityDataSerializers.f_135041_);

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

    @Nonnull
    protected AiModeCarn getAiMode() {
        // The mode is kept as an ordinal, so a stored value outside AiModeCarn's constants throws
        // here, and reordering those constants changes what saved and synced values mean.
        return AiModeCarn.values()[this.f_19804_.m_135370_(AI_MODE)];
    }

    protected void setAiMode(@Nonnull AiModeCarn aiMode) {
        this.f_19804_.m_135381_(AI_MODE, aiMode.ordinal());
    }

    public boolean isMoving() {
        return this.f_19804_.m_135370_(MOVING);
    }

    void setMoving(boolean moving) {
        this.f_19804_.m_135381_(MOVING, moving);
    }

    public Integer getEatTicks() {
        return this.f_19804_.m_135370_(EAT_TICKS);
    }

    protected void setEatTicks(@Nonnull Integer eatTicks) {
        this.f_19804_.m_135381_(EAT_TICKS, eatTicks);
    }

    public Integer getAttackTicks() {
        return this.f_19804_.m_135370_(ATTACK_TICKS);
    }

    protected void setAttackTicks(@Nonnull Integer attackTicks) {
        this.f_19804_.m_135381_(ATTACK_TICKS, attackTicks);
    }

    @Nullable
    protected UUID getRevengeUUID() {
        // An empty entry reads back as null, and setRevengeUUID wraps null as an empty Optional,
        // so clearing and setting go through the same key.
        return this.f_19804_.m_135370_(REVENGE_UUID).orElse(null);
    }

    protected void setRevengeUUID(@Nullable UUID revengeUUID) {
        this.f_19804_.m_135381_(REVENGE_UUID, Optional.ofNullable(revengeUUID));
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128350_("Scale", this.m_6134_());
        tag.m_128405_("AiMode", this.getAiMode().ordinal());
        tag.m_128379_("Moving", this.isMoving());
        tag.m_128405_("EatTicks", this.getEatTicks());
        tag.m_128405_("AttackTicks", this.getAttackTicks());
        // The UUID is written only when one is set, and m_7378_ reads it only when the key is
        // present, so an entity saved without one keeps the empty default from m_8097_.
        if (this.getRevengeUUID() != null) {
            tag.m_128362_("RevengeUUID", Objects.requireNonNull(this.getRevengeUUID()));
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        // Loading writes through the same setters, so the SCALE change also runs the check in
        // m_7350_.
        this.setScale(tag.m_128457_("Scale"));
        this.setAiMode(AiModeCarn.values()[tag.m_128451_("AiMode")]);
        this.setMoving(tag.m_128471_("Moving"));
        this.setEatTicks(tag.m_128451_("EatTicks"));
        this.setAttackTicks(tag.m_128451_("AttackTicks"));
        if (tag.m_128403_("RevengeUUID")) {
            this.setRevengeUUID(tag.m_128342_("RevengeUUID"));
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Every new instance starts with one plus a random roll. m_6518_ rolls the scale again
        // with Math.random(), and m_7378_ replaces it with the saved value.
        this.f_19804_.m_135372_(SCALE, f_19796_.m_188501_() + 1f);
        this.f_19804_.m_135372_(AI_MODE, 0);
        this.f_19804_.m_135372_(MOVING, false);
        this.f_19804_.m_135372_(EAT_TICKS, 0);
        this.f_19804_.m_135372_(ATTACK_TICKS, 0);
        this.f_19804_.m_135372_(REVENGE_UUID, Optional.empty());
    }

    public Amphib(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        // The navigation is chosen from the water state at construction. m_6037_ also zeroes one
        // water malus, but the two calls below set WATER and WATER_BORDER back to 1.0, so these
        // values hold until the first tick calls m_6037_ again.
        this.f_21344_ = this.m_6037_(level);
        this.f_21342_ = new AmphibMoveControl(this);
        // The three damage path types get -1, which keeps paths off those blocks.
        this.m_21441_(BlockPathTypes.DAMAGE_CACTUS, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_OTHER, -1.0F);
        this.m_21441_(BlockPathTypes.WATER, 1.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 1.0F);
    }

    @NotNull
    @Override
    protected PathNavigation m_6037_(@NotNull Level level) {
        // Each call builds a new navigation object and changes a malus as a side effect: in water
        // WATER drops to 0, and on land WATER_BORDER drops to 0. Nothing here raises either value
        // back, so once the mob has been in both states both stay at 0.
        if (this.m_20069_()) {
            this.m_21441_(BlockPathTypes.WATER, 0.0F);
            return new WaterBoundPathNavigation(this, this.f_19853_);
        } else {
            this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
            GroundPathNavigation nav = new GroundPathNavigation(this, level);
            nav.m_255224_(true);
            return nav;
        }
    }

    @Override
    public float getStepHeight() {
        return 1.5F;
    }

    @Override
    public boolean m_21532_() {
        return true;
    }

    @Override
    public boolean m_6573_(@NotNull Player player) {
        return false;
    }

    @NotNull
    public static AttributeSupplier.Builder createAttributes() {
        // The last value, 32.0 for f_22277_, is the range the tick reads for the revenge check.
        // The 0.8 for f_22279_ is the base the move control multiplies by the goal's speed.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 75.0)
                .m_22268_(Attributes.f_22279_, 0.8)
                .m_22268_(Attributes.f_22284_, 10.0)
                .m_22268_(Attributes.f_22285_, 10.0)
                .m_22268_(Attributes.f_22281_, 8.0)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @NotNull
    @Override
    public MobType m_6336_() {
        return MobType.f_21644_;
    }

    @Override
    public void m_7023_(@NotNull Vec3 movementVector) {
        // In this branch the input is applied at 0.1 and velocity then keeps 90% each tick, so
        // without new input a speed of 1.0 falls to 0.9, then 0.81.
        if (this.m_6142_() && this.m_20069_()) {
            this.m_19920_(0.1F, movementVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9));
            // An idle mob with no target sinks by 0.005 per tick. isMoving is set by
            // AmphibMoveControl, so any active path stops the sinking.
            if (!this.isMoving() && this.m_5448_() == null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0, -0.005, 0.0));
            }
        } else {
            super.m_7023_(movementVector);
        }
    }

    @Override
    public boolean moveInFluid(FluidState state, Vec3 movementVector, double gravity) {
        return super.moveInFluid(state, movementVector, gravity);
    }

    @NotNull
    @Override
    protected BodyRotationControl m_7560_() {
        return super.m_7560_();
    }

    @Override
    protected LootContext.@NotNull Builder m_7771_(boolean recentlyHit, @NotNull DamageSource source) {
        return super.m_7771_(recentlyHit, source);
    }

    @Override
    public double m_142593_(@NotNull LivingEntity target) {
        return super.m_142593_(target);
    }

    @NotNull
    @Override
    public CombatTracker m_21231_() {
        return super.m_21231_();
    }

    @NotNull
    @Override
    protected InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_6123_(@NotNull Player player) {
        super.m_6123_(player);
    }

    @Override
    public boolean m_7337_(@NotNull Entity entity) {
        return super.m_7337_(entity);
    }

    @Override
    protected float m_20098_() {
        return super.m_20098_();
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
        // Math.random() is in [0, 1), so the scale lands in [1, 2); a roll of 0.37 gives 1.37. It
        // replaces the roll from m_8097_ after the superclass has run.
        this.setScale(((float) Math.random() + 1f));
        return spawnData;
    }

    @Override
    protected void m_8099_() {
        clearGoals(this.f_21345_);
        clearGoals(this.f_21346_);
        // These two priority 0 goals are added again in every mode.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));

        // This method is called again on each mode change. The earlier goals are cleared above,
        // so goals from previous modes do not build up.
        switch (this.getAiMode()) {
            // A mode without a case here keeps only the two goals above. CHILL is the only mode
            // that adds a player target goal to f_21346_; HUNT relies on the target the tick sets,
            // and STALK puts GoalAmphibHuntMeat in that selector.
            case CHILL:
                this.f_21345_.m_25352_(1, new FollowBoatGoal(this));
                this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
                this.f_21345_.m_25352_(2, new RandomSwimmingGoal(this, 1.0, 20));
                this.f_21345_.m_25352_(3, new TryFindWaterGoal(this));
                // This attack goal shares priority 1 with the boat goal.
                this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1, true));
                break;
            case HUNT:
                this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1, true));
                this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 9f));
                break;
            case STALK:
                this.f_21346_.m_25352_(1, new GoalAmphibHuntMeat(this, 1.1, 32f, 3f));
                this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.1, true));
                this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 9f));
                break;
        }
    }

    private static void clearGoals(GoalSelector selector) {
        // The selector's goals are copied into a list first, so removing each one does not alter
        // the collection being iterated.
        for (WrappedGoal wrapped : new ArrayList<>(selector.m_148105_())) {
            selector.m_25363_(wrapped.m_26015_());
        }
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // The navigation is built every tick and replaces the current one when the mob has moved
        // between water and land, so it follows the mob's current water or land state.
        PathNavigation navigation = m_6037_(this.f_19853_);
        // Only the class is compared. While the mob stays in the same medium, the old navigation
        // and any path in progress survive and the freshly built one is dropped.
        if (navigation.getClass() != this.f_21344_.getClass()) this.f_21344_ = navigation;
    }

    @Nullable
    public LivingEntity getRevengeTarget() {
        try {
            // On a ServerLevel the UUID is resolved through m_8791_, and on other levels through
            // m_46003_. A result that is not a LivingEntity, or an IllegalArgumentException,
            // yields null.
            UUID uuid = this.getRevengeUUID();
            if (uuid == null)
                return null;
            Entity entity = this.f_19853_ instanceof ServerLevel serverLevel
                    ? serverLevel.m_8791_(uuid) : this.f_19853_.m_46003_(uuid);
            return entity instanceof LivingEntity living ? living : null;
        } catch (IllegalArgumentException exception) {
            return null;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Everything below runs only when f_46443_ is false.
        if (!this.f_19853_.f_46443_) {
            if (this.m_20072_() || (this.m_20069_() && !this.m_5842_())) {
                this.m_20301_(400);
            }
            // The timers take priority in this order. While attack ticks remain, only that count
            // moves and no mode logic runs. Eat ticks count down only once attack ticks are 0, and
            // they also stop navigation each tick. With an attack timer of 11, mode checks resume
            // on the twelfth tick.
            if (this.getAttackTicks() > 0) {
                this.setAttackTicks(this.getAttackTicks() - 1);
                return;
            } else if (this.getEatTicks() > 0) {
                this.setEatTicks(this.getEatTicks() - 1);
                this.f_21344_.m_26573_();
                return;
            }
            AiModeCarn prevAi = this.getAiMode();

            // Check revenge
            if (this.getRevengeUUID() != null) {
                // A revenge target that is gone or out of range falls through to the player check.
                // The UUID is kept, so the mob turns on that attacker again once it is back in
                // range; with range 32 the squared limit is 1024.
                LivingEntity revenge = this.getRevengeTarget();
                if (revenge != null) {
                    double distance = this.m_20280_(revenge);
                    double range = this.m_21133_(Attributes.f_22277_);
                    // distance is squared, so compare against the squared range
                    if (distance <= range * range) {
                        // m_8099_ runs only when the mode actually changes, so goals are not
                        // rebuilt every tick.
                        if (!(prevAi == AiModeCarn.STALK)) {
                            this.setAiMode(AiModeCarn.STALK);
                            this.m_8099_();
                        }
                        this.m_6710_(revenge);
                        return;
                    }
                }
            }

            // Check nearby player
            if (this.m_5448_() == null) {
                // The search box is the mob's bounds grown by 32 on every side. It runs only while
                // the mob has no target, so an existing target keeps the current mode.
                ArrayList<Player> playerList = new ArrayList<>(this.f_19853_.m_45955_(
                        TargetingConditions.m_148352_(),
                        this,
                        this.m_20191_().m_82400_(32.0)
                ));

                // An empty list leaves the mode as it is.
                if (!playerList.isEmpty()) {

                    Player target = null;
                    // Only the first player found is considered
                    Iterator<Player> iterator = playerList.iterator();
                    if (iterator.hasNext()) {
                        Player player = iterator.next();
                        if (player.m_6084_()) {
                            target = player;
                        }
                    }

                    // A first player that is not alive sends the mob to CHILL; a live one becomes
                    // the target and the mode turns to HUNT.
                    if (target == null) {
                        if (!(prevAi == AiModeCarn.CHILL)) {
                            this.setAiMode(AiModeCarn.CHILL);
                            this.m_8099_();
                        }
                    } else {
                        this.m_6710_(target);
                        if (!(prevAi == AiModeCarn.HUNT)) {
                            this.setAiMode(AiModeCarn.HUNT);
                            this.m_8099_();
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean m_7327_(@NotNull Entity entity) {
        // The result is true only when the bonus hit below is dealt. A successful hit on a
        // non-living or invulnerable entity, on a creative or spectator player, or on a difficulty
        // other than NORMAL or HARD returns false.
        boolean success = super.m_7327_(entity);

        if (success && entity instanceof LivingEntity) {
            // Check if invulnerable
            if (entity.m_20147_()) {
                return false;
            }

            // Check if player in creative/spectator mode
            if (entity instanceof Player p && (p.m_7500_() || p.m_5833_())) {
                return false;
            }

            int attackTicks = this.getAttackTicks();
            // The attack timer is set to 11 only when it is at 0 or above 11. A hit with 5 ticks
            // left leaves it at 5, so repeated hits do not lengthen the pause in the tick.
            if (attackTicks == 0 || attackTicks > 11) {
                this.setAttackTicks(11);
            }

            // Bonus damage is 7 on NORMAL, 10 on HARD and 0 otherwise. It is applied as a second
            // hit.
            int damage = 0;
            if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                damage = 7;
            } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                damage = 10;
            }
            if (damage > 0) {
                // f_19802_ on the target is set to 0 right before the second damage call, which
                // uses a mob damage source from this entity.
                entity.f_19802_ = 0;
                entity.m_6469_(DamageSource.m_19370_(this), (float) damage);
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // Positive damage from a living source makes that source the target and stores its UUID
        // before super runs, so the record exists even if the superclass then rejects the damage.
        // The tick uses it to enter STALK.
        Entity entity = source.m_7639_();
        if (amount > 0.0F && entity instanceof LivingEntity) {
            this.m_6710_((LivingEntity) entity);
            this.setRevengeUUID(entity.m_20148_());
        }
        return super.m_6469_(source, amount);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    protected abstract SoundEvent m_7515_();

    @Override
    protected abstract SoundEvent m_7975_(@NotNull DamageSource source);

    @Override
    protected abstract SoundEvent m_5592_();

    /**
     * Replaces the default move control in the constructor. It steers while a MOVE_TO is pending
     * and the navigation is not done; otherwise it zeroes speed and clears the moving flag.
     */
    static class AmphibMoveControl extends MoveControl {
        private final Amphib amphib;

        public AmphibMoveControl(Amphib amphib) {
            super(amphib);
            this.amphib = amphib;
        }

        @Override
        public void m_8126_() {
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !amphib.m_21573_().m_26571_()) {
                Vec3 vec3 = new Vec3(this.f_24975_ - this.amphib.m_20185_(), this.f_24976_ - this.amphib.m_20186_(), this.f_24977_ - this.amphib.m_20189_());
                // The offset is divided by its full 3D length to get a unit direction.
                double distance = vec3.m_82553_();
                double dirX = vec3.f_82479_ / distance;
                double dirY = vec3.f_82480_ / distance;
                double dirZ = vec3.f_82481_ / distance;
                // Yaw is atan2 of z over x, in degrees, minus 90. m_24991_ turns the current yaw
                // toward it with 90.0 as the limit, and the body yaw is copied from the result.
                float targetYaw = (float) (Mth.m_14136_(vec3.f_82481_, vec3.f_82479_) * (double) (180F / (float) Math.PI)) - 90.0F;
                this.amphib.m_146922_(this.m_24991_(this.amphib.m_146908_(), targetYaw, 90.0F));
                this.amphib.f_20883_ = this.amphib.m_146908_();
                // Target speed is the goal's modifier times f_22279_ (0.8 from createAttributes).
                // The actual speed moves an eighth of the way there each call, so a modifier of
                // 1.1 gives 0.88 and the first call from rest sets 0.11.
                float speed = (float) (this.f_24978_ * this.amphib.m_21133_(Attributes.f_22279_));
                float smoothedSpeed = Mth.m_14179_(0.125F, this.amphib.m_6113_(), speed);
                this.amphib.m_7910_(smoothedSpeed);
                // Both sines take f_19797_ plus m_19879_ as time, at rates 0.5 and 0.75, scaled by
                // 0.05. The wobble pushes sideways along the yaw, and the vertical term adds a
                // small bob plus speed times dirY times 0.1; at 0.88 heading straight up that is
                // 0.088.
                double wobble = Math.sin((this.amphib.f_19797_ + this.amphib.m_19879_()) * 0.5) * 0.05;
                double cosYaw = Math.cos(this.amphib.m_146908_() * (float) (Math.PI / 180.0));
                double sinYaw = Math.sin(this.amphib.m_146908_() * (float) (Math.PI / 180.0));
                double bob = Math.sin((this.amphib.f_19797_ + this.amphib.m_19879_()) * 0.75) * 0.05;
                this.amphib.m_20256_(this.amphib.m_20184_().m_82520_(wobble * cosYaw, bob * (sinYaw + cosYaw) * 0.25 + smoothedSpeed * dirY * 0.1, wobble * sinYaw));
                LookControl lookcontrol = this.amphib.m_21563_();
                // The look point is 2.0 ahead along the horizontal direction. Its height offset is
                // dirY divided by distance, so it shrinks as the goal gets farther away.
                double lookX = this.amphib.m_20185_() + dirX * 2.0;
                double lookY = this.amphib.m_20188_() + dirY / distance;
                double lookZ = this.amphib.m_20189_() + dirZ * 2.0;
                double currentX = lookcontrol.m_24969_();
                double currentY = lookcontrol.m_24970_();
                double currentZ = lookcontrol.m_24971_();
                // When the look control has no active target, smoothing starts from the new point
                // instead of the stored one. Otherwise the point moves an eighth of the way each
                // call.
                if (!lookcontrol.m_186069_()) {
                    currentX = lookX;
                    currentY = lookY;
                    currentZ = lookZ;
                }
                //smooth
                currentX = Mth.m_14139_(0.125, currentX, lookX);
                currentY = Mth.m_14139_(0.125, currentY, lookY);
                currentZ = Mth.m_14139_(0.125, currentZ, lookZ);
                this.amphib.m_21563_().m_24950_(currentX, currentY, currentZ, 10.0F, 40.0F);
                // This flag is what m_7023_ checks before letting an idle mob sink.
                this.amphib.setMoving(true);
            } else {
                this.amphib.m_7910_(0.0F);
                this.amphib.setMoving(false);
            }
        }
    }
}
