/*
 * A bat variant whose size is a synced, saved float. The scale is defined with a default roll,
 * replaced by a 0.2 to 0.5 roll when the spawn hook m_6518_ runs, written to and read from NBT,
 * and used to refresh the hitbox on each sync update. Its attributes build on the monster base
 * set, it can swim only in water, and its ambient sound switches on m_27452_.
 */
package melverel.epicdinos.server.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.valueproviders.UniformFloat;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import melverel.epicdinos.client.ModSounds;

public class BatMeganeura extends Bat {
    /**
     * Range the spawn scale is drawn from. UniformFloat samples from 0.2 up to 0.5, so a random
     * 0.5 gives 0.2 + 0.5 * 0.3 = 0.35.
     */
    static final UniformFloat PERSISTENT_SCALE = UniformFloat.m_146605_(.2f, .5f);
    /**
     * Registered against BatMeganeura, so this is the class's own slot in the synced data; m_6134_
     * reads it and setScale writes it.
     */
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.m_135353_(BatMeganeura.class, EntityDataSerializers.f_135029_);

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

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        // Scale is written before the parent's data and read back after it under the same "Scale"
        // key, so a saved bat keeps its rolled size across reloads.
        pCompound.m_128350_("Scale", m_6134_());
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        setScale(pCompound.m_128457_("Scale"));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Default before any spawn roll: m_188501_ + 1 lies from 1 up to 2, and the spawn hook or
        // a load replaces it.
        this.f_19804_.m_135372_(SCALE, f_19796_.m_188501_() + 1f);
    }

    protected BatMeganeura(EntityType<? extends Bat> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean canSwimInFluidType(FluidType type) {
        // Only the water fluid type counts as swimmable; every other fluid returns false.
        return type == ForgeMod.WATER_TYPE.get();
    }

    @NotNull
    public static AttributeSupplier.Builder createAttributes() {
        // Built on the monster base set; the values here, including f_22277_ at 16, override or
        // add to it.
        return Monster
                .m_33035_()
                .m_22268_(Attributes.f_22276_, 40)
                .m_22268_(Attributes.f_22280_, 0.6000000238418579)
                .m_22268_(Attributes.f_22279_, 1.3)
                .m_22268_(Attributes.f_22281_, (double) 1)
                .m_22268_(Attributes.f_22277_, 16f);
    }

    @Override
    public @Nullable SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pSpawnType, @Nullable SpawnGroupData pSpawnGroupData, @Nullable CompoundTag pDataTag) {
        // The scale is set before the parent call, so the parent already sees the small size. Only
        // entities that go through this hook get the 0.2 to 0.5 range.
        setScale(PERSISTENT_SCALE.m_214084_(pLevel.m_213780_()));
        return super.m_6518_(pLevel, pDifficulty, pSpawnType, pSpawnGroupData, pDataTag);
    }

    @Nullable
    public SoundEvent m_7515_() {
        // While m_27452_ is true the living sound plays; otherwise the flying sound plays.
        return m_27452_() ? ModSounds.MEGANEURA_LIVING.get() : ModSounds.MEGANEURA_FLY.get();
    }

    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return ModSounds.MEGANEURA_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.MEGANEURA_DEATH.get();
    }
}
