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
import net.minecraft.util.valueproviders.UniformFloat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.server.entity.ai.AiModeHerb;

/**
 * Base of the herbivores: synced size, sex, AI mode, timers and revenge target, a tick that picks
 * the AI mode, and feeding with the favourite item to heal, tame and breed.
 */
public abstract class Herb extends TamableAnimal {
    /**
     * Spawn ranges per body size, sampled in the subclasses' m_6518_. Each child range is centred
     * on its adult range but wider, so the childScale < scale test there makes about half of the
     * spawns babies. The gender points sit at the middle of the adult ranges.
     */
    protected static final UniformFloat PERSISTENT_TINY_CHILD_SCALE = UniformFloat.m_146605_(0.2F, 0.8F);
    protected static final UniformFloat PERSISTENT_TINY_ADULT_SCALE = UniformFloat.m_146605_(0.4F, 0.6F);
    protected static final UniformFloat PERSISTENT_SML_CHILD_SCALE = UniformFloat.m_146605_(0.4F, 1.3F);
    protected static final UniformFloat PERSISTENT_SML_ADULT_SCALE = UniformFloat.m_146605_(0.7F, 1.0F);
    protected static final UniformFloat PERSISTENT_MED_CHILD_SCALE = UniformFloat.m_146605_(0.6F, 1.8F);
    protected static final UniformFloat PERSISTENT_MED_ADULT_SCALE = UniformFloat.m_146605_(1.0F, 1.4F);
    protected static final UniformFloat PERSISTENT_LGE_CHILD_SCALE = UniformFloat.m_146605_(0.8F, 2.6F);
    protected static final UniformFloat PERSISTENT_LGE_ADULT_SCALE = UniformFloat.m_146605_(1.4F, 2.0F);

    protected static final float TINY_GENDER_POINT = 0.5F;
    protected static final float SML_GENDER_POINT = 0.85F;
    protected static final float MED_GENDER_POINT = 1.2F;
    protected static final float LGE_GENDER_POINT = 1.7F;

