/*
 * Abstract hostile ground bird whose state (scale, AI mode, eat and attack timers, neck pitch and
 * the UUID of the last living attacker) sits in synced entity data and is saved to and loaded from
 * NBT. Taking damage from a living entity records that attacker. Each server tick then counts down
 * the attack timer, then the eat timer, and only when both are zero does it decide the mode. The
 * bird hunts while the recorded attacker is within its f_22277_ range and chills otherwise, and
 * each mode change rebuilds both goal selectors through m_8099_.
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
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.entity.ai.AiModeCarn;

public abstract class Bird extends Monster {
    /**
     * Each key below is registered once for Bird, so all subclasses share these slots; every
     * getter and setter goes through f_19804_, so server-side changes are synced.
     */
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.m_135353_(Bird.class, EntityDataSerializers.f_135029_);
    /**
     * Stores the AiModeCarn ordinal, not the enum itself.
     */
    private static final EntityDataAccessor<Integer> AI_MODE = SynchedEntityData.m_135353_(Bird.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> EAT_TICKS = SynchedEntityData.m_135353_(Bird.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.m_135353_(Bird.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> NECK_X_ROT = SynchedEntityData.m_135353_(Bird.class, EntityDataSerializers.f_135029_);
    /**
     * Empty until a living attacker has been recorded.
     */
    private static final EntityDataAccessor<Optional<UUID>> REVENGE_UUID = SynchedEntityData.m_135353_(Bird.class, EntityDataSerializers.f_135041_);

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
        // The stored ordinal indexes AiModeCarn.values() directly, so it must be in range, and
        // reordering the enum would change what saved and synced values mean.
        return AiModeCarn.values()[f_19804_.m_135370_(AI_MODE)];
    }

    protected void setAiMode(@Nonnull AiModeCarn aiMode) {
        f_19804_.m_135381_(AI_MODE, aiMode.ordinal());
    }

    public Integer getEatTicks() {
        return f_19804_.m_135370_(EAT_TICKS);
    }

    protected void setEatTicks(@Nonnull Integer eatTicks) {
        f_19804_.m_135381_(EAT_TICKS, eatTicks);
    }

    public Integer getAttackTicks() {
        return f_19804_.m_135370_(ATTACK_TICKS);
    }

    protected void setAttackTicks(@Nonnull Integer attackTicks) {
        f_19804_.m_135381_(ATTACK_TICKS, attackTicks);
    }

    public float getNeckXRot() {
        return f_19804_.m_135370_(NECK_X_ROT);
    }

    public void setNeckXRot(@Nonnull Float neckXRot) {
        f_19804_.m_135381_(NECK_X_ROT, neckXRot);
    }

    @Nullable
    protected UUID getRevengeUUID() {
        // An empty Optional comes back as null, which the tick and save code test for.
        return f_19804_.m_135370_(REVENGE_UUID).orElse(null);
    }

    protected void setRevengeUUID(@Nullable UUID revengeUUID) {
        f_19804_.m_135381_(REVENGE_UUID, Optional.ofNullable(revengeUUID));
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128350_("Scale", m_6134_());
        pCompound.m_128405_("AiMode", getAiMode().ordinal());
        pCompound.m_128405_("EatTicks", getEatTicks());
        pCompound.m_128405_("AttackTicks", getAttackTicks());
        pCompound.m_128350_("NeckXRot", getNeckXRot());
        // The UUID is written only when set; on load, a missing key leaves the empty default from
        // m_8097_.
        if (getRevengeUUID() != null) pCompound.m_128362_("RevengeUUID", Objects.requireNonNull(getRevengeUUID()));
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        setScale(pCompound.m_128457_("Scale"));
        // Same ordinal rule as getAiMode: a saved value outside AiModeCarn's range throws here.
        setAiMode(AiModeCarn.values()[pCompound.m_128451_("AiMode")]);
        setEatTicks(pCompound.m_128451_("EatTicks"));
        setAttackTicks(pCompound.m_128451_("AttackTicks"));
        setNeckXRot(pCompound.m_128457_("NeckXRot"));
        if (pCompound.m_128403_("RevengeUUID"))
            setRevengeUUID(pCompound.m_128342_("RevengeUUID"));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults: scale from 1 up to 2, mode ordinal 0, timers and neck pitch zero, and no
        // revenge target.
        this.f_19804_.m_135372_(SCALE, f_19796_.m_188501_() + 1f);
        this.f_19804_.m_135372_(AI_MODE, 0);
        this.f_19804_.m_135372_(EAT_TICKS, 0);
        this.f_19804_.m_135372_(ATTACK_TICKS, 0);
        this.f_19804_.m_135372_(NECK_X_ROT, 0.F);
        this.f_19804_.m_135372_(REVENGE_UUID, Optional.empty());
    }

    public Bird(EntityType<? extends Monster> type, Level level)
    {
        super(type, level);
        // A malus of -1 marks cactus, fire and other damaging blocks as impassable for the
        // pathfinder.
        m_21441_(BlockPathTypes.DAMAGE_CACTUS, -1.0F);
        m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
        m_21441_(BlockPathTypes.DAMAGE_OTHER, -1.0F);
    }

    @Override
    public boolean canSwimInFluidType(FluidType type) {
        return super.canSwimInFluidType(type);
    }

    /**
     * Swimming can start only while m_20069_ holds.
     */
    public boolean canStartSwimming() {
        return m_20069_();
    }

    @Override
    public boolean moveInFluid(FluidState pFluidType, @NotNull Vec3 pMovementVector, double pGravity) {
        return super.moveInFluid(pFluidType, pMovementVector, pGravity);
    }

    // Birds can never be leashed
    @Override
    public boolean m_6573_(@NotNull Player player) {
        return false;
    }

    @NotNull
    public static AttributeSupplier.Builder createAttributes() {
        // The f_22277_ value of 32 is the range the tick uses to decide whether to hunt the
        // recorded attacker.
        return Monster
                .m_33035_()
                .m_22268_(Attributes.f_22276_, 70)
                .m_22268_(Attributes.f_22279_, 0.7)
                .m_22268_(Attributes.f_22281_, (double) 4)
                .m_22268_(Attributes.f_22277_, 32);
    }

    @NotNull
    protected PathNavigation m_6037_(@NotNull Level level) {
        var nav = new GroundPathNavigation(this, level);
        nav.m_255224_(true);
        return nav;
    }

    @Override
    @NotNull
    protected BodyRotationControl m_7560_() {
        return super.m_7560_();
    }

    @Override
    protected LootContext.@NotNull Builder m_7771_(boolean pKilledByPlayer, @NotNull DamageSource pSource) {
        return super.m_7771_(pKilledByPlayer, pSource);
    }

    @Override
    public double m_142593_(@NotNull LivingEntity target) {
        return super.m_142593_(target);
    }

    @Override
    @NotNull
    public CombatTracker m_21231_() {
        return super.m_21231_();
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

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType,
                                  @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The parent runs first, then the scale is rerolled with Math.random() into 1 up to 2,
        // replacing the default roll from m_8097_.
        spawnData = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
        setScale((float) Math.random() + 1f);
        return spawnData;
    }

    /**
     * Goals are added according to the current AI mode; the tick calls this again on each mode
     * change, and the goals of the previous mode are removed first.
     */
    protected void m_8099_() {
        // Both selectors are emptied first; without this, each mode change would stack a second
        // set of goals on top of the first.
        clearGoals(this.f_21345_);
        clearGoals(this.f_21346_);
        // Floating and powder-snow climbing run at top priority in every mode.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        switch (getAiMode()) {
            case CHILL -> {
                // In CHILL the bird still picks players as targets on its own, strolls, looks
                // around and fights in melee.
                this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
                this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D, 32));
                this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
                this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1D, true));
            }
            case HUNT -> {
                // Hunting meat takes the top target slot; plain melee attacks run with the movement goals.
                this.f_21346_.m_25352_(1, new GoalBirdHuntMeat(this, 1.1D, 48f, 3f));
                this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.1D, true));
                this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 3.0F));
            }
        }
    }

    private static void clearGoals(GoalSelector selector) {
        // The available goals are copied into a list first, because removing from the selector's
        // own set while iterating it would fail.
        for (WrappedGoal wrapped : new ArrayList<>(selector.m_148105_())) {
            selector.m_25363_(wrapped.m_26015_());
        }
    }
    public boolean m_21532_() {
        return true;
    }

    @Nullable
    public LivingEntity getRevengeTarget() {
        try {
            UUID revengeUUID = getRevengeUUID();
            // On the server any entity is found by its UUID, so a mob attacker resolves too.
            if (revengeUUID == null)
                return null;
            Entity entity = this.f_19853_ instanceof ServerLevel serverLevel
                    ? serverLevel.m_8791_(revengeUUID) : this.f_19853_.m_46003_(revengeUUID);
            // A UUID that resolves to nothing, or to an entity that is not living, yields null.
            return entity instanceof LivingEntity living ? living : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // All mode and timer logic runs on the server only; clients just see the synced values.
        if (f_19853_.f_46443_) return;

        // An attack timer blocks everything else and counts down one per tick, so the 7 set by an
        // attack holds the mode for 7 ticks.
        if (getAttackTicks() > 0) {
            setAttackTicks(getAttackTicks() - 1);
            return;
        }
        // Eating is checked only after the attack timer runs out, and it stops navigation every
        // tick so the bird stays put while eating.
        if (getEatTicks() > 0) {
            setEatTicks(getEatTicks() - 1);
            f_21344_.m_26573_();
            return;
        }
        AiModeCarn prevAi = getAiMode();
        // The revenge UUID is never cleared here, so an attacker who leaves range and later
        // returns makes the bird hunt again.
        if (getRevengeUUID() != null) {
            LivingEntity revenge = getRevengeTarget();
            if (revenge != null) {
                double distance = m_20280_(revenge);
                // With a range of 32 the limit is 1024: an attacker 30 blocks away (900) triggers
                // HUNT, but one 33 blocks away (1089) does not.
                double range = this.m_21133_(Attributes.f_22277_);
                // distance is squared, so compare against the squared range
                if (distance <= range * range) {
                    // Goals are rebuilt only when the mode actually changes, while the target is
                    // set again on every tick.
                    if (prevAi != AiModeCarn.HUNT) {
                        setAiMode(AiModeCarn.HUNT);
                        m_8099_();
                    }
                    m_6710_(revenge);
                    return;
                }
            }
        }
        // No attacker, one that cannot be found, or one out of range all fall back to CHILL.
        if (prevAi != AiModeCarn.CHILL) {
            setAiMode(AiModeCarn.CHILL);
            m_8099_();
        }
    }

    @Override
    @NotNull
    protected InteractionResult m_6071_(@NotNull Player pPlayer, @NotNull InteractionHand pHand) {
        return super.m_6071_(pPlayer, pHand);
    }

    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        // The extra damage applies only when the parent's hit succeeds against a living entity.
        if (super.m_7327_(pEntity) && pEntity instanceof LivingEntity) {
            // Invulnerable targets and creative or spectator players are skipped.
            if (pEntity.m_20147_()) return false;
            if (pEntity instanceof Player player && (player.m_7500_() || player.m_5833_())) return false;
            int attackTicks = getAttackTicks();
            // The attack timer is set to 7 only when it is idle or above 7, so a running countdown
            // of 1 to 7 is not restarted.
            if (attackTicks == 0 || attackTicks > 7) setAttackTicks(7);
            int i = 0;
            // The bonus is 4 on NORMAL and 5 on HARD. On any other difficulty i stays 0 and the
            // method returns false, even though the parent's hit landed.
            if (f_19853_.m_46791_() == Difficulty.NORMAL) i = 4;
            if (f_19853_.m_46791_() == Difficulty.HARD) i = 5;
            if (i > 0) {
                if (pEntity instanceof Player player)
                    f_19853_.m_247517_(player, new BlockPos(m_20182_().f_82479_, m_20182_().f_82480_, m_20182_().f_82481_), ModSounds.TERROR_BIRD_ATTACK.get(), SoundSource.HOSTILE);
                // Clearing f_19802_ lets this second hit land right after the parent's, instead of
                // being absorbed by the target's hurt cooldown.
                pEntity.f_19802_ = 0;
                pEntity.m_6469_(DamageSource.m_19370_(this), i);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        // The attacker is recorded before the parent handles the damage, so even a hit the parent
        // refuses sets the revenge target. Zero damage or a non-living source leaves it unchanged.
        Entity entity = pSource.m_7639_();
        if (pAmount > 0 && entity instanceof LivingEntity living)
            setRevengeUUID(living.m_20148_());
        return super.m_6469_(pSource, pAmount);
    }

    /**
     * Each subclass supplies its own ambient, hurt and death sounds.
     */
    @org.jetbrains.annotations.Nullable
    @Override
    protected abstract SoundEvent m_7515_();

    @Override
    protected abstract SoundEvent m_7975_(@NotNull DamageSource pDamageSource);

    @Override
    protected abstract SoundEvent m_5592_();
}
