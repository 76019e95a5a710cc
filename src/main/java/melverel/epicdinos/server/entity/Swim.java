/*
 * Extends Guardian with a per-entity float scale, kept in a synced SCALE entry and saved under the
 * "Scale" key. m_8097_ registers SCALE with a first random value. m_6518_ replaces that value when
 * the entity is spawned, and m_7378_ replaces it from saved data, so a loaded entity keeps its
 * stored size. Any change to SCALE that reaches m_7350_ triggers m_6210_.
 */
package melverel.epicdinos.server.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Swim extends Guardian {
    /**
     * The accessor is registered against Swim.class, so every subclass uses this same slot.
     */
    private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.m_135353_(Swim.class, EntityDataSerializers.f_135029_);

    public void setScale(Float scale) {
        this.f_19804_.m_135381_(SCALE, scale);
    }

    public float m_6134_() {
        return (float) this.f_19804_.m_135370_(SCALE);
    }

    @Override
    public void m_7350_(@NotNull EntityDataAccessor<?> key) {
        // A new scale (a spawn roll, a load or a value synced to the client) resizes the hitbox
        // too, not only the drawn model.
        if (SCALE.equals(key)) this.m_6210_();
        super.m_7350_(key);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        // The scale is written before super into the same tag. Its key must match the "Scale" read
        // in m_7378_.
        tag.m_128350_("Scale", this.m_6134_());
        super.m_7380_(tag);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        // Super runs first, then the stored scale overrides the value rolled in m_8097_ or
        // m_6518_.
        super.m_7378_(tag);
        this.setScale(tag.m_128457_("Scale"));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default is one more than an f_19796_.m_188501_() draw. m_6518_ and m_7378_ can both
        // replace it later.
        this.f_19804_.m_135372_(SCALE, f_19796_.m_188501_() + 1f);
    }

    public Swim(EntityType<? extends Guardian> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        // Starts from Monster.m_33035_() and sets f_22276_ to 80, f_22279_ to 1, f_22281_ to 6 and
        // f_22277_ to 32.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 80.0D).m_22268_(Attributes.f_22279_, 1.0D)
                .m_22268_(Attributes.f_22281_, 6.0D).m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // A second, separate draw replaces the default from m_8097_. It is set before super runs.
        this.setScale(f_19796_.m_188501_() + 1f);
        return super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);

    }
    /**
     * Only forwards to the parent, so the result is unchanged.
     */
    public boolean m_21532_() {
        return super.m_21532_();
    }
}