    /**
     * Synced fields are registered against this class. Each must get a default in the define
     * method below before any get or set is called on it.
     */
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData
                    .m_135353_(Herb.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> CHILD_SCALE = SynchedEntityData
                    .m_135353_(Herb.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Boolean> MALE = SynchedEntityData
                    .m_135353_(Herb.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Float> NECK_X_ROT = SynchedEntityData
                    .m_135353_(Herb.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> AI_MODE = SynchedEntityData
                    .m_135353_(Herb.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> EAT_TICKS = SynchedEntityData
                    .m_135353_(Herb.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData
                    .m_135353_(Herb.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Optional<UUID>> REVENGE_UUID = SynchedEntityData
                    .m_135353_(Herb.class, EntityDataSerializers.f_135041_);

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

    public void setChildScale(Float childScale) {
        this.f_19804_.m_135381_(CHILD_SCALE, childScale);
    }

    public float getChildScale() {
        return this.f_19804_.m_135370_(CHILD_SCALE);
    }

    public void setMale(boolean male) {
        this.f_19804_.m_135381_(MALE, male);
    }

    public boolean isMale() {
        return this.f_19804_.m_135370_(MALE);
    }

    public float getNeckXRot() {
        return this.f_19804_.m_135370_(NECK_X_ROT);
    }

    public void setNeckXRot(@Nonnull Float neckXRot) {
        this.f_19804_.m_135381_(NECK_X_ROT, neckXRot);
    }

    @Nonnull
    protected AiModeHerb getAiMode() {
        // Same ordinal lookup as on load: the constant order of AiModeHerb is part of the saved
        // and synced format.
        return AiModeHerb.values()[this.f_19804_.m_135370_(AI_MODE)];
    }

    protected void setAiMode(@Nonnull AiModeHerb aiMode) {
        this.f_19804_.m_135381_(AI_MODE, aiMode.ordinal());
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
        return this.f_19804_.m_135370_(REVENGE_UUID).orElse(null);
    }

    protected void setRevengeUUID(@Nullable UUID revengeUUID) {
        this.f_19804_.m_135381_(REVENGE_UUID, Optional.ofNullable(revengeUUID));
    }

    /**
     * Sets the age kept by AgeableMob; the subclasses give their newborns 6000.
     */
    protected void setAgeTicks(int ageTicks) {
        this.m_146762_(ageTicks);
    }
    // endregion Accessors

    /**
     * The item used to feed and tempt the entity.
     */
    protected abstract Item getFavouriteItem();

    /**
     * The block the entity seeks out to eat.
     */
    @NotNull
    public abstract Block getFavoriteBlock();

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128350_("Scale", this.m_6134_());
        tag.m_128350_("ChildScale", this.getChildScale());
        tag.m_128379_("Male", this.isMale());
        tag.m_128350_("NeckXRot", this.getNeckXRot());
        tag.m_128405_("AiMode", this.getAiMode().ordinal());
        tag.m_128405_("EatTicks", this.getEatTicks());
        tag.m_128405_("AttackTicks", this.getAttackTicks());
        // Written only when present; on load the key check leaves the UUID empty otherwise.
        if (this.getRevengeUUID() != null) {
            tag.m_128362_("RevengeUUID", Objects.requireNonNull(this.getRevengeUUID()));
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        this.setScale(tag.m_128457_("Scale"));
        this.setChildScale(tag.m_128457_("ChildScale"));
        this.setMale(tag.m_128471_("Male"));
        this.setNeckXRot(tag.m_128457_("NeckXRot"));
        // The stored value indexes AiModeHerb.values() directly; an ordinal outside the enum
        // range throws here.
        this.setAiMode(AiModeHerb.values()[tag.m_128451_("AiMode")]);
        this.setEatTicks(tag.m_128451_("EatTicks"));
        this.setAttackTicks(tag.m_128451_("AttackTicks"));
        if (tag.m_128403_("RevengeUUID"))
            this.setRevengeUUID(tag.m_128342_("RevengeUUID"));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Spawning rolls scale, child scale and sex again in the subclasses; bred children are
        // not spawned that way and keep these defaults.
        this.f_19804_.m_135372_(SCALE, this.f_19796_.m_188501_() + 1);
        this.f_19804_.m_135372_(CHILD_SCALE, 0.5F);
        this.f_19804_.m_135372_(MALE, this.f_19796_.m_188499_());
        this.f_19804_.m_135372_(NECK_X_ROT, 0F);
        this.f_19804_.m_135372_(AI_MODE, 0);
        this.f_19804_.m_135372_(EAT_TICKS, 0);
        this.f_19804_.m_135372_(ATTACK_TICKS, 0);
        this.f_19804_.m_135372_(REVENGE_UUID, Optional.empty());
    }

    public Herb(EntityType<? extends Herb> entityType, Level level) {
        super(entityType, level);

        // Never path through cacti, fire or other damaging blocks
        this.m_21441_(BlockPathTypes.DAMAGE_CACTUS, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_OTHER, -1.0F);
    }

    @NotNull
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                        .m_22268_(Attributes.f_22276_, 60) // Max Health
                        .m_22268_(Attributes.f_22279_, 0.5) // Movement Speed
                        .m_22268_(Attributes.f_22281_, 5) // Attack Damage
                        .m_22268_(Attributes.f_22277_, 32); // Follow Range
    }

    /**
     * Strictly below one third of max health.
     */
    private boolean isInjured() {
        return this.m_21223_() < this.m_21233_() / 3f;
    }

    /**
     * Angry while it follows its anger target, i.e. in HUNT. Read from the synced mode, so the
     * client's models see it too.
     */
    public boolean m_21660_() {
        return this.getAiMode() == AiModeHerb.HUNT;
    }

    @Nullable
    public LivingEntity getRevengeTarget() {
        // An IllegalArgumentException gives no target, which the tick treats as an absent one.
        try {
            UUID uuid = this.getRevengeUUID();
            if (uuid == null)
                return null;
            Entity entity = this.f_19853_ instanceof ServerLevel serverLevel
                    ? serverLevel.m_8791_(uuid) : this.f_19853_.m_46003_(uuid);
            return entity instanceof LivingEntity living ? living : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Server-side state machine, run once per tick. An active attack or eat timer consumes the
     * whole tick and skips mode selection. Otherwise: revenge target in range is HUNT, any other
     * target is RETREAT when injured and WILD when not, and no target is TAME when tamed, else
     * CHILL. Goals are rebuilt only when the mode changes; the subclasses' m_8099_ reads it.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.f_19853_.f_46443_) {
            if (this.getAttackTicks() > 0) {
                this.setAttackTicks(this.getAttackTicks() - 1);
                return;
            } else if (this.getEatTicks() > 0) {
                this.setEatTicks(this.getEatTicks() - 1);

                // Stay in place while eating.
                this.f_21344_.m_26573_();
                return;
            }

            AiModeHerb prevAi = this.getAiMode();
            if (this.getRevengeUUID() != null) {
                LivingEntity revenge = this.getRevengeTarget();

                if (revenge != null) {
                    double d = this.m_20280_(revenge);
                    double range = this.m_21133_(Attributes.f_22277_);
                    // d is squared, so compare against the squared range
                    if (d <= range * range) {
                        if (prevAi != AiModeHerb.HUNT) {
                            this.setAiMode(AiModeHerb.HUNT);
                            this.resetGoals();
                        }

                        this.m_6710_(revenge);
                        return;
                    }
                }
            }

            if (this.m_5448_() != null) {
                if (this.isInjured()) {
                    if (prevAi != AiModeHerb.RETREAT) {
                        this.setAiMode(AiModeHerb.RETREAT);
                        this.resetGoals();
                    }
                } else {
                    if (prevAi != AiModeHerb.WILD) {
                        this.setAiMode(AiModeHerb.WILD);
                        this.resetGoals();
                    }
                }

                return;
            }

            if (this.m_21824_()) {
                if (prevAi != AiModeHerb.TAME) {
                    this.setAiMode(AiModeHerb.TAME);
                    this.resetGoals();
                }
            } else if (prevAi != AiModeHerb.CHILL) {
                this.setAiMode(AiModeHerb.CHILL);
                this.resetGoals();
            }
        }
    }

    /** The goals of the previous mode are removed before the subclass registers the current mode's. */
    private void resetGoals() {
        clearGoals(this.f_21345_);
        clearGoals(this.f_21346_);
        this.m_8099_();
    }

    private static void clearGoals(GoalSelector selector) {
        for (WrappedGoal wrapped : new ArrayList<>(selector.m_148105_())) {
            selector.m_25363_(wrapped.m_26015_());
        }
    }

    /**
     * Server only: feeding the favourite item starts a 40-tick eat pause, heals 5 (capped at max
     * health), tames the entity to the player if it is not tamed yet and, for an adult not waiting
     * to breed again, puts it in love. Creative players keep the item.
     */
    @Override
    public @NotNull InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        if (!this.f_19853_.f_46443_) {
            ItemStack stack = player.m_21120_(hand);
            Item item = stack.m_41720_();
            if (item == this.getFavouriteItem()) {
                this.setEatTicks(40);
                this.m_21153_(Math.min(this.m_21223_() + 5F, this.m_21233_()));
                this.m_8035_();

                if (!this.m_21824_()) {
                    this.m_21828_(player);
                }

                // Age 0 is an adult that may breed; babies are below 0, parents that just bred
                // above 0.
                if (this.m_146764_() == 0) {
                    this.m_27595_(player);
                }

                if (!player.m_7500_()) {
                    stack.m_41774_(1);
                }

                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // Only positive damage from a living entity sets the target and the revenge UUID; the
        // UUID survives save and load and re-targets from the tick while in range.
        Entity entity = source.m_7639_();

        if (amount > 0 && entity instanceof LivingEntity) {
            LivingEntity livingentity = (LivingEntity) entity;

            this.m_6710_(livingentity);
            this.setRevengeUUID(entity.m_20148_());
        }

        return super.m_6469_(source, amount);
    }
}
