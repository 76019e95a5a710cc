/*
 * A hostile mob that keeps synced values for its scale, three countdown timers, a garden centre,
 * fourteen per-plant counts, a harvest time and two optional player UUIDs, and writes and reads
 * them all through the tag methods. On each server tick it counts down its timers and, while its
 * centre has a Y of 0, either adopts a herb block it stands in as the centre or mounts a nearby
 * HerbMammoth or horse. A player who clicks it becomes its partner, and a later click from that
 * same partner near the centre can rescan the garden and drop seeds. The seed count grows with the
 * time since the last harvest and with the plant counts, and shrinks with a divisor set by
 * difficulty and by whether that player has hurt the mob. The scale rolled at spawn also sets
 * melee damage, and death adds meat and random bones to the normal drops.
 */
package melverel.epicdinos.server.entity;

import java.util.ArrayList;
import java.util.List;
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
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;
import melverel.epicdinos.server.blocks.HerbBlock;
import melverel.epicdinos.server.blocks.ModBlocks;
import melverel.epicdinos.server.blocks.TallHerbBlock;
import melverel.epicdinos.server.items.ModItems;

public class Pteranodon extends Monster {
    /**
     * Rolled once in m_6518_ to give a spawned mob its scale, with bounds 0.5 and 0.9. Because
     * m_7327_ multiplies the scale into damage, this range also bounds melee damage: a roll of 0.7
     * gives (int) 2.8 = 2 on NORMAL and (int) 5.6 = 5 on HARD.
     */
    private static final UniformFloat PERSISTENT_SCALE = UniformFloat.m_146605_(0.5F, 0.9F);
    /**
     * Synced so both sides read the same size. m_8097_ seeds it with m_188501_() + 1.0F, but
     * m_6518_ overwrites that with a PERSISTENT_SCALE roll and m_7378_ overwrites it with the
     * saved value, so the default only lasts until one of those runs.
     */
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135029_);
    /**
     * Counted down by one per server tick in m_8119_ and refilled to 40 there once it reaches
     * zero, when f_19862_ is set or when m_188503_(20) returns 0.
     */
    private static final EntityDataAccessor<Integer> FLY_TICKS = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> FLYING = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135035_);
    /**
     * While above zero and ATTACK_TICKS is zero, m_8119_ decrements it and calls m_26573_ on the
     * navigation every tick, so the mob holds still for as many ticks as this starts at.
     */
    private static final EntityDataAccessor<Integer> EAT_TICKS = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    /**
     * Set to 11 by m_7327_ and counted down in m_8119_. While it is above zero, EAT_TICKS is not
     * counted down and the garden search does not run.
     */
    private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    /**
     * A Y of 0 means that no garden is known: m_8119_ only searches for a garden while this Y is
     * 0, and assessHerbGardenStats writes (0,0,0) back when its scan finds no plants.
     */
    private static final EntityDataAccessor<BlockPos> CENTRE_POS = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135038_);
    /**
     * The fourteen counts from here through ZAM hold how many blocks of each plant type the last
     * scan in assessHerbGardenStats found. calculateHarvest multiplies each one into the seed
     * amount for the matching seed item, so a count of 0 never yields that seed.
     */
    private static final EntityDataAccessor<Integer> BEN = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> CEP = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> CRA = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DIL = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> EPH = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> FLO = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> HOR = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> LIC = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> OSM = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> PAL = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> SAR = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> VAC = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> WEL = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ZAM = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135028_);
    /**
     * World time of the last successful harvest. m_8097_ sets it to the time when the mob's data
     * is created, so a fresh mob has nothing grown until time passes.
     */
    private static final EntityDataAccessor<Long> LAST_HARVEST_TIME = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_244073_);
    /**
     * The player who last clicked the mob. A click from anyone else replaces it, so only a second
     * click in a row from the same player can harvest.
     */
    private static final EntityDataAccessor<Optional<UUID>> SOCIAL_UUID = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135041_);
    /**
     * The last player who dealt positive damage, set in m_6469_. In calculateHarvest, a match with
     * the harvesting player raises the divisor on NORMAL and HARD difficulty.
     */
    private static final EntityDataAccessor<Optional<UUID>> REVENGE_UUID = SynchedEntityData.m_135353_(Pteranodon.class, EntityDataSerializers.f_135041_);


    /**
     * Setting a different value causes m_7350_ to run for SCALE on the side that receives it.
     */
    public void setScale(Float scale) {
        this.f_19804_.m_135381_(SCALE, scale);
    }

    /**
     * Reads the synced SCALE value, which m_7327_ also uses as the damage multiplier.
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

    public void setCentrePos(BlockPos centrePos) {
        this.f_19804_.m_135381_(CENTRE_POS, centrePos);
    }

    public Integer getFlyTicks() {
        return this.f_19804_.m_135370_(FLY_TICKS);
    }

    protected void setFlyTicks(@Nonnull Integer flyTicks) {
        this.f_19804_.m_135381_(FLY_TICKS, flyTicks);
    }

    public Boolean isFlying() {
        return this.f_19804_.m_135370_(FLYING);
    }

    public void setFlying(@Nonnull Boolean flying) {
        this.f_19804_.m_135381_(FLYING, flying);
    }

    public BlockPos getCentrePos() {
        return this.f_19804_.m_135370_(CENTRE_POS);
    }

    /**
     * These count accessors are package-private. Each setter writes one synced entry, so
     * setHerbGardenData writes fourteen separate entries.
     */
    @Nonnull
    Integer getBen() {
        return this.f_19804_.m_135370_(BEN);
    }

    void setBen(@Nonnull Integer ben) {
        this.f_19804_.m_135381_(BEN, ben);
    }

    Integer getCep() {
        return this.f_19804_.m_135370_(CEP);
    }

    void setCep(@Nonnull Integer cep) {
        this.f_19804_.m_135381_(CEP, cep);
    }

    Integer getCra() {
        return this.f_19804_.m_135370_(CRA);
    }

    void setCra(@Nonnull Integer cra) {
        this.f_19804_.m_135381_(CRA, cra);
    }

    Integer getDil() {
        return this.f_19804_.m_135370_(DIL);
    }

    void setDil(@Nonnull Integer dil) {
        this.f_19804_.m_135381_(DIL, dil);
    }

    Integer getEph() {
        return this.f_19804_.m_135370_(EPH);
    }

    void setEph(@Nonnull Integer eph) {
        this.f_19804_.m_135381_(EPH, eph);
    }

    Integer getFlo() {
        return this.f_19804_.m_135370_(FLO);
    }

    void setFlo(@Nonnull Integer flo) {
        this.f_19804_.m_135381_(FLO, flo);
    }

    Integer getHor() {
        return this.f_19804_.m_135370_(HOR);
    }

    void setHor(@Nonnull Integer hor) {
        this.f_19804_.m_135381_(HOR, hor);
    }

    Integer getLic() {
        return this.f_19804_.m_135370_(LIC);
    }

    void setLic(@Nonnull Integer lic) {
        this.f_19804_.m_135381_(LIC, lic);
    }

    Integer getOsm() {
        return this.f_19804_.m_135370_(OSM);
    }

    void setOsm(@Nonnull Integer osm) {
        this.f_19804_.m_135381_(OSM, osm);
    }

    Integer getPal() {
        return this.f_19804_.m_135370_(PAL);
    }

    void setPal(@Nonnull Integer pal) {
        this.f_19804_.m_135381_(PAL, pal);
    }

    Integer getSar() {
        return this.f_19804_.m_135370_(SAR);
    }

    void setSar(@Nonnull Integer sar) {
        this.f_19804_.m_135381_(SAR, sar);
    }

    Integer getVac() {
        return this.f_19804_.m_135370_(VAC);
    }

    void setVac(@Nonnull Integer vac) {
        this.f_19804_.m_135381_(VAC, vac);
    }

    Integer getWel() {
        return this.f_19804_.m_135370_(WEL);
    }

    void setWel(@Nonnull Integer wel) {
        this.f_19804_.m_135381_(WEL, wel);
    }

    Integer getZam() {
        return this.f_19804_.m_135370_(ZAM);
    }

    void setZam(@Nonnull Integer zam) {
        this.f_19804_.m_135381_(ZAM, zam);
    }

    Long getLastHarvestTime() {
        return this.f_19804_.m_135370_(LAST_HARVEST_TIME);
    }

    void setLastHarvestTime(@Nonnull Long lastHarvestTime) {
        this.f_19804_.m_135381_(LAST_HARVEST_TIME, lastHarvestTime);
    }

    /**
     * An empty Optional becomes null here, and setSocialUUID wraps null back into
     * Optional.empty(), so passing null clears the partner.
     */
    @Nullable
    protected UUID getSocialUUID() {
        return this.f_19804_.m_135370_(SOCIAL_UUID).orElse(null);
    }

    protected void setSocialUUID(@Nullable UUID socialUUID) {
        this.f_19804_.m_135381_(SOCIAL_UUID, Optional.ofNullable(socialUUID));
    }

    @Nullable
    protected UUID getRevengeUUID() {
        return this.f_19804_.m_135370_(REVENGE_UUID).orElse(null);
    }

    protected void setRevengeUUID(@Nullable UUID revengeUUID) {
        this.f_19804_.m_135381_(REVENGE_UUID, Optional.ofNullable(revengeUUID));
    }

    /**
     * Writes every synced value under its own key. The centre is split into three int keys, and
     * each UUID key is written only when present, so a mob without a partner or revenge target
     * saves no key for it.
     */
    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128350_("Scale", this.m_6134_());
        tag.m_128405_("FlyTicks", getFlyTicks());
        tag.m_128405_("EatTicks", getEatTicks());
        tag.m_128405_("AttackTicks", getAttackTicks());
        tag.m_128379_("Flying", isFlying());
        tag.m_128405_("CentrePosX", getCentrePos().m_123341_());
        tag.m_128405_("CentrePosY", getCentrePos().m_123342_());
        tag.m_128405_("CentrePosZ", getCentrePos().m_123343_());
        tag.m_128405_("Ben", getBen());
        tag.m_128405_("Cep", getCep());
        tag.m_128405_("Cra", getCra());
        tag.m_128405_("Dil", getDil());
        tag.m_128405_("Eph", getEph());
        tag.m_128405_("Flo", getFlo());
        tag.m_128405_("Hor", getHor());
        tag.m_128405_("Lic", getLic());
        tag.m_128405_("Osm", getOsm());
        tag.m_128405_("Pal", getPal());
        tag.m_128405_("Sar", getSar());
        tag.m_128405_("Vac", getVac());
        tag.m_128405_("Wel", getWel());
        tag.m_128405_("Zam", getZam());
        tag.m_128356_("HarvestTime", getLastHarvestTime());
        // The getter is called a second time inside requireNonNull. Since it reads the same synced
        // entry, the null check above still holds.
        if (getSocialUUID() != null) {
            tag.m_128362_("SocialUUID", Objects.requireNonNull(getSocialUUID()));
        }
        if (getRevengeUUID() != null) {
            tag.m_128362_("RevengeUUID", Objects.requireNonNull(getRevengeUUID()));
        }
    }

    /**
     * Reads back the keys written by m_7380_. The centre is restored before super.m_7378_ runs and
     * every other value after it.
     */
    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        int centreX = tag.m_128451_("CentrePosX");
        int centreY = tag.m_128451_("CentrePosY");
        int centreZ = tag.m_128451_("CentrePosZ");
        setCentrePos(new BlockPos(centreX, centreY, centreZ));
        super.m_7378_(tag);
        // Restoring SCALE here replaces the m_8097_ default and runs m_7350_, so a loaded mob
        // comes back at its saved size.
        setScale(tag.m_128457_("Scale"));
        setFlyTicks(tag.m_128451_("FlyTicks"));
        setEatTicks(tag.m_128451_("EatTicks"));
        setAttackTicks(tag.m_128451_("AttackTicks"));
        setFlying(tag.m_128471_("Flying"));
        setBen(tag.m_128451_("Ben"));
        setCep(tag.m_128451_("Cep"));
        setCra(tag.m_128451_("Cra"));
        setDil(tag.m_128451_("Dil"));
        setEph(tag.m_128451_("Eph"));
        setFlo(tag.m_128451_("Flo"));
        setHor(tag.m_128451_("Hor"));
        setLic(tag.m_128451_("Lic"));
        setOsm(tag.m_128451_("Osm"));
        setPal(tag.m_128451_("Pal"));
        setSar(tag.m_128451_("Sar"));
        setVac(tag.m_128451_("Vac"));
        setWel(tag.m_128451_("Wel"));
        setZam(tag.m_128451_("Zam"));
        setLastHarvestTime(tag.m_128454_("HarvestTime"));
        // The UUIDs are read only when their keys exist, matching the write side. Otherwise the
        // empty defaults from m_8097_ stay in place.
        if (tag.m_128403_("SocialUUID")) {
            setSocialUUID(tag.m_128342_("SocialUUID"));
        }
        if (tag.m_128403_("RevengeUUID")) {
            setRevengeUUID(tag.m_128342_("RevengeUUID"));
        }
    }

    /**
     * Gives every accessor declared above its default entry. An accessor left out here would have
     * no entry for the getters and setters to read or set, so a new synced field needs a line here
     * as well as in both tag methods.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SCALE, this.f_19796_.m_188501_() + 1.0F);
        this.f_19804_.m_135372_(FLY_TICKS, 0);
        this.f_19804_.m_135372_(EAT_TICKS, 0);
        this.f_19804_.m_135372_(ATTACK_TICKS, 0);
        this.f_19804_.m_135372_(FLYING, false);
        this.f_19804_.m_135372_(CENTRE_POS, new BlockPos(0, 0, 0));
        this.f_19804_.m_135372_(BEN, 0);
        this.f_19804_.m_135372_(CEP, 0);
        this.f_19804_.m_135372_(CRA, 0);
        this.f_19804_.m_135372_(DIL, 0);
        this.f_19804_.m_135372_(EPH, 0);
        this.f_19804_.m_135372_(FLO, 0);
        this.f_19804_.m_135372_(HOR, 0);
        this.f_19804_.m_135372_(LIC, 0);
        this.f_19804_.m_135372_(OSM, 0);
        this.f_19804_.m_135372_(PAL, 0);
        this.f_19804_.m_135372_(SAR, 0);
        this.f_19804_.m_135372_(VAC, 0);
        this.f_19804_.m_135372_(WEL, 0);
        this.f_19804_.m_135372_(ZAM, 0);
        // Starting from the current world time means the elapsed time in calculateHarvest is 0 for
        // a fresh mob, so its first harvest attempt returns FAIL.
        this.f_19804_.m_135372_(LAST_HARVEST_TIME, f_19853_.m_46468_());
        this.f_19804_.m_135372_(SOCIAL_UUID, Optional.empty());
        this.f_19804_.m_135372_(REVENGE_UUID, Optional.empty());
    }

    /**
     * The three m_21441_ calls each give a damage-related path type the value -1.0F for this mob's
     * pathing.
     */
    protected Pteranodon(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_6037_(level);
        this.m_21441_(BlockPathTypes.DAMAGE_CACTUS, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_OTHER, -1.0F);
    }

    /**
     * Chains five attribute values, 40, 0.2, 2, 16 and 0.7, onto the Monster base builder. Melee
     * damage in m_7327_ is computed from the scale and does not read any of these.
     */
    @NotNull
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 16.0D)
                .m_22268_(Attributes.f_22280_, 0.7D);
    }

    /**
     * Lets super build the spawn group data first, then rolls the scale, and returns super's data
     * unchanged.
     */
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
        // The roll uses the random source of the level from m_6018_ rather than the mob's own
        // f_19796_.
        this.setScale(PERSISTENT_SCALE.m_214084_(level.m_6018_().m_213780_()));
        return spawnData;
    }

    /**
     * Goals with lower numbers take precedence. The target selector f_21346_ ranks four prey
     * classes, this class among them, at 1, so these mobs also pick each other as targets.
     */
    protected void m_8099_() {

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.f_19853_));

        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Pteranodon.class, true));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Frog.class, true));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Axolotl.class, true));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Rabbit.class, true));

        // Going home ranks below the melee attack and above strolling.
        this.f_21345_.m_25352_(2, new GoalPtGoHome(this));

        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.6D));
        // Added after the stroll goal, but the priority number, not the order of the calls, sets
        // its rank, so melee at 1 still ranks above going home at 2 and strolling at 3.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 0.6D, false));
    }

    /**
     * Navigation for walking only. No flying navigation is used, even though the FLYING value is
     * tracked.
     */
    @NotNull
    protected PathNavigation m_6037_(@NotNull Level level) {
        return new GroundPathNavigation(this, level);
    }

     /*
        Overridden Methods
     */

    public boolean m_21532_() {
        return true;
    }

    @Override
    @NotNull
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

    @Override
    public void m_21043_(@NotNull LivingEntity target, boolean flag) {
        super.m_21043_(target, flag);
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
    public void m_6862_(boolean flag) {
        super.m_6862_(flag);
    }

    @Override
    public boolean canSwimInFluidType(FluidType type) {
        return super.canSwimInFluidType(type);
    }

    public boolean canStartSwimming() {
        return this.m_20069_();
    }

    @Override
    public boolean moveInFluid(FluidState state, Vec3 movementVector, double gravity) {
        return super.moveInFluid(state, movementVector, gravity);
    }

    @Override
    public double m_6049_() {
        return super.m_6049_();
    }

    @Override
    public void m_8127_() {
        super.m_8127_();
    }

    public boolean m_6573_(@NotNull Player player) {
        return false;
    }

    @Override
    public boolean m_7998_(@NotNull Entity entity, boolean flag) {
        return super.m_7998_(entity, flag);
    }

    @Override
    protected boolean m_7341_(@NotNull Entity entity) {
        return super.m_7341_(entity);
    }

    @Override
    protected boolean m_7310_(@NotNull Entity entity) {
        return super.m_7310_(entity);
    }

    @Override
    @NotNull
    public Vec3 m_7688_(@NotNull LivingEntity target) {
        return super.m_7688_(target);
    }

    @Override
    public void m_6083_() {
        super.m_6083_();
    }

    @org.jetbrains.annotations.Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.PTERANODON_LIVING.get();
    }

    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.PTERANODON_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.PTERANODON_DEATH.get();
    }

    /**
     * Writes all fourteen plant counts in the same order as the parameters, so callers must pass
     * the counts in the order ben, cep and so on through zam.
     */
    private void setHerbGardenData(@NotNull Integer ben, @NotNull Integer cep, @NotNull Integer cra, @NotNull Integer dil, @NotNull Integer eph, @NotNull Integer flo,
                                   @NotNull Integer hor, @NotNull Integer lic, @NotNull Integer osm, @NotNull Integer pal, @NotNull Integer sar, @NotNull Integer vac,
                                   @NotNull Integer wel, @NotNull Integer zam) {
        this.setBen(ben);
        this.setCep(cep);
        this.setCra(cra);
        this.setDil(dil);
        this.setEph(eph);
        this.setFlo(flo);
        this.setHor(hor);
        this.setLic(lic);
        this.setOsm(osm);
        this.setPal(pal);
        this.setSar(sar);
        this.setVac(vac);
        this.setWel(wel);
        this.setZam(zam);
    }

    /**
     * Runs only on the server. From the centre it walks both ways along x and z while each cell
     * holds a herb block and passes m_45527_, and keeps the coordinate of the first cell that
     * fails on each side. It counts the plant blocks in the flat box between those four edges at
     * the centre Y, stores the counts, and moves the centre to the middle of the box, or back to
     * (0,0,0) when nothing was counted.
     */
    private void assessHerbGardenStats() {
        if (!this.f_19853_.f_46443_) {
            BlockPos homePos = this.getCentrePos();
            int xMax = 0, xMin = 0, zMax = 0, zMin = 0;
            int edgeMinX = 0, edgeMaxX = 0, edgeMinZ = 0, edgeMaxZ = 0;
            BlockState state;
            BlockPos testPos;
            // Walk outward along each axis until the herb garden ends
            while (edgeMaxX == 0) {
                // The first test uses offset 0, which is the centre itself. If the centre is not a
                // herb block, every edge equals the centre's own coordinate and the box has zero
                // size.
                testPos = homePos.m_122030_(xMax);
                Block block = this.f_19853_.m_8055_(testPos).m_60734_();
                if ((block instanceof HerbBlock || block instanceof TallHerbBlock) && this.f_19853_.m_45527_(testPos)) {
                    ++xMax;
                } else {
                    // The edge is the first cell that fails, one step past the last herb on that
                    // side. For example, with herbs at offsets 0 through 3, the loop stops at
                    // offset 4 and records that cell's x.
                    edgeMaxX = testPos.m_123341_();
                    break;
                }
            }
            while (edgeMinX == 0) {
                testPos = homePos.m_122025_(xMin);
                Block block = this.f_19853_.m_8055_(testPos).m_60734_();
                if ((block instanceof HerbBlock || block instanceof TallHerbBlock) && this.f_19853_.m_45527_(testPos)) {
                    ++xMin;
                } else {
                    edgeMinX = testPos.m_123341_();
                    break;
                }
            }
            while (edgeMaxZ == 0) {
                testPos = homePos.m_122020_(zMax);
                Block block = this.f_19853_.m_8055_(testPos).m_60734_();
                if ((block instanceof HerbBlock || block instanceof TallHerbBlock) && this.f_19853_.m_45527_(testPos)) {
                    ++zMax;
                } else {
                    edgeMaxZ = testPos.m_123343_();
                    break;
                }
            }
            while (edgeMinZ == 0) {
                testPos = homePos.m_122013_(zMin);
                Block block = this.f_19853_.m_8055_(testPos).m_60734_();
                if ((block instanceof HerbBlock || block instanceof TallHerbBlock) && this.f_19853_.m_45527_(testPos)) {
                    ++zMin;
                } else {
                    edgeMinZ = testPos.m_123343_();
                    break;
                }
            }
            // Min and max Y are both the centre's Y, so the box is flat and the count only covers
            // block states listed at that height.
            AABB box = new AABB(edgeMinX, homePos.m_123342_(), edgeMinZ, edgeMaxX, homePos.m_123342_(), edgeMaxZ);

            int ben = 0, cep = 0, cra = 0, dil = 0, eph = 0, flo = 0, hor = 0, lic = 0, osm = 0, pal = 0, sar = 0, vac = 0, wel = 0, zam = 0;
            // Each state is compared by block against the fourteen registered plants. Blocks of
            // any other kind are skipped without changing a count.
            List<BlockState> list = this.f_19853_.m_45556_(box).toList();
            for (BlockState value : list) {
                state = value;
                if (state.m_60734_() == ModBlocks.PLANT_BENNETTITALES.get()) {
                    ++ben;
                } else if (state.m_60734_() == ModBlocks.PLANT_CEPHALOTAXUS.get()) {
                    ++cep;
                } else if (state.m_60734_() == ModBlocks.PLANT_CRATAEGUS.get()) {
                    ++cra;
                } else if (state.m_60734_() == ModBlocks.PLANT_DILLHOFFIA.get()) {
                    ++dil;
                } else if (state.m_60734_() == ModBlocks.PLANT_EPHEDRA.get()) {
                    ++eph;
                } else if (state.m_60734_() == ModBlocks.PLANT_FLORISSANTIA.get()) {
                    ++flo;
                } else if (state.m_60734_() == ModBlocks.PLANT_HORSETAIL.get()) {
                    ++hor;
                } else if (state.m_60734_() == ModBlocks.PLANT_LICOPODIOPHYTA.get()) {
                    ++lic;
                } else if (state.m_60734_() == ModBlocks.PLANT_OSMUNDA.get()) {
                    ++osm;
                } else if (state.m_60734_() == ModBlocks.PLANT_PALEOPANAX.get()) {
                    ++pal;
                } else if (state.m_60734_() == ModBlocks.PLANT_SARRACENIA.get()) {
                    ++sar;
                } else if (state.m_60734_() == ModBlocks.PLANT_VACCINIUM.get()) {
                    ++vac;
                } else if (state.m_60734_() == ModBlocks.PLANT_WELWITSCHIA.get()) {
                    ++wel;
                } else if (state.m_60734_() == ModBlocks.PLANT_ZAMITES.get()) {
                    ++zam;
                }
            }
            // The counts are written before the centre is changed, so they always describe the
            // scan that was just done.
            this.setHerbGardenData(ben, cep, cra, dil, eph, flo, hor, lic, osm, pal, sar, vac, wel, zam);
            int sum = ben + cep + cra + dil + eph + flo + hor + lic + osm + pal + sar + vac + wel + zam;
            // Resetting to (0,0,0) puts the Y back to 0, which makes m_8119_ search for a garden
            // again on later idle ticks.
            if (sum == 0) {
                this.setCentrePos(new BlockPos(0, 0, 0));
            } else {
                // The new centre is the middle of the edge box, built from the double coordinates
                // of m_82399_, so later scans and the 64-block distance check measure from there.
                Vec3 c = box.m_82399_();
                this.setCentrePos(new BlockPos(c.f_82479_, c.f_82480_, c.f_82481_));
            }
        }
    }

    /**
     * Runs only on the server. It turns the time since the last harvest into whole thousands of
     * ticks, scales each stored plant count by that and a random float, and divides by a
     * difficulty and revenge divisor. Any resulting stack larger than zero is passed to m_19983_.
     */
    private InteractionResult calculateHarvest(@NotNull Player player) {
        if (!this.f_19853_.f_46443_) {
            long currentAccumulatedTime = this.f_19853_.m_46468_();
            long lastHarvestTime = this.getLastHarvestTime();
            long growingTicks;
            // The elapsed time is capped at 12000. Past 24000 the cap is set directly, and
            // otherwise elapsed values between 12000 and 24000 are clamped to 12000 as well.
            if (currentAccumulatedTime - lastHarvestTime > 24000L) {
                growingTicks = 12000L;
            } else {
                growingTicks = currentAccumulatedTime - lastHarvestTime > 12000L ? 12000L : currentAccumulatedTime - lastHarvestTime;
            }
            long currentTime;
            // Subtracts 24000 while the time is above 24000, leaving a value in (0, 24000] for
            // positive input. For example, 30500 becomes 6500, and 24000 itself stays 24000.
            for (currentTime = currentAccumulatedTime; currentTime > 24000L; currentTime -= 24000L) {
            }
            // The grown time is also limited by that reduced current time. For example, with 9000
            // elapsed and a current time of 30500, min(6500, 9000) gives 6500.
            long adjGrowingTime = Math.min(currentTime, growingTicks);
            // Zero elapsed time, as on a fresh mob or right after a harvest, ends here with FAIL
            // and leaves the harvest time unchanged.
            if (adjGrowingTime <= 0L) {
                return InteractionResult.FAIL;
            } else {
                // Integer division leaves 0 to 12. A positive grown time under 1000 gives 0, so
                // every count is 0 and nothing drops, yet the code still returns SUCCESS and
                // resets the harvest time.
                long growingTime = adjGrowingTime / 1000L;
                int repAndDifficulty;
                // The divisors are 3 on NORMAL and 2 on HARD, each raised by one when the
                // harvesting player is the revenge target. Any other difficulty uses 5.
                if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                    if (Objects.equals(this.getRevengeUUID(), player.m_20148_())) {
                        repAndDifficulty = 4;
                    } else {
                        repAndDifficulty = 3;
                    }
                } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                    if (Objects.equals(this.getRevengeUUID(), player.m_20148_())) {
                        repAndDifficulty = 3;
                    } else {
                        repAndDifficulty = 2;
                    }
                } else {
                    repAndDifficulty = 5;
                }
                // The product of count, grown time and random float is cast to int before the
                // integer division. For example, 6 plants, 6 thousands and a float of 0.5 give 18,
                // and with divisor 3 that makes 6 seeds.
                int numBen = (int) (this.getBen() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numCep = (int) (this.getCep() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numCra = (int) (this.getCra() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numDil = (int) (this.getDil() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numEph = (int) (this.getEph() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numFlo = (int) (this.getFlo() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numHor = (int) (this.getHor() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numLic = (int) (this.getLic() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numOsm = (int) (this.getOsm() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numPal = (int) (this.getPal() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numSar = (int) (this.getSar() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numVac = (int) (this.getVac() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numWel = (int) (this.getWel() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                int numZam = (int) (this.getZam() * growingTime * this.f_19796_.m_188501_()) / repAndDifficulty;
                // Each of the fourteen seed items gets a stack only when its amount is positive,
                // so every stack in the list has a size of at least 1.
                ArrayList<ItemStack> harvestList = new ArrayList<ItemStack>();
                if (numBen > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_BENNETTITALES.get(), numBen));
                }
                if (numCep > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_CEPHALOTAXUS.get(), numCep));
                }
                if (numCra > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_CRATAEGUS.get(), numCra));
                }
                if (numDil > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_DILLHOFFIA.get(), numDil));
                }
                if (numEph > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_EPHEDRA.get(), numEph));
                }
                if (numFlo > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_FLORISSANTIA.get(), numFlo));
                }
                if (numHor > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_HORSETAIL.get(), numHor));
                }
                if (numLic > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_LICOPODIOPHYTA.get(), numLic));
                }
                if (numOsm > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_OSMUNDA.get(), numOsm));
                }
                if (numPal > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_PALEOPANAX.get(), numPal));
                }
                if (numSar > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_SARRACENIA.get(), numSar));
                }
                if (numVac > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_VACCINIUM.get(), numVac));
                }
                if (numWel > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_WELWITSCHIA.get(), numWel));
                }
                if (numZam > 0) {
                    harvestList.add(new ItemStack(ModItems.SEED_ZAMITES.get(), numZam));
                }
                // Each stack goes through m_19983_ in plant order.
                for (ItemStack stack : harvestList) {
                    this.m_19983_(stack);
                }
                // Reached only on the success path, so a FAIL result never resets the growth time.
                this.setLastHarvestTime(currentAccumulatedTime);
                return InteractionResult.SUCCESS;
            }
        } else {
            return InteractionResult.FAIL;
        }
    }

    /**
     * Straight-line distance between two block positions. For example, (0,0,0) and (3,4,0) give
     * 5.0.
     */
    private double getDistance(@Nonnull BlockPos one, @Nonnull BlockPos two) {
        Vec3 d = new Vec3(two.m_123341_() - one.m_123341_(), two.m_123342_() - one.m_123342_(), two.m_123343_() - one.m_123343_());
        Vec3 dd = new Vec3(d.f_82479_ * d.f_82479_, d.f_82480_ * d.f_82480_, d.f_82481_ * d.f_82481_);
        return Math.sqrt(dd.f_82479_ + dd.f_82480_ + dd.f_82481_);
    }

    /**
     * Identical to m_6071_. A click from a different player only records that player as the
     * partner and succeeds. A later click from the same partner harvests, if the mob is within 64
     * blocks of the centre and the Y of m_20097_().m_7494_() equals the centre Y. On the client it
     * succeeds, so the plain interaction is not sent as well and one click counts once.
     */
    @NotNull
    public InteractionResult m_7111_(@NotNull Player player, @NotNull Vec3 location, @NotNull InteractionHand hand) {
        if (!this.f_19853_.f_46443_) {
            if (this.getSocialUUID() == null || !this.getSocialUUID().equals(player.m_20148_())) {
                this.setSocialUUID(player.m_20148_());
                return InteractionResult.SUCCESS;
            } else if (this.getSocialUUID().equals(player.m_20148_())) {
                double d = this.getDistance(this.getCentrePos(), this.m_20097_());
                if (d <= 64.0) {
                    if (this.m_20097_().m_7494_().m_123342_() == this.getCentrePos().m_123342_()) {
                        // Whether the garden is rescanned before harvesting depends on m_188499_.
                        // When it returns false, the harvest uses the counts stored by an earlier
                        // scan.
                        if (this.f_19796_.m_188499_()) {
                            this.assessHerbGardenStats();
                        }
                        return this.calculateHarvest(player);
                    }
                }
            }
            return InteractionResult.FAIL;
        } else {
            return InteractionResult.SUCCESS;
        }
    }


    /**
     * The server branch matches m_7111_. On the client this one returns FAIL, where m_7111_
     * returns SUCCESS.
     */
    @Override
    @NotNull
    protected InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        if (!this.f_19853_.f_46443_) {
            // Each click by a player who is not the current partner succeeds without harvesting,
            // so two players clicking in turn keep replacing each other and neither reaches the
            // harvest.
            if (this.getSocialUUID() == null || !this.getSocialUUID().equals(player.m_20148_())) {
                this.setSocialUUID(player.m_20148_());
                return InteractionResult.SUCCESS;
            } else if (this.getSocialUUID().equals(player.m_20148_())) {
                double d = this.getDistance(this.getCentrePos(), this.m_20097_());
                if (d <= 64.0) {
                    if (this.m_20097_().m_7494_().m_123342_() == this.getCentrePos().m_123342_()) {
                        if (this.f_19796_.m_188499_()) {
                            this.assessHerbGardenStats();
                        }
                        return this.calculateHarvest(player);
                    }
                }
            }
            return InteractionResult.FAIL;
        } else {
            return InteractionResult.FAIL;
        }
    }

    /**
     * Runs super's tick first, then server-only logic. Fly ticks always count down or refill, and
     * after that only one of three cases runs: the attack countdown, the eat countdown, or the
     * garden and mount search.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.f_19853_.f_46443_) {
            // A refill only happens once the count has reached zero, so an active countdown is
            // never cut short by f_19862_ or the random draw.
            if (this.getFlyTicks() > 0) {
                this.setFlyTicks(this.getFlyTicks() - 1);
            } else if (this.f_19862_) {
                this.setFlyTicks(40);
            } else {
                if (this.f_19796_.m_188503_(20) == 0) {
                    this.setFlyTicks(40);
                }
            }
            if (this.getAttackTicks() > 0) {
                this.setAttackTicks(this.getAttackTicks() - 1);
            } else if (this.getEatTicks() > 0) {
                this.setEatTicks(this.getEatTicks() - 1);
                this.f_21344_.m_26573_();
            } else {
                // The search runs only when the centre Y is 0, so once a garden is set, this whole
                // branch is skipped until assessHerbGardenStats resets it.
                if (this.getCentrePos().m_123342_() == 0) {
                    BlockState state = this.f_19853_.m_8055_(this.m_20183_());
                    // The mob's own block position becomes the centre before the scan, so the scan
                    // walks outward from where it is standing.
                    if ((state.m_60734_() instanceof HerbBlock || state.m_60734_() instanceof TallHerbBlock)) {
                        this.setCentrePos(this.m_20183_());
                        this.assessHerbGardenStats();
                    } else if (!this.m_20159_()) {
                        ArrayList<HerbMammoth> mammoths = new ArrayList<>(this.f_19853_.m_45971_(HerbMammoth.class, TargetingConditions.m_148353_(), this, this.m_20191_().m_82400_(3.0D)));
                        if (!mammoths.isEmpty()) {
                            for (HerbMammoth mammoth : mammoths) {
                                // The query already used this inflated box, but each candidate is
                                // tested against it again before mounting.
                                if (this.m_20191_().m_82400_(3.0D).m_82381_(mammoth.m_20191_())) {
                                    this.m_20329_(mammoth);
                                    return;
                                }
                            }
                        }
                        ArrayList<AbstractHorse> horses = new ArrayList<>(this.f_19853_.m_45971_(AbstractHorse.class, TargetingConditions.m_148353_(), this, this.m_20191_().m_82400_(3.0D)));
                        if (!horses.isEmpty()) {
                            for (AbstractHorse horse : horses) {
                                if (this.m_20191_().m_82400_(3.0D).m_82381_(horse.m_20191_())) {
                                    this.m_7998_(horse, true);
                                    return;
                                }
                            }
                        }
                        ArrayList<Donkey> donkeys = new ArrayList<>(this.f_19853_.m_45971_(Donkey.class, TargetingConditions.m_148353_(), this, this.m_20191_().m_82400_(3.0D)));
                        if (!horses.isEmpty()) {
                            for (Donkey donkey : donkeys) {
                                if (this.m_20191_().m_82400_(3.0D).m_82381_(donkey.m_20191_())) {
                                    this.m_7998_(donkey, true);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs super's attack first and goes on only if it succeeds. Targets that fail the m_20147_ or
     * player checks return false even though super's hit has already landed.
     */
    @Override
    public boolean m_7327_(@NotNull Entity target) {
        if (super.m_7327_(target)) {
            if (target instanceof LivingEntity) {
                if (target.m_20147_()) {
                    return false;
                } else if (target instanceof Player p) {
                    if (p.m_7500_() || p.m_5833_()) {
                        return false;
                    }
                }
                int attackTicks = this.getAttackTicks();
                // The attack countdown restarts only when idle or above 11, so a hit during a
                // running countdown below 11 does not restart it.
                if (attackTicks == 0 || attackTicks > 11) {
                    this.setAttackTicks(11);
                }
                // Damage is the scale times 4 on NORMAL or times 8 on HARD, cut to an int. On any
                // other difficulty it stays 0 and the method returns false.
                int damage = 0;
                if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
                    damage = (int) (this.m_6134_() * 4.0F);
                } else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
                    damage = (int) (this.m_6134_() * 8.0F);
                }
                if (damage > 0) {
                    // The target's f_19802_ is zeroed just before the second m_6469_ call on it.
                    target.f_19802_ = 0;
                    target.m_6469_(DamageSource.m_19370_(this), damage);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The attacker is recorded before super runs, so it becomes the revenge target even if super
     * rejects the damage. Nothing in this class clears it, and only a later hit by another player
     * replaces it.
     */
    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        Entity entity = source.m_7639_();
        // Only a positive amount from a Player source counts. Zero damage or damage from other
        // entities leaves the revenge target as it was.
        if (amount > 0.0F && entity instanceof Player) {
            this.setRevengeUUID(entity.m_20148_());
        }
        return super.m_6469_(source, amount);
    }

    /**
     * Super's drops are produced first, then this list is added.
     */
    @Override
    protected void m_7472_(@NotNull DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        ArrayList<ItemStack> drops = new ArrayList<>();
        // The meat stack size is m_188503_(1) plus 1.
        drops.add(new ItemStack(ModItems.PTERANODON_MEAT_ITEM.get(), this.f_19796_.m_188503_(1) + 1));
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.UNIQUE_PTERANODON_BONE.get()));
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
        // This is a second, independent chance at an arm bone, so one death can add zero, one or
        // two arm bones.
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_ARM_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_LEG_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(ModItems.DINOSAUR_FOOT_BONE.get()));
        }
        if (this.f_19796_.m_188499_()) {
            drops.add(new ItemStack(Items.f_42402_));
        }
        for (ItemStack stack : drops) {
            this.m_19983_(stack);
        }
    }
}
