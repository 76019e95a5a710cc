/*
 * Abstract Monster base that keeps four synced values: a size scale, an eat countdown, an attack
 * countdown and a flag byte whose bit 0 marks climbing. These are saved and restored under
 * matching NBT keys. The scale starts from m_8097_'s default and is replaced by a PERSISTENT_SCALE
 * sample in m_6518_ or by the saved value in m_7378_. It resizes the hitbox through m_7350_ and
 * multiplies bite damage in m_7327_. Each server tick, m_8119_ sets the climb flag and runs the
 * countdowns in turn. When both countdowns are 0, it mounts and bites a non-player target within
 * reach through m_7998_ and m_7327_.
 */
package melverel.epicdinos.server.entity;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.valueproviders.UniformFloat;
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
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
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

@SuppressWarnings("all")
public abstract class Climb extends Monster {

    /**
     * Holds the bounds 0.3 and 0.7. m_6518_ samples it once per spawn to replace the default scale
     * set in m_8097_.
     */
    private static final UniformFloat PERSISTENT_SCALE = UniformFloat.m_146605_(0.3F, 0.7F);

    /**
     * These synced entries are registered against Climb. Each gets its starting value in m_8097_,
     * and all four are written by m_7380_ and read back by m_7378_.
     */
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.m_135353_(Climb.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> EAT_TICKS = SynchedEntityData.m_135353_(Climb.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.m_135353_(Climb.class, EntityDataSerializers.f_135028_);

    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(Climb.class, EntityDataSerializers.f_135027_);

    /**
     * Writing SCALE triggers m_7350_, which also refreshes the hitbox. m_6134_ reads the same
     * entry, which m_7327_ uses as the bite damage multiplier.
     */
    public void setScale(Float scale) { f_19804_.m_135381_(SCALE, scale); }
    public float m_6134_() { return f_19804_.m_135370_(SCALE); }

    @Override
    public void m_7350_(@NotNull EntityDataAccessor<?> key) {
        // A new scale (a spawn roll, a load or a value synced to the client) resizes the hitbox
        // too, not only the drawn model.
        if (SCALE.equals(key)) this.m_6210_();
        super.m_7350_(key);
    }

    public Integer getEatTicks() { return f_19804_.m_135370_(EAT_TICKS); }
    public Integer getAttackTicks() { return f_19804_.m_135370_(ATTACK_TICKS); }

    /**
     * Both counters are driven from m_8119_, which lowers them by one per tick, while m_7327_
     * starts the attack counter at 11.
     */
    protected void setAttackTicks(@Nonnull Integer attackTicks) { f_19804_.m_135381_(ATTACK_TICKS, attackTicks); }
    protected void setEatTicks(@Nonnull Integer eatTicks) { f_19804_.m_135381_(EAT_TICKS, eatTicks); }

    public boolean isClimbing() { return (f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0; }
    public Byte getClimbing() { return f_19804_.m_135370_(DATA_FLAGS_ID); }

    // Bit 0 of the data flags marks climbing
    public void setClimbing(boolean climb) {
        // The current byte is read first so that bits other than bit 0 survive. -2 has every bit
        // set except bit 0, so for example 3 & -2 gives 2.
        byte b0 = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (climb) {
            b0 = (byte)(b0 | 1);
        } else {
            b0 = (byte)(b0 & -2);
        }
        this.f_19804_.m_135381_(DATA_FLAGS_ID, b0);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag nbt) {
        super.m_7380_(nbt);

        // The key names written here must match those read in m_7378_. The whole flag byte is
        // stored under Climb.
        nbt.m_128350_("Scale", this.m_6134_());
        nbt.m_128405_("EatTicks", this.getEatTicks());
        nbt.m_128405_("AttackTicks", this.getAttackTicks());
        nbt.m_128344_("Climb", this.getClimbing());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag nbt) {
        super.m_7378_(nbt);

        setScale(nbt.m_128457_("Scale"));
        setEatTicks(nbt.m_128451_("EatTicks"));
        setAttackTicks(nbt.m_128451_("AttackTicks"));
        // Only bit 0 of the saved Climb byte is applied, through setClimbing, so the other bits
        // keep their current values.
        setClimbing((nbt.m_128445_("Climb") & 1) != 0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();

        // Every accessor gets its initial value here, after the superclass's entries. The scale
        // starts at one more than an f_19796_ roll until m_6518_ or m_7378_ replaces it.
        this.f_19804_.m_135372_(SCALE, this.f_19796_.m_188501_() + 1.0F);
        this.f_19804_.m_135372_(EAT_TICKS, 0);
        this.f_19804_.m_135372_(ATTACK_TICKS, 0);
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
    }

    public Climb(EntityType<? extends Monster> type, Level level) {
        super(type, level);

        this.m_21441_(BlockPathTypes.DAMAGE_CACTUS, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_OTHER, -1.0F);
    }

    public boolean m_21532_() { return true; }

    public boolean m_6573_(@NotNull Player player) { return false; }

    @NotNull public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 65.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }
    /**
     * This override and the other one-line overrides in this class only delegate to the
     * superclass, so they leave behaviour unchanged.
     */
    @Override protected @NotNull BodyRotationControl m_7560_() {return super.m_7560_();}
    @Override protected LootContext.@NotNull Builder m_7771_(boolean hitRecently, @NotNull DamageSource source) {return super.m_7771_(hitRecently, source);}

    @Override
    public double m_142593_(@NotNull LivingEntity target) {return super.m_142593_(target);}
    @Override public @NotNull CombatTracker m_21231_() {return super.m_21231_();}
    @NotNull
    @Override protected InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {return super.m_6071_(player, hand);}
    @Override public void m_6123_(@NotNull Player player) {super.m_6123_(player);}
    @Override public boolean m_7337_(@NotNull Entity entity) {return super.m_7337_(entity);}
    @Override protected float m_20098_() {return super.m_20098_();}

    protected int m_5639_(float fallDistance, float damageMultiplier) {
        // For fallDistance 10 and multiplier 1, the value passed to Mth.m_14167_ is (10 * 0.5 - 3)
        // * 1 = 2.0, and its result is then halved and truncated to an int. With a positive
        // multiplier, distances of 6 or less give an argument of 0 or below.
        return (int)(Mth.m_14167_((fallDistance * 0.5F - 3.0F) * damageMultiplier) * 0.5);
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawn_type,
                                  @Nullable SpawnGroupData group, @Nullable CompoundTag tag) {
        // Super runs first and its result is returned unchanged. The scale is then overwritten
        // with a PERSISTENT_SCALE sample drawn from level.m_6018_().m_213780_(), so every spawn
        // through this path gets a fresh size.
        SpawnGroupData spawnData = super.m_6518_(level, difficulty, spawn_type, group, tag);
        setScale(PERSISTENT_SCALE.m_214084_(level.m_6018_().m_213780_()));
        return spawnData;
    }

    @Override
    @NotNull
    protected PathNavigation m_6037_(@NotNull Level level) {
        // Uses Minecraft's WallClimberNavigation. m_6147_ reports climbing from the synced flag,
        // which m_8119_ refreshes on each server tick.
        WallClimberNavigation nav = new WallClimberNavigation(this, level);
        nav.m_255224_(true);
        return nav;
    }

    @Override
    public boolean m_6147_() { return isClimbing(); }

    @Override public void m_8127_() {super.m_8127_();}
    @Override public void m_6083_() {super.m_6083_();}
    @Override protected boolean m_7341_(@NotNull Entity entity) {return super.m_7341_(entity);}
    @Override public void m_6862_(boolean flag) {super.m_6862_(flag);}
    @Override public boolean m_7998_(@NotNull Entity entity, boolean force) {return super.m_7998_(entity, force);}
    @Override public boolean m_20329_(@NotNull Entity entity) {return super.m_20329_(entity);}

    /**
     * These are abstract, so each concrete subclass must supply its own living, hurt and death
     * sounds.
     */
    protected abstract @org.jetbrains.annotations.Nullable SoundEvent m_7515_();
    protected abstract SoundEvent m_7975_(@NotNull DamageSource source);
    protected abstract SoundEvent m_5592_();

    @Override public double m_6049_() {return super.m_6049_();}
    @Override public boolean canSwimInFluidType(FluidType type) { return super.canSwimInFluidType(type); }
    public boolean canStartSwimming() { return m_20069_(); }
    @Override
    public boolean moveInFluid(FluidState state, Vec3 vecFluid, double speed) {
        return super.moveInFluid(state, vecFluid, speed);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The counters and the climb flag change only inside this branch; other copies see the
        // changes through the synced entries.
        if (!f_19853_.f_46443_) {
            // The flag is recomputed from f_19862_ on every tick, so it clears as soon as that
            // field turns false.
            setClimbing(f_19862_);

            // The countdowns run one at a time: eat ticks fall only once attack ticks reach 0, and
            // targeting runs only when both are 0. An attack counter of 11 therefore delays the
            // eat countdown by 11 ticks.
            if (this.getAttackTicks() > 0) {
                this.setAttackTicks(getAttackTicks() - 1);
            }
            else if (this.getEatTicks() > 0) {
                this.setEatTicks(getEatTicks() - 1);
                // f_21344_.m_26573_() is called on every tick that the eat counter is still above
                // 0.
                f_21344_.m_26573_();
            }
            else {
                if (m_5448_() != null && !this.m_20159_()) {
                    LivingEntity target = this.m_5448_();
                    if (target != null) {

                        //Avoid players
                        if (target instanceof Player) {
                            // Ending the tick here means this method never mounts or bites a
                            // player target.
                            return;
                        }

                        //Mount and bite rideable targets within reach
                        if (this.m_7341_(target) && this.m_20191_().m_82400_(3.0D)
                                .m_82381_(target.m_20191_())) {

                            // Mounting comes first because m_7327_ damages a non-player only when
                            // m_20202_() matches it.
                            this.m_7998_(target, true);
                            this.m_7327_(target);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean m_7327_(@NotNull Entity entity) {
        // Nothing happens unless the superclass call succeeds. The result is true only when this
        // method deals damage itself, so a successful super call can still end in false.
        if (super.m_7327_(entity)) {
            if (entity instanceof LivingEntity) {
                // A target whose m_20147_() is true is skipped with false.
                if (entity.m_20147_()) {
                    return false;
                }
                else if (entity instanceof Player player) {
                    // Players for whom m_7500_() or m_5833_() is true take no bite, and the method
                    // returns false.
                    if (!player.m_7500_() && !player.m_5833_()) {
                        int i = this.getAttackTicks();
                        // The counter restarts at 11 only when it is 0 or above 11, so a countdown
                        // already at 11 or less keeps running without being reset.
                        if (i == 0 || i > 11) {
                            this.setAttackTicks(11);
                        }
                        int damageAmount = 0;
                        // Damage is the scale times a difficulty factor, truncated. At scale 0.5
                        // it is (int)1.5 = 1 on NORMAL and (int)2.5 = 2 on HARD. At scale 0.3,
                        // NORMAL gives (int)0.9 = 0. Other difficulties leave the damage at 0, so
                        // no hit is dealt and the method returns false.
                        if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                            damageAmount = (int) (3.0f * this.m_6134_());
                        } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                            damageAmount = (int) (5.0f * this.m_6134_());
                        }
                        if (damageAmount > 0) {
                            entity.f_19802_ = 0;
                            entity.m_6469_(DamageSource.m_19370_(this), damageAmount);
                            return true;
                        }
                    } else {
                        return false;
                    }
                }
                else if (this.m_20159_() && Objects.requireNonNull(this.m_20202_()).m_7306_(entity)) {
                    int i = this.getAttackTicks();
                    if (i == 0 || i > 11) {
                        this.setAttackTicks(11);
                    }
                    // This follows the same difficulty and scale rule as the player branch,
                    // including 0 damage at low scale or on other difficulties.
                    int damageAmount = 0;
                    if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                        damageAmount = (int) (3.0f * this.m_6134_());
                    } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                        damageAmount = (int) (5.0f * this.m_6134_());
                    }
                    if (damageAmount > 0) {
                        entity.f_19802_ = 0;
                        entity.m_6469_(DamageSource.m_19370_(this), damageAmount);
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
