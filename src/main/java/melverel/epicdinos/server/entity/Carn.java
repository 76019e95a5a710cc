/*
 * Base class for the large carnivore mobs. It keeps scale, AI mode, eat and attack countdowns and
 * a revenge UUID in synced entity data, saves and loads them through the tag, and rebuilds its
 * goals whenever the mode changes. On each tick where f_46443_ is false, m_8119_ first drains the
 * attack and eat countdowns. It then picks STALK when the stored revenge UUID resolves to a
 * LivingEntity within range, and HUNT otherwise. m_6469_ records that UUID, and m_7327_ arms the
 * attack countdown and adds a difficulty-scaled extra hit. Subclasses must supply the three sound
 * methods.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;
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
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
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

import melverel.epicdinos.server.entity.ai.AiModeCarn;

public abstract class Carn extends Monster {

    // Scale
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.m_135353_(Carn.class, EntityDataSerializers.f_135029_);

    /**
     * SCALE is written through f_19804_, and that is the key m_7350_ watches to resize the hitbox.
     */
    public void setScale(Float scale) {
        this.f_19804_.m_135381_(SCALE, scale);
    }

    /**
     * Reads the synced SCALE value, which is also the value saved under "Scale".
     */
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

    // Ai Mode
    private static final EntityDataAccessor<Integer> AI_MODE = SynchedEntityData.m_135353_(Carn.class, EntityDataSerializers.f_135028_);

    /**
     * The mode is stored as its ordinal and indexed straight into values(). An ordinal outside
     * that array throws ArrayIndexOutOfBoundsException, so AI_MODE should only be written through
     * setAiMode.
     */
    @Nonnull
    protected AiModeCarn getAiMode() {
        return AiModeCarn.values()[this.f_19804_.m_135370_(AI_MODE)];
    }

    protected void setAiMode(@Nonnull AiModeCarn aiMode) {
        this.f_19804_.m_135381_(AI_MODE, aiMode.ordinal());
    }

    // Eat ticks
    private static final EntityDataAccessor<Integer> EAT_TICKS = SynchedEntityData.m_135353_(Carn.class, EntityDataSerializers.f_135028_);

    public Integer getEatTicks() {
        return this.f_19804_.m_135370_(EAT_TICKS);
    }

    protected void setEatTicks(@Nonnull Integer eatTicks) {
        this.f_19804_.m_135381_(EAT_TICKS, eatTicks);
    }

    // Attack ticks
    private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.m_135353_(Carn.class, EntityDataSerializers.f_135028_);

    public Integer getAttackTicks() {
        return this.f_19804_.m_135370_(ATTACK_TICKS);
    }

    protected void setAttackTicks(@Nonnull Integer attackTicks) {
        this.f_19804_.m_135381_(ATTACK_TICKS, attackTicks);
    }

    // Revenge uuid
    private static final EntityDataAccessor<Optional<UUID>> REVENGE_UUID = SynchedEntityData.m_135353_(Carn.class, EntityDataSerializers.f_135041_);

    /**
     * The synced slot holds an Optional because it cannot carry null. Null in either accessor
     * means there is no revenge target.
     */
    @Nullable
    protected UUID getRevengeUUID() {
        return f_19804_.m_135370_(REVENGE_UUID).orElse(null);
    }

    protected void setRevengeUUID(@Nullable UUID revengeUUID) {
        f_19804_.m_135381_(REVENGE_UUID, Optional.ofNullable(revengeUUID));
    }

    // Save data
    @Override
    public void m_7380_(@NotNull CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        // RevengeUUID is written only when present, and the load method reads it only when the key
        // exists. A mob with no revenge target therefore still has none after a reload.
        compoundTag.m_128350_("Scale", this.m_6134_());
        compoundTag.m_128405_("AiMode", this.getAiMode().ordinal());
        compoundTag.m_128405_("EatTicks", this.getEatTicks());
        compoundTag.m_128405_("AttackTicks", this.getAttackTicks());
        if (getRevengeUUID() != null) compoundTag.m_128362_("RevengeUUID", Objects.requireNonNull(this.getRevengeUUID()));
    }

    // Load data
    @Override
    public void m_7378_(@NotNull CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        this.setScale(compoundTag.m_128457_("Scale"));
        // A saved ordinal outside AiModeCarn.values() throws here, just as in getAiMode.
        this.setAiMode(AiModeCarn.values()[compoundTag.m_128451_("AiMode")]);
        this.setEatTicks(compoundTag.m_128451_("EatTicks"));
        this.setAttackTicks(compoundTag.m_128451_("AttackTicks"));
        if (compoundTag.m_128403_("RevengeUUID")) this.setRevengeUUID(compoundTag.m_128342_("RevengeUUID"));
    }

    // Synched data defaults
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Every accessor needs a default here before its first read. The scale default is a random
        // roll plus 1.0F; m_6518_ replaces it for spawned mobs, and loading replaces it from the
        // tag. AI_MODE 0 is the first AiModeCarn constant.
        this.f_19804_.m_135372_(SCALE, f_19796_.m_188501_() + 1.0F);
        this.f_19804_.m_135372_(AI_MODE, 0);
        this.f_19804_.m_135372_(EAT_TICKS, 0);
        this.f_19804_.m_135372_(ATTACK_TICKS, 0);
        this.f_19804_.m_135372_(REVENGE_UUID, Optional.empty());
    }

    public Carn(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        m_21441_(BlockPathTypes.DAMAGE_CACTUS, -1.0F);
        m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
        m_21441_(BlockPathTypes.DAMAGE_OTHER, -1.0F);
    }

    public boolean m_21532_() {
        return true;
    }

    public boolean m_6573_(@NotNull Player player) {
        return false;
    }

    @NotNull
    public static AttributeSupplier.Builder createAttributes() {
        // Attributes.f_22277_ at 64.0D is the range that m_8119_ reads for the revenge check.
        return m_33035_().m_22268_(Attributes.f_22276_, 70.0D).m_22268_(Attributes.f_22279_, 1.0D)
                .m_22268_(Attributes.f_22281_, 7.0D).m_22268_(Attributes.f_22277_, 64.0D);
    }

    @NotNull
    protected PathNavigation m_6037_(@NotNull Level level) {
        GroundPathNavigation groundpathnavigation = new GroundPathNavigation(this, level);
        groundpathnavigation.m_255224_(true);
        return groundpathnavigation;
    }

    /**
     * This override and the ones down to m_7337_ only call super and return its result unchanged.
     */
    @Override
    @NotNull
    protected BodyRotationControl m_7560_() {
        return super.m_7560_();
    }

    @Override
    protected LootContext.@NotNull Builder m_7771_(boolean hitRecently, @NotNull DamageSource source) {
        return super.m_7771_(hitRecently, source);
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
    @NotNull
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
        // Returns a fixed 2.0F, whatever the synced scale is.
        return 2.0F;
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // Super runs first, and its group data is what gets returned. The scale is then rolled
        // again as Math.random() + 1.0F, which lands from 1.0 up to just below 2.0; for example,
        // 0.37 becomes 1.37.
        spawnGroupData = super.m_6518_(level, difficulty, spawnType, spawnGroupData, compoundTag);
        this.setScale((float) Math.random() + 1.0F);
        return spawnGroupData;
    }

    // Allow Carnosaurs to swim
    @Override
    public boolean canSwimInFluidType(FluidType type) {
        return super.canSwimInFluidType(type);
    }

    public boolean canStartSwimming() {
        // Returns whatever m_20069_ reports and looks at no other state.
        return this.m_20069_();
    }

    @Override
    public boolean moveInFluid(FluidState fluidState, Vec3 movementVector, double gravity) {
        return super.moveInFluid(fluidState, movementVector, gravity);
    }

    // Ai goal system
    protected void m_8099_() {
        // FloatGoal and the powder-snow climb goal sit at priority 0 in every mode, because
        // clearing removed them along with the rest.
        clearGoals(this.f_21345_);
        clearGoals(this.f_21346_);
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        // Called again whenever the mode changes; goals from earlier modes are removed above first.
        switch (getAiMode()) {
            // HUNT and CHILL share one goal set. Within this class, m_8119_ only ever selects HUNT
            // or STALK.
            case HUNT, CHILL:
                this.f_21345_.m_25352_(1, new FollowBoatGoal(this));
                this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
                this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D, 20.0F));
                this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 3.0F));
                // The melee goal goes into the goal selector, and the targeting goal into the
                // target selector.
                this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1D, true));
                break;
            case STALK:
                // STALK puts GoalCarnHuntMeat and a MeleeAttackGoal into f_21346_ at priorities 1
                // and 2. It adds nothing to f_21345_ beyond the two shared goals.
                this.f_21346_.m_25352_(1, new GoalCarnHuntMeat(this, 1.1D, 64.0F, 3.0F));
                this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 1.1D, true));
                break;
            default:
                break;
        }
    }

    private static void clearGoals(GoalSelector selector) {
        // Loops over a copy of the goal collection, because m_25363_ removes from the live
        // collection while the loop is still running.
        for (WrappedGoal wrapped : new ArrayList<>(selector.m_148105_())) {
            selector.m_25363_(wrapped.m_26015_());
        }
    }

    @Nullable
    public LivingEntity getRevengeTarget() {
        // Returns null when no UUID is stored, when the lookup finds nothing or a non-living
        // entity, or when the lookup throws IllegalArgumentException. When f_19853_ is not a
        // ServerLevel, the lookup goes through m_46003_ instead.
        try {
            UUID targetUUID = this.getRevengeUUID();
            // On the server any entity is found by its UUID, so a mob attacker resolves too.
            if (targetUUID == null)
                return null;
            Entity entity = this.f_19853_ instanceof ServerLevel serverLevel
                    ? serverLevel.m_8791_(targetUUID) : this.f_19853_.m_46003_(targetUUID);
            return entity instanceof LivingEntity living ? living : null;
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // All of the mode logic below runs only when f_19853_.f_46443_ is false; synced data
        // carries the resulting values to the other side.
        if (!this.f_19853_.f_46443_) {
            // The attack countdown comes first. While it is above 0 it drops by 1 and the rest of
            // the tick is skipped, so eat ticks and mode changes wait until it reaches 0; after
            // m_7327_ sets it to 11, the mode is held for 11 ticks.
            if (getAttackTicks() > 0) {
                setAttackTicks(getAttackTicks() - 1);
                return;
            } else if (getEatTicks() > 0) {
                // While eating, m_26573_ is called on f_21344_ every tick and the mode check is
                // skipped.
                setEatTicks(getEatTicks() - 1);
                this.f_21344_.m_26573_();
                return;
            }
            AiModeCarn prevAi = getAiMode();
            // Nothing in this class clears the revenge UUID. A target that leaves range sends the
            // mob back to HUNT, and the mob returns to STALK if that target comes back within
            // range.
            if (this.getRevengeUUID() != null) {
                LivingEntity attackTarget = this.getRevengeTarget();
                if (attackTarget != null) {
                    double distance = this.m_20280_(attackTarget);
                    // With the 64.0D default, the squared range is 4096. A target 50 blocks away
                    // gives 2500 and triggers STALK; one 70 blocks away gives 4900 and falls
                    // through to HUNT.
                    double range = this.m_21133_(Attributes.f_22277_);
                    // distance is squared, so compare against the squared range
                    if (distance <= range * range) {
                        // m_8099_ runs only on a real mode change, so goals are not rebuilt while
                        // the mode holds. The target, however, is set again on every such tick.
                        if (prevAi != AiModeCarn.STALK) {
                            setAiMode(AiModeCarn.STALK);
                            m_8099_();
                        }
                        this.m_6710_(attackTarget);
                        return;
                    }
                }
            }
            if (prevAi != AiModeCarn.HUNT) {
                setAiMode(AiModeCarn.HUNT);
                m_8099_();
            }
        }
    }

    // Provoke
    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // Only a LivingEntity returned by m_7639_ that deals a positive amount becomes the target
        // and the revenge UUID. This is recorded before super decides how the damage is applied.
        Entity entity = source.m_7639_();
        if (amount > 0.0F && entity instanceof LivingEntity) {
            m_6710_((LivingEntity) entity);
            this.setRevengeUUID(entity.m_20148_());
        }
        return super.m_6469_(source, amount);
    }

    // Attack target
    @Override
    public boolean m_7327_(@NotNull Entity entity) {
        // Super's attack runs first, and the checks and extra hit below happen only when it
        // returned true against a LivingEntity. Each early return below gives false whatever super
        // returned.
        if (super.m_7327_(entity) && entity instanceof LivingEntity) {
            if (entity.m_20147_()) return false;
            else if (entity instanceof Player player) {
                if (player.m_7500_() || player.m_5833_()) return false;
            }
            int attackTicks = getAttackTicks();
            // The countdown restarts at 11 only when it is idle at 0 or above 11. A countdown
            // already running, say at 5, keeps its value, so repeated hits do not extend it.
            if (attackTicks == 0 || attackTicks > 11) this.setAttackTicks(11);
            int damage = 0;
            // Peaceful and easy leave the damage at 0, so no extra hit is dealt and false is returned.
            if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                damage = 7;
            } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                damage = 10;
            }
            if (damage > 0) {
                // f_19802_ on the target is zeroed right before the extra hit, whose source
                // DamageSource.m_19370_ builds from this mob; the amount is 7 on NORMAL and 10 on
                // HARD.
                entity.f_19802_ = 0;
                entity.m_6469_(DamageSource.m_19370_(this), damage);
                return true;
            }
        }
        return false;
    }

    /**
     * Subclasses must supply these three sounds, and the annotation lets m_7515_ return null.
     */
    @org.jetbrains.annotations.Nullable
    protected abstract SoundEvent m_7515_();

    protected abstract SoundEvent m_7975_(@NotNull DamageSource source);

    protected abstract SoundEvent m_5592_();
}
