/*
 * Defines a large monster lizard whose size, eat countdown and attack countdown live in synced
 * entity data. These values are saved to and loaded from NBT under Scale, EatTicks and
 * AttackTicks, and are rolled or zeroed when the data is first defined. On each server tick it
 * counts down the attack timer first, then the eat timer, and only when both are zero and it has
 * no target does it look for a nearby player. A landed attack restarts the 11-tick attack timer
 * and applies a timed effect scaled by difficulty, while any damage from a living source makes
 * that source its target. Death drops meat plus randomly chosen bones.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.items.ModItems;

public class Megalania extends Monster {

    /**
     * SCALE holds the size factor that m_6134_ reads, and the two integer entries hold remaining
     * ticks. All three are registered with defaults in m_8097_ and must exist before any getter or
     * setter runs.
     */
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.m_135353_(Megalania.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> EAT_TICKS = SynchedEntityData.m_135353_(Megalania.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.m_135353_(Megalania.class, EntityDataSerializers.f_135028_);

    /**
     * Writing a new scale goes through synced data, which fires m_7350_ and so the resize below.
     */
    public void setScale(Float scale) {
        this.f_19804_.m_135381_(SCALE, scale);
    }

    @Override
    public float m_6134_() {
        return ((Float) this.f_19804_.m_135370_(SCALE)).floatValue();
    }

    @Override
    public void m_7350_(@NotNull EntityDataAccessor<?> key) {
        // A new scale (a spawn roll, a load or a value synced to the client) resizes the hitbox
        // too, not only the drawn model.
        if (SCALE.equals(key)) this.m_6210_();
        super.m_7350_(key);
    }

    /**
     * Remaining eating ticks; in this class they are set only by loading, and the tick method
     * lowers them by one per tick.
     */
    public Integer getEatTicks() {
        return this.f_19804_.m_135370_(EAT_TICKS);
    }

    protected void setEatTicks(@Nonnull Integer eatTicks) {
        this.f_19804_.m_135381_(EAT_TICKS, eatTicks);
    }

    /**
     * Remaining attack ticks, restarted at 11 by a landed attack and lowered by one on each server
     * tick.
     */
    public Integer getAttackTicks() {
        return this.f_19804_.m_135370_(ATTACK_TICKS);
    }

    protected void setAttackTicks(@Nonnull Integer attackTicks) {
        this.f_19804_.m_135381_(ATTACK_TICKS, attackTicks);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The three synced values are saved under fixed keys, which m_7378_ reads back under the
        // same names.
        pCompound.m_128350_("Scale", this.m_6134_());
        pCompound.m_128405_("EatTicks", this.getEatTicks());
        pCompound.m_128405_("AttackTicks", this.getAttackTicks());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Loading goes through the setters, so a restored scale also fires m_7350_ and resizes the
        // mob.
        this.setScale(Float.valueOf(pCompound.m_128457_("Scale")));
        this.setEatTicks(Integer.valueOf(pCompound.m_128451_("EatTicks")));
        this.setAttackTicks(Integer.valueOf(pCompound.m_128451_("AttackTicks")));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default scale is a random float plus one, and both timers start idle at zero.
        this.f_19804_.m_135372_(SCALE, Float.valueOf(this.f_19796_.m_188501_() + 1.0F));
        this.f_19804_.m_135372_(EAT_TICKS, 0);
        this.f_19804_.m_135372_(ATTACK_TICKS, 0);
    }

    public Megalania(EntityType<? extends Megalania> entityType, Level worldIn) {
        super(entityType, worldIn);
        // A malus of -1 on these three damaging path types keeps path-finding from routing through
        // them.
        this.m_21441_(BlockPathTypes.DAMAGE_CACTUS, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_OTHER, -1.0F);
    }

    @NotNull
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 70.0D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
        // Math.random lies in [0, 1), so the scale lands from 1 up to just under 2, for example a
        // draw of 0.25 gives 1.25. This replaces the default rolled when the data was defined.
        this.setScale((float) Math.random() + 1F);
        return spawnData;
    }

    protected void m_8099_() {
        // In f_21345_, priority 2 holds both the stroll goal and the melee goal, while the player
        // target goal sits alone in f_21346_.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D, 20.0F));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 16F));
        // Hunting meat (move speed 0.4, 64-block range, stop at 3 blocks) and melee run with the
        // movement goals, so the chase outranks strolling.
        this.f_21345_.m_25352_(1, new GoalMeganiaHuntMeat(this, 0.4D, 64F, 3F));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.1D, true));
    }

    @NotNull
    protected PathNavigation m_6037_(@NotNull Level pLevel) {
        GroundPathNavigation mobnavigation = new GroundPathNavigation(this, pLevel);
        mobnavigation.m_255224_(true);
        return mobnavigation;
    }

    /**
     * m_21532_ always returns true and m_6573_ always returns false, whatever the mob's state.
     */
    @Override
    public boolean m_21532_() {
        return true;
    }

    @Override
    public boolean m_6573_(@NotNull Player player) {
        return false;
    }

    /**
     * This override and the others through m_20098_, plus moveInFluid, only pass through to
     * Monster, so their behaviour is the parent's.
     */
    @Override
    @NotNull
    protected BodyRotationControl m_7560_() {
        return super.m_7560_();
    }

    @Override
    protected LootContext.@NotNull Builder m_7771_(boolean pAllowDrops, @NotNull DamageSource pDmgSource) {
        return super.m_7771_(pAllowDrops, pDmgSource);
    }

    @Override
    public double m_142593_(@NotNull LivingEntity pOwner) {
        return super.m_142593_(pOwner);
    }

    @Override
    @NotNull
    public CombatTracker m_21231_() {
        return super.m_21231_();
    }

    @Override
    @NotNull
    protected InteractionResult m_6071_(@NotNull Player pPlayer, @NotNull InteractionHand pHand) {
        return super.m_6071_(pPlayer, pHand);
    }

    @Override
    public boolean m_7337_(@NotNull Entity pEntity) {
        return super.m_7337_(pEntity);
    }

    @Override
    protected float m_20098_() {
        return super.m_20098_();
    }

    /**
     * Swimming may start only while m_20069_ reports true.
     */
    public boolean canStartSwimming() {
        return this.m_20069_();
    }

    @Override
    public boolean moveInFluid(FluidState fluid, Vec3 isLanding, double y) {
        return super.moveInFluid(fluid, isLanding, y);
    }

    @Override
    public void m_6123_(@NotNull Player player) {
        // Contact from a player triggers an attack only when the level's f_46443_ flag is false,
        // the player fails m_7500_ and passes m_5789_; the parent's contact handling runs
        // afterwards in every case.
        if (!this.f_19853_.f_46443_ && !player.m_7500_() && player.m_5789_()) this.m_7327_(player);
        super.m_6123_(player);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Only one branch runs per tick: a pending attack timer holds back the eat countdown, and
        // either timer holds back the search for a target.
        if (!this.f_19853_.f_46443_) {
            if (this.getAttackTicks() > 0) {
                this.setAttackTicks(this.getAttackTicks() - 1);
            } else if (this.getEatTicks() > 0) {
                this.setEatTicks(this.getEatTicks() - 1);
                // m_26573_ is called on f_21344_ on every eating tick, not just the first, for as
                // long as the countdown lasts.
                this.f_21344_.m_26573_();
            } else if (this.m_5448_() == null) {
                // Candidate players are those that pass the default TargetingConditions inside the
                // bounding box grown by 32 blocks on every side.
                final ArrayList<Player> playerList = new ArrayList<>(this.f_19853_.m_45955_(TargetingConditions.m_148352_(), this, this.m_20191_().m_82400_(32D)));
                if (!playerList.isEmpty()) {
                    Player target = null;
                    // The loop stops after its first pass, so only the first listed player is
                    // considered; if that player fails m_6084_, no target is set and the search
                    // repeats next tick.
                    for (Player player : playerList) {
                        if (player.m_6084_()) target = player;
                        break;
                    }
                    if (target == null) return;
                    this.m_6710_(target);
                }
            }
        }
    }

    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        // As in the triceratops, nothing below runs unless the parent attack lands on a living
        // target. A target excluded by m_20147_, m_7500_ or m_5833_ makes the method return false.
        if (super.m_7327_(pEntity) && pEntity instanceof LivingEntity) {
            if (pEntity.m_20147_()) return false;
            else if (pEntity instanceof Player) {
                final Player player = (Player) pEntity;
                if (player.m_7500_() || player.m_5833_()) return false;
            }

            // The attack timer restarts at 11 only when it is idle or above 11, so a hit during a
            // running countdown, say at 5, leaves it at 5.
            int attackTicks = this.getAttackTicks();
            if (attackTicks == 0 || attackTicks > 11) {
                this.setAttackTicks(11);
            }

            // Effect length in seconds depends on difficulty: 7 on normal, 15 on hard, and none
            // otherwise, in which case the method returns false.
            int i = 0;
            if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                i = 7;
            } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                i = 15;
            }

            if (i > 0) {
                ((LivingEntity) pEntity).m_147207_(new MobEffectInstance(MobEffects.f_19614_, i * 20, 0), this);
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        // Positive damage whose m_7639_ entity is living retargets the mob to that entity before
        // the parent applies the damage, so the switch happens even if the parent rejects the hit.
        final Entity entity = pSource.m_7639_();
        if (pAmount > 0.0F && entity instanceof LivingEntity) {
            this.m_6710_((LivingEntity) entity);
        }

        return super.m_6469_(pSource, pAmount);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource pDamageSource, int pLooting, boolean pHitRecently) {
        super.m_7472_(pDamageSource, pLooting, pHitRecently);

        // Drops follow the triceratops pattern with fewer meat pieces: one more than a roll
        // bounded by 2. Seven separate bone rolls follow, with the arm bone rolled twice, and
        // every stack is spawned in list order.
        final ArrayList<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(ModItems.MEGALANIA_MEAT_ITEM.get(), this.f_19796_.m_188503_(2) + 1));
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_MEGALANIA_BONE.get()));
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

        for (ItemStack drop : drops) {
            this.m_19983_(drop);
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Each sound getter resolves its ModSounds entry each time it is called.
        return ModSounds.MEGALANIA_LIVING.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return ModSounds.MEGALANIA_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.MEGALANIA_DEATH.get();
    }
}
