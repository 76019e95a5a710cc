/*
 * Runs a large hostile dinosaur mob whose size, behaviour mode, eating and attack countdowns and
 * remembered attacker are kept in synced entity data and saved to and restored from its NBT tag.
 * On the server each tick counts down the attack timer, then the eat timer, and only when both are
 * zero picks a mode: RIDDEN while it carries a passenger, STALK while the remembered attacker is
 * within follow range, otherwise CHILL. Every mode change rebuilds the goal lists. Being hurt by a
 * living entity records that attacker for the next tick's choice, and landing a hit starts the
 * attack countdown. A player with the whip can mount and steer it, the magic conch summons forty
 * other creatures around it, and death drops meat, random bones and a whip.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowBoatGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.entity.ai.AiModeTyran;
import melverel.epicdinos.server.items.ModItems;

public class Tyrannosaurus extends Monster {

    /**
     * Size factor, read by the hitbox refresh, the rider offset and the driven speed; its default
     * is rolled in the range [1, 2).
     */
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.m_135353_(Tyrannosaurus.class, EntityDataSerializers.f_135029_);
    /**
     * Holds the ordinal of an AiModeTyran constant, not the constant, so the order of that enum's
     * constants fixes what both the synced value and saved tags mean.
     */
    private static final EntityDataAccessor<Integer> AI_MODE = SynchedEntityData.m_135353_(Tyrannosaurus.class, EntityDataSerializers.f_135028_);
    /**
     * While positive, each server tick takes one off and halts navigation instead of choosing an
     * AI mode.
     */
    private static final EntityDataAccessor<Integer> EAT_TICKS = SynchedEntityData.m_135353_(Tyrannosaurus.class, EntityDataSerializers.f_135028_);
    /**
     * Set to 11 when a hit lands; while it is positive, ticks only count it down and the AI mode
     * stays as it is.
     */
    private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.m_135353_(Tyrannosaurus.class, EntityDataSerializers.f_135028_);
    /**
     * An empty Optional means no remembered attacker. The value is set in the damage handler and
     * cleared while the mob is ridden.
     */
    private static final EntityDataAccessor<Optional<UUID>> REVENGE_UUID = SynchedEntityData.m_135353_(Tyrannosaurus.class, EntityDataSerializers.f_135041_);

    /**
     * A malus of -1 makes the pathfinder treat these node types as blocked, so routes go around
     * cactus, fire and other damaging blocks.
     */
    protected Tyrannosaurus(EntityType<? extends Monster> entityType, Level level) {
        super((EntityType<? extends Monster>) entityType, level);
        m_21441_(BlockPathTypes.DAMAGE_CACTUS, -1.0f);
        m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0f);
        m_21441_(BlockPathTypes.DAMAGE_OTHER, -1.0f);
    }

    //scale
    public void setScale(Float scale) {
        // Writing the synced value fires the data-update hook below, which refreshes the
        // dimensions on both sides.
        this.f_19804_.m_135381_(SCALE, scale);
    }

    public float m_6134_() {
        // Returns the synced size; the rider offset returns this same number, and the driven speed
        // derives from its first decimal digit.
        return this.f_19804_.m_135370_(SCALE);
    }

    @Override
    public void m_7350_(@NotNull EntityDataAccessor<?> key) {
        // A new scale (a spawn roll, a load or a value synced to the client) resizes the hitbox
        // too, not only the drawn model.
        if (SCALE.equals(key)) this.m_6210_();
        super.m_7350_(key);
    }

    //ai
    @Nonnull
    protected AiModeTyran getAiMode() {
        // Maps the stored int back through values(). It must be a valid ordinal; any other value
        // makes the array lookup throw.
        return AiModeTyran.values()[this.f_19804_.m_135370_(AI_MODE)];
    }

    protected void setAiMode(@Nonnull AiModeTyran aiMode) {
        // Stores only the ordinal, so comparing modes elsewhere is done on the enum after
        // decoding.
        this.f_19804_.m_135381_(AI_MODE, aiMode.ordinal());
    }

    //eat ticks
    public Integer getEatTicks() {
        return this.f_19804_.m_135370_(EAT_TICKS);
    }

    protected void setEatTicks(@Nonnull Integer eatTicks) {
        this.f_19804_.m_135381_(EAT_TICKS, eatTicks);
    }

    //ticks til can attack
    public Integer getAttackTicks() {
        return this.f_19804_.m_135370_(ATTACK_TICKS);
    }

    protected void setAttackTicks(@Nonnull Integer attackTicks) {
        this.f_19804_.m_135381_(ATTACK_TICKS, attackTicks);
    }

    //revenge uuid
    @Nullable
    protected UUID getRevengeUUID() {
        // Turns the empty Optional back into null, so callers test for null and never see an
        // Optional.
        return this.f_19804_.m_135370_(REVENGE_UUID).orElse(null);
    }

    protected void setRevengeUUID(@Nullable UUID revengeUUID) {
        // Wraps null as an empty Optional, so clearing the attacker goes through this same setter.
        this.f_19804_.m_135381_(REVENGE_UUID, Optional.ofNullable(revengeUUID));
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        // The base entity data is written first; the mob's own keys are added to the same tag.
        super.m_7380_(tag);
        tag.m_128350_("Scale", this.m_6134_());
        tag.m_128405_("AiMode", this.getAiMode().ordinal());
        tag.m_128405_("EatTicks", this.getEatTicks());
        tag.m_128405_("AttackTicks", this.getAttackTicks());
        // The key is written only when an attacker is remembered, because the UUID writer needs a
        // non-null value.
        if (this.getRevengeUUID() != null) {
            tag.m_128362_("RevengeUUID", Objects.requireNonNull(this.getRevengeUUID()));
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        // Loading overwrites the size rolled in defineSynchedData, and through the setter it also
        // resizes the hitbox.
        this.setScale(tag.m_128457_("Scale"));
        // The saved ordinal is decoded through values(), so the int must still match the enum's
        // current order.
        this.setAiMode(AiModeTyran.values()[tag.m_128451_("AiMode")]);
        this.setEatTicks(tag.m_128451_("EatTicks"));
        this.setAttackTicks(tag.m_128451_("AttackTicks"));
        // With no saved key the field keeps its defined empty value, so a mob saved without an
        // attacker loads without one.
        if (tag.m_128403_("RevengeUUID")) {
            this.setRevengeUUID(tag.m_128342_("RevengeUUID"));
        }
    }

    @Override
    protected void m_8097_() {
        // Each key must be defined here before any get or set. For example, a nextFloat of 0.3
        // gives a default scale of 1.3.
        super.m_8097_();
        this.f_19804_.m_135372_(SCALE, this.f_19796_.m_188501_() + 1.0F);
        this.f_19804_.m_135372_(AI_MODE, 0);
        this.f_19804_.m_135372_(EAT_TICKS, 0);
        this.f_19804_.m_135372_(ATTACK_TICKS, 0);
        this.f_19804_.m_135372_(REVENGE_UUID, Optional.empty());
    }

    @NotNull
    public static AttributeSupplier.Builder createAttributes() {
        // Max health 70, movement speed 1.0, attack damage 7 and follow range 64. The follow range
        // is also the radius within which a remembered attacker switches the mob to STALK.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 70.0D).m_22268_(Attributes.f_22279_, 1.0D).m_22268_(Attributes.f_22281_, 7.0D).m_22268_(Attributes.f_22277_, 64.0D);
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
        // Spawning re-rolls the size with Math.random, which keeps the same range [1, 2); for
        // example, 0.75 gives 1.75.
        this.setScale((float) Math.random() + 1.0F);
        return spawnData;
    }

    @Override
    public boolean m_21532_() {
        return true;
    }

    /**
     * Returns false for every player, whatever they hold.
     */
    @Override
    public boolean m_6573_(@NotNull Player player) {
        return false;
    }

    @NotNull
    @Override
    protected PathNavigation m_6037_(@NotNull Level level) {
        GroundPathNavigation nav = new GroundPathNavigation(this, level);
        nav.m_255224_(true);
        return nav;
    }

    @NotNull
    @Override
    protected BodyRotationControl m_7560_() {
        return super.m_7560_();
    }

    @Override
    public void m_21043_(@NotNull LivingEntity target, boolean flag) {
        super.m_21043_(target, flag);
    }

    @Override
    protected LootContext.@NotNull Builder m_7771_(boolean recentlyHit, @NotNull DamageSource source) {
        return super.m_7771_(recentlyHit, source);
    }

    @Override
    public double m_142593_(@NotNull LivingEntity entity) {
        return super.m_142593_(entity);
    }

    @NotNull
    @Override
    public CombatTracker m_21231_() {
        return super.m_21231_();
    }

    @Override
    public boolean canSwimInFluidType(FluidType type) {
        return super.canSwimInFluidType(type);
    }

    @Override
    public boolean canStartSwimming() {
        // Swimming may start only when the in-water check passes; the fluid-type hooks around it
        // just defer to the base class.
        return m_20069_();
    }

    @Override
    public boolean moveInFluid(FluidState state, Vec3 movementVector, double gravity) {
        return super.moveInFluid(state, movementVector, gravity);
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
        return 2.0F;
    }

    //Goals
    @Override
    protected void m_8099_() {
        // This method runs again on every mode change, so both selectors are emptied first;
        // without this, goals from earlier modes would pile up and stay active.
        clearGoals(this.f_21345_);
        clearGoals(this.f_21346_);
        // These two priority-0 goals are added in every mode, including RIDDEN.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        // RIDDEN has no case here, so a ridden mob keeps only the two goals above and does no
        // targeting of its own.
        switch (getAiMode()) {
            // CHILL wanders, follows boats, seeks water, looks at players within 3 blocks and
            // targets the nearest player it can see, with melee handling the attack.
            case CHILL:
                this.f_21345_.m_25352_(1, new FollowBoatGoal(this));
                this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
                // Stroll speed multiplier 1.0 and a chance value of 20.
                this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D, 20.0F));
                this.f_21345_.m_25352_(3, new TryFindWaterGoal(this));
                this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 3.0F));
                this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
                // The melee goal goes into the goal selector, and the targeting goal into the
                // target selector.
                this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1D, true));
                break;
            case STALK:
                // STALK has no wander or look goals: only this hunting goal in the target selector
                // and the melee goal at speed 1.1.
                this.f_21346_.m_25352_(1, new GoalTyranHuntMeat(this, 1.1D, 64.0F, 3.0F));
                this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.1D, true));
                break;
        }
    }

    private static void clearGoals(GoalSelector selector) {
        // Copies the goals into a list first, so removing each one does not change the collection
        // being iterated.
        for (WrappedGoal wrapped : new ArrayList<>(selector.m_148105_())) {
            selector.m_25363_(wrapped.m_26015_());
        }
    }

    @Nullable
    public LivingEntity getRevengeTarget() {
        // A lookup that throws IllegalArgumentException is treated as "no attacker found".
        try {
            UUID uuid = this.getRevengeUUID();
            // On the server any entity is found by its UUID, so a mob attacker resolves too.
            if (uuid == null)
                return null;
            // Off the server only players can be found by UUID, so there a non-player attacker
            // resolves to null.
            Entity entity = this.f_19853_ instanceof ServerLevel serverLevel
                    ? serverLevel.m_8791_(uuid) : this.f_19853_.m_46003_(uuid);
            // Any entity that isn't living, including a UUID that finds nothing, gives null.
            return entity instanceof LivingEntity living ? living : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The AI state is only driven on the server; clients just receive the synced values.
        if (!this.f_19853_.f_46443_) {
            // The order matters. After a hit, mode changes wait until the 11-tick attack countdown
            // ends, and then until any eating countdown has run out too.
            if (this.getAttackTicks() > 0) {
                this.setAttackTicks(this.getAttackTicks() - 1);
            } else if (this.getEatTicks() > 0) {
                this.setEatTicks(this.getEatTicks() - 1);
                // Navigation is stopped on every eating tick, so the mob stays put until EAT_TICKS
                // reaches zero.
                this.f_21344_.m_26573_();
            } else {
                AiModeTyran prevAi = this.getAiMode();
                // Carrying a passenger overrides everything: the current target and the remembered
                // attacker are both dropped.
                if (this.m_20160_()) {
                    if (this.m_5448_() != null) {
                        this.m_6710_(null);
                    }
                    if (this.getRevengeUUID() != null) {
                        this.setRevengeUUID(null);
                    }
                    // Goals are re-registered only when the mode actually changes, not on every
                    // tick.
                    if (prevAi != AiModeTyran.RIDDEN) {
                        this.setAiMode(AiModeTyran.RIDDEN);
                        this.m_8099_();
                    }
                } else {
                    if (this.getRevengeUUID() != null) {
                        LivingEntity revenge = this.getRevengeTarget();
                        if (revenge != null) {
                            // This is a squared distance; with the default range of 64, an
                            // attacker 50 blocks away gives 2500, which is within 4096, so the mob
                            // stalks.
                            double distance = this.m_20280_(revenge);
                            double range = this.m_21133_(Attributes.f_22277_);
                            // distance is squared, so compare against the squared range
                            if (distance <= range * range) {
                                if (prevAi != AiModeTyran.STALK) {
                                    this.setAiMode(AiModeTyran.STALK);
                                    this.m_8099_();
                                }
                                // The target is set again on every tick of stalking, so other
                                // target changes are overwritten while the attacker stays in
                                // range.
                                this.m_6710_(revenge);
                                // Returning here skips the CHILL fallback below. When the attacker
                                // is out of range or can't be found, the UUID is kept, so the mob
                                // stalks again if that attacker comes back within range.
                                return;
                            }
                        }
                    }
                    // The mob falls back to CHILL only when it has no target; a target set by the
                    // damage handler or by the player-targeting goal keeps the current mode.
                    if (this.m_5448_() == null && prevAi != AiModeTyran.CHILL) {
                        this.setAiMode(AiModeTyran.CHILL);
                        this.m_8099_();
                    }
                }
            }
        }
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // This is the entity credited with the damage, which need not be the direct source such as
        // a projectile.
        Entity entity = source.m_7639_();
        // Zero damage, or damage with no living entity behind it, leaves the target and the
        // remembered attacker unchanged.
        if (amount > 0.0F && entity instanceof LivingEntity) {
            LivingEntity living = (LivingEntity) entity;
            this.m_6710_(living);
            // Both are set before the base damage handling runs, whatever that handling then
            // decides.
            this.setRevengeUUID(entity.m_20148_());
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_7327_(@NotNull Entity target) {
        // The base attack must succeed first; everything below only decides whether a second,
        // extra hit follows.
        if (super.m_7327_(target)) {
            // While ridden the result is false, even though the base hit has already been dealt.
            if (this.m_20160_()) {
                return false;
            }
            if (target instanceof LivingEntity) {
                if (target.m_20147_()) {
                    return false;
                }
                if (target instanceof Player) {
                    Player p = (Player) target;
                    if (p.m_7500_() || p.m_5833_()) {
                        return false;
                    }
                }
                int attackTicks = this.getAttackTicks();
                // A running countdown is not restarted: 0 becomes 11, 5 stays 5, and anything
                // above 11 is cut to 11.
                if (attackTicks == 0 || attackTicks > 11) {
                    this.setAttackTicks(11);
                }
                // Only NORMAL (7) and HARD (10) give extra damage; on PEACEFUL or EASY the damage
                // stays 0 and the method returns false.
                int damage = 0;
                if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                    damage = 7;
                } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                    damage = 10;
                }
                if (damage > 0) {
                    // Resetting the invulnerability timer that the base hit just started lets the
                    // extra damage apply in the same tick instead of being ignored.
                    target.f_19802_ = 0;
                    target.m_6469_(DamageSource.m_19370_(this), (float) damage);
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        // The ambient sound follows the mode: angry while stalking, whimper while ridden, and the
        // living sound for CHILL and any other mode.
        switch (this.getAiMode()) {
            case STALK:
                return ModSounds.TYRANNOSAURUS_ANGRY.get();
            case RIDDEN:
                return ModSounds.TYRANNOSAURUS_WHIMPER.get();
            default:
                return ModSounds.TYRANNOSAURUS_LIVING.get();
        }
    }

    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.TYRANNOSAURUS_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.TYRANNOSAURUS_DEATH.get();
    }

    //Riding Code
    @Nullable
    public Entity m_6688_() {
        // Only the first passenger counts, and only when canBeControlledBy accepts it; otherwise
        // the mob has no driver.
        Entity entity = this.m_146895_();
        return (entity != null && canBeControlledBy(entity)) ? entity : null;
    }

    private boolean canBeControlledBy(@NotNull Entity entity) {
        if (entity instanceof Player player) {
            // A player counts as the driver only while the whip is in the main hand; any other
            // entity never does.
            return player.m_21205_().m_150930_(ModItems.WHIP_ITEM.get());
        }
        return false;
    }

    @Override
    public double m_6048_() {
        // The rider's height offset equals the scale, so a 1.5-scale mob seats its rider 1.5 up.
        return this.m_6134_();
    }

    @Override
    public boolean m_7998_(@NotNull Entity entity, boolean flag) {
        return super.m_7998_(entity, flag);
    }

    @Override
    public void m_8127_() {
        super.m_8127_();
    }

    @Override
    protected int m_5639_(float fallDistance, float damageMultiplier) {
        // With multiplier 1, a 20-block fall gives (10 - 3) * 0.25 = 1.75, rounded up to 2. Any
        // fall of 6 blocks or less gives 0.
        return Mth.m_14165_((fallDistance * 0.5F - 3.0F) * damageMultiplier * 0.25D);
    }

    @Override
    public boolean canBeRiddenUnderFluidType(FluidType type, Entity rider) {
        return super.canBeRiddenUnderFluidType(type, rider);
    }

    //speed 1 != 100%
    protected float getDrivenMovementSpeed() {
        // 1.4 is used for the first decimal digits 2 and 7, which the switch does not list.
        float speed = 1.4F;
        String string = String.valueOf(this.m_6134_());
        //Takes the first digit after the "." e.g 1.5555 becomes 5
        int d = Integer.parseInt(StringUtils.substringAfter(string, ".").substring(0, 1));
        switch (d) {
            case 0:
            case 9:
                speed = 1.2F;
                break;
            case 1:
            case 8:
                speed = 1.3F;
                break;
            case 3:
            case 6:
                speed = 1.5F;
                break;
            case 4:
            case 5:
                speed = 1.6F;
                break;
        }
        // The chosen multiplier scales the movement-speed attribute; with the default 1.0 and
        // digit 4, the driven speed is 1.6.
        return (float) this.m_21133_(Attributes.f_22279_) * speed;
    }

    @Override
    public void m_7023_(@NotNull Vec3 travelVector) {
        if (this.m_6084_()) {
            // The driver can only be a player (see canBeControlledBy), so the cast to LivingEntity
            // holds whenever the value is not null.
            LivingEntity rider = (LivingEntity) this.m_6688_();
            if (this.m_20160_() && rider != null) {
                // The mob takes the rider's yaw and half the rider's pitch.
                this.m_19915_(rider.m_146908_(), rider.m_146909_() * 0.5F);
                float yaw = this.m_146908_();
                // Head, body and previous yaw all get the same value, so the body turns with the
                // rider at once instead of easing toward the new heading.
                this.f_20885_ = yaw;
                this.f_20883_ = yaw;
                this.f_19859_ = yaw;
                // Strafing input is halved.
                float sideways = rider.f_20900_ * 0.5F;
                float forward = rider.f_20902_;
                // Backward input is cut to a quarter: a forward value of -1 becomes -0.25, so
                // reversing is slow.
                if (forward <= 0.0F) {
                    forward *= 0.25F;
                }
                this.f_20887_ = this.m_6113_() * 0.1F;
                // Only the side that controls the movement applies the driven speed and moves the
                // mob.
                if (this.m_6109_()) {
                    this.m_7910_(this.getDrivenMovementSpeed());
                    // When blocked horizontally, the vertical input becomes 0.4, which lifts the
                    // mob toward the obstacle.
                    if (this.f_19862_) {
                        super.m_7023_(new Vec3(sideways, 0.4D, forward));
                    } else {
                        super.m_7023_(new Vec3(sideways, travelVector.f_82480_, forward));
                    }
                } else if (rider instanceof Player) {
                    // When a player rides but this side doesn't control the motion, the velocity
                    // is rebuilt from the change in position since the last tick.
                    this.m_20334_(this.m_20185_() - this.f_19790_, this.m_20186_() - this.f_19791_, this.m_20189_() - this.f_19792_);
                }
                // Updates the limb animation from this tick's movement, then checks block
                // contacts; the return skips the unridden path below.
                this.m_21043_(this, false);
                this.m_146872_();
                return;
            }
            // Without a driver the flying speed goes back to 0.02 and normal travel, driven by the
            // AI goals, applies.
            this.f_20887_ = 0.02F;
            super.m_7023_(travelVector);
        }
    }

    //Summoning Code
    @NotNull
    private Vec3 getRandomSpawnPos(@NotNull BlockPos position) {
        int radius = 16;
        // Each horizontal offset is nextInt(16) with a random sign, giving -15 to 15; the vertical
        // offset is only 0 to 15 upward.
        int x = Math.random() > 0.5 ? this.f_19796_.m_188503_(radius) : -this.f_19796_.m_188503_(radius);
        int y = this.f_19796_.m_188503_(radius);
        int z = Math.random() > 0.5 ? this.f_19796_.m_188503_(radius) : -this.f_19796_.m_188503_(radius);
        BlockPos pos = position.m_7918_(x, y, z);
        // For example, from (100, 64, 200) with offsets 7, 3 and -12, the result is (107, 67,
        // 188), at the block's corner rather than its centre.
        return new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    @NotNull
    @Override
    public InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        // Interaction only acts on the server; on the client it falls through to PASS.
        if (!this.f_19853_.f_46443_) {
            ItemStack stack = player.m_21120_(hand);
            // The whip is checked in whichever hand was used, while steering needs it in the main
            // hand.
            if (stack.m_41720_() == ModItems.WHIP_ITEM.get()) {
                if (!this.m_20160_()) {
                    // With the whip only in the off hand, the player still mounts but is no
                    // driver, so the player's facing isn't aligned and the mob can't be steered.
                    player.m_20329_(this);
                    if (this.canBeControlledBy(player)) {
                        player.m_146922_(this.m_146908_());
                        player.m_146926_(this.m_146909_());
                    }
                    return InteractionResult.SUCCESS;
                } else {
                    // Only one rider at a time: a ridden mob ignores further whip clicks.
                    return InteractionResult.PASS;
                }
            } else if (stack.m_41720_() == ModItems.MAGIC_CONCH.get()) {
                // The conch spawns forty creatures, one of each type listed. Each is finalized as
                // a COMMAND spawn with an empty tag and the local difficulty, then gets its own
                // random position from getRandomSpawnPos, then is added to the level.
                AmphibSarcosuchus sarcosuchus = new AmphibSarcosuchus(ModEntities.SARCOSUCHUS.get(), this.f_19853_);
                sarcosuchus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                sarcosuchus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(sarcosuchus);

                AmphibSpinosaurus spinosaurus = new AmphibSpinosaurus(ModEntities.SPINOSAURUS.get(), this.f_19853_);
                spinosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                spinosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(spinosaurus);

                BatMeganeura meganeura = new BatMeganeura(ModEntities.MEGANEURA.get(), this.f_19853_);
                meganeura.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                meganeura.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(meganeura);

                BirdKelenken kelenken = new BirdKelenken(ModEntities.KELENKEN.get(), this.f_19853_);
                kelenken.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                kelenken.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(kelenken);

                BirdPhorusrhacos phorusrhacos = new BirdPhorusrhacos(ModEntities.PHORUSRHACOS.get(), this.f_19853_);
                phorusrhacos.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                phorusrhacos.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(phorusrhacos);

                BirdTitanis titanis = new BirdTitanis(ModEntities.TITANIS.get(), this.f_19853_);
                titanis.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                titanis.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(titanis);

                CarnAllosaurus allosaurus = new CarnAllosaurus(ModEntities.ALLOSAURUS.get(), this.f_19853_);
                allosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                allosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(allosaurus);

                CarnCeratosaurus ceratosaurus = new CarnCeratosaurus(ModEntities.CERATOSAURUS.get(), this.f_19853_);
                ceratosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                ceratosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(ceratosaurus);

                CarnCompsognathus compsognathus = new CarnCompsognathus(ModEntities.COMPSOGNATHUS.get(), this.f_19853_);
                compsognathus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                compsognathus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(compsognathus);

                CarnDilophosaurus dilophosaurus = new CarnDilophosaurus(ModEntities.DILOPHOSAURUS.get(), this.f_19853_);
                dilophosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                dilophosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(dilophosaurus);

                Megalania megalania = new Megalania(ModEntities.MEGALANIA.get(), this.f_19853_);
                megalania.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                megalania.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(megalania);

                CarnSmilodon smilodon = new CarnSmilodon(ModEntities.SMILODON.get(), this.f_19853_);
                smilodon.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                smilodon.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(smilodon);

                ClimbDeinonychus deinonychus = new ClimbDeinonychus(ModEntities.DEINONYCHUS.get(), this.f_19853_);
                deinonychus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                deinonychus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(deinonychus);

                ClimbVelociraptor velociraptor = new ClimbVelociraptor(ModEntities.VELOCIRAPTOR.get(), this.f_19853_);
                velociraptor.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                velociraptor.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(velociraptor);

                FishAlligatorGar alligatorGar = new FishAlligatorGar(ModEntities.ALLIGATOR_GAR.get(), this.f_19853_);
                alligatorGar.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                alligatorGar.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(alligatorGar);

                FishCoelacanth coelacanth = new FishCoelacanth(ModEntities.COELACANTH.get(), this.f_19853_);
                coelacanth.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                coelacanth.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(coelacanth);

                FishNautilus nautilus = new FishNautilus(ModEntities.NAUTILUS.get(), this.f_19853_);
                nautilus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                nautilus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(nautilus);

                FishSturgeon sturgeon = new FishSturgeon(ModEntities.STURGEON.get(), this.f_19853_);
                sturgeon.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                sturgeon.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(sturgeon);

                HerbAnkylosaurus ankylosaurus = new HerbAnkylosaurus(ModEntities.ANKYLOSAURUS.get(), this.f_19853_);
                ankylosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                ankylosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(ankylosaurus);

                HerbBrachiosaurus brachiosaurus = new HerbBrachiosaurus(ModEntities.BRACHIOSAURUS.get(), this.f_19853_);
                brachiosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                brachiosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(brachiosaurus);

                HerbDodo dodo = new HerbDodo(ModEntities.DODO.get(), this.f_19853_);
                dodo.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                dodo.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(dodo);

                HerbElasmotherium elasmotherium = new HerbElasmotherium(ModEntities.ELASMOTHERIUM.get(), this.f_19853_);
                elasmotherium.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                elasmotherium.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(elasmotherium);

                HerbDryosaurus dryosaurus = new HerbDryosaurus(ModEntities.DRYOSAURUS.get(), this.f_19853_);
                dryosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                dryosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(dryosaurus);

                HerbGastornis gastornis = new HerbGastornis(ModEntities.GASTORNIS.get(), this.f_19853_);
                gastornis.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                gastornis.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(gastornis);

                HerbMegaloceros megaloceros = new HerbMegaloceros(ModEntities.MEGALOCEROS.get(), this.f_19853_);
                megaloceros.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                megaloceros.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(megaloceros);

                HerbParasaurolophus parasaurolophus = new HerbParasaurolophus(ModEntities.PARASAUROLOPHUS.get(), this.f_19853_);
                parasaurolophus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                parasaurolophus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(parasaurolophus);

                HerbMammoth mammoth = new HerbMammoth(ModEntities.MAMMOTH.get(), this.f_19853_);
                mammoth.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                mammoth.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(mammoth);

                HerbStegosaurus stegosaurus = new HerbStegosaurus(ModEntities.STEGOSAURUS.get(), this.f_19853_);
                stegosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                stegosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(stegosaurus);

                HerbTriceratops triceratops = new HerbTriceratops(ModEntities.TRICERATOPS.get(), this.f_19853_);
                triceratops.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                triceratops.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(triceratops);

                OmniGallimimus gallimimus = new OmniGallimimus(ModEntities.GALLIMIMUS.get(), this.f_19853_);
                gallimimus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                gallimimus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(gallimimus);

                OmniPachycephalosaurus pachycephalosaurus = new OmniPachycephalosaurus(ModEntities.PACHYCEPHALOSAURUS.get(), this.f_19853_);
                pachycephalosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                pachycephalosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(pachycephalosaurus);

                OmniTherizinosaurus therizinosaurus = new OmniTherizinosaurus(ModEntities.THERIZINOSAURUS.get(), this.f_19853_);
                therizinosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                therizinosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(therizinosaurus);

                Pteranodon pteranodon = new Pteranodon(ModEntities.PTERANODON.get(), this.f_19853_);
                pteranodon.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                pteranodon.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(pteranodon);

                SwimHenodus henodus = new SwimHenodus(ModEntities.HENODUS.get(), this.f_19853_);
                henodus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                henodus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(henodus);

                SwimIchthyosaurus ichthyosaurus = new SwimIchthyosaurus(ModEntities.ICHTHYOSAURUS.get(), this.f_19853_);
                ichthyosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                ichthyosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(ichthyosaurus);

                SwimLiopleurodon liopleurodon = new SwimLiopleurodon(ModEntities.LIOPLEURODON.get(), this.f_19853_);
                liopleurodon.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                liopleurodon.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(liopleurodon);

                SwimMegalodon megalodon = new SwimMegalodon(ModEntities.MEGALODON.get(), this.f_19853_);
                megalodon.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                megalodon.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(megalodon);

                SwimMegalograptus megalograptus = new SwimMegalograptus(ModEntities.MEGALOGRAPTUS.get(), this.f_19853_);
                megalograptus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                megalograptus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(megalograptus);

                SwimMosasaurus mosasaurus = new SwimMosasaurus(ModEntities.MOSASAURUS.get(), this.f_19853_);
                mosasaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                mosasaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(mosasaurus);

                SwimPlesiosaurus plesiosaurus = new SwimPlesiosaurus(ModEntities.PLESIOSAURUS.get(), this.f_19853_);
                plesiosaurus.m_6518_((ServerLevelAccessor) this.f_19853_, this.f_19853_.m_6436_(this.m_20097_()), MobSpawnType.COMMAND, null, new CompoundTag());
                plesiosaurus.m_146884_(this.getRandomSpawnPos(this.m_20097_()));
                this.f_19853_.m_7967_(plesiosaurus);

                // All forty are added before SUCCESS is returned.
                return InteractionResult.SUCCESS;
            }
        }
        // Any other item, or any call on the client, gives PASS.
        return InteractionResult.PASS;
    }

    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean recentlyHit) {
        // The base drops come first; the mob's own drops are added on top.
        super.m_7472_(source, looting, recentlyHit);
        ArrayList<ItemStack> drops = new ArrayList<>();
        // nextInt(3) + 1 gives 1 to 3 pieces of meat.
        drops.add(new ItemStack(ModItems.TYRANNOSAURUS_MEAT_ITEM.get(), this.f_19796_.m_188503_(3) + 1));
        // Each bone below is a separate 50% roll, so the number of bones can be anything from none
        // to seven.
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_TYRANNOSAURUS_BONE.get()));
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
        // This is a second arm-bone roll, so one corpse can drop zero, one or two arm bones.
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }
        // A whip is always dropped, with no roll.
        drops.add(new ItemStack(ModItems.WHIP_ITEM.get()));
        for (ItemStack stack : drops) {
            // Each stack is dropped as an item entity at the mob's position.
            this.m_19983_(stack);
        }
    }

}
