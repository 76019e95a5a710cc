// Stand-in for Minecraft's Entity: only what this mod uses.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.extensions.IForgeEntity;

/** State in plain fields; no physics or collision: moving sets the position. */
public abstract class Entity implements IForgeEntity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    public Level f_19853_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public double f_19790_;
    public double f_19791_;
    public double f_19792_;
    public float f_19859_;
    public boolean f_19862_;
    public int f_19802_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private int airSupply = 300;
    @Nullable private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable private List<ItemEntity> captureDrops;
    private float dimensionScale = 1.0F;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Only the UUID and the subclass's fields are written here; Minecraft's saveWithoutId also
        // writes position, motion, rotation, air, fire and other base state.
        tag.m_128362_("UUID", uuid);
        this.m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        // Only the UUID is read before the subclass's reader; Minecraft's load also restores
        // position, motion, rotation and the other base fields.
        if (tag.m_128403_("UUID")) {
            uuid = tag.m_128342_("UUID");
        }
        this.m_7378_(tag);
    }

    public void m_8119_() {
        this.m_6075_();
    }

    public void m_6075_() {
        this.f_19790_ = m_20185_();
        this.f_19791_ = m_20186_();
        this.f_19792_ = m_20189_();
        this.f_19797_++;
    }

    public void m_6083_() {
        this.m_8119_();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // Any source returns true here, whereas Minecraft's base Entity.hurt returns false whether
        // or not the entity is invulnerable.
        return !this.m_20147_();
    }

    /** Nothing in the stand-in makes an entity invulnerable or removes it. */
    public boolean m_20147_() { return false; }
    public boolean m_6084_() { return true; }

    public boolean m_5833_() { return false; }
    public boolean m_6109_() { return true; }
    public boolean m_6142_() { return !f_19853_.f_46443_; }
    public boolean m_7306_(Entity other) { return this == other; }
    public void m_6123_(Player player) { }
    public boolean m_7337_(Entity other) { return false; }
    protected float m_20098_() { return 1.0F; }
    public void m_213846_(Component message) { }
    public void m_216990_(SoundEvent sound) { }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public InteractionResult m_7111_(Player player, Vec3 vec, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // Position, rotation and movement.
    public void setPos(double x, double y, double z) { this.position = new Vec3(x, y, z); }
    public void m_146884_(Vec3 pos) { setPos(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    /**
     * Uses the type's unscaled height, so unlike Minecraft, where refreshDimensions recomputes the
     * eye height, a mob's scale does not move it.
     */
    public double m_20188_() { return m_20186_() + type.getHeight() * 0.85; }
    public BlockPos m_20183_() { return new BlockPos(m_20185_(), m_20186_(), m_20189_()); }
    public BlockPos m_20097_() { return new BlockPos(m_20185_(), m_20186_() - 0.5, m_20189_()); }
    public double m_20208_(double scale) { return m_20185_() + type.getWidth() * (2 * f_19796_.m_188501_() - 1) * scale; }
    public double m_20187_() { return m_20186_() + type.getHeight() * f_19796_.m_188501_(); }
    public double m_20262_(double scale) { return m_20189_() + type.getWidth() * (2 * f_19796_.m_188501_() - 1) * scale; }

    /** The box keeps the size it had at the last refreshDimensions (the type's size at first). */
    public AABB m_20191_() {
        double half = type.getWidth() * dimensionScale / 2;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + type.getHeight() * dimensionScale, m_20189_() + half);
    }

    /** refreshDimensions: a living entity's box takes the type's size times its getScale. */
    public void m_6210_() {
        this.dimensionScale = this instanceof LivingEntity living ? living.m_6134_() : 1.0F;
    }

    /** onSyncedDataUpdated: called when a synced value changes. */
    public void m_7350_(EntityDataAccessor<?> key) { }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    protected void m_19915_(float yRot, float xRot) {
        this.yRot = yRot % 360.0F;
        this.xRot = xRot % 360.0F;
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { this.deltaMovement = new Vec3(x, y, z); }

    public void m_19920_(float amount, Vec3 input) {
        m_20256_(deltaMovement.m_82520_(input.f_82479_ * amount, input.f_82480_ * amount, input.f_82481_ * amount));
    }

    public void m_6478_(MoverType type, Vec3 motion) {
        setPos(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
    }

    public void m_146872_() { }

    public double m_20275_(double x, double y, double z) {
        double dx = m_20185_() - x;
        double dy = m_20186_() - y;
        double dz = m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.m_20185_(), other.m_20186_(), other.m_20189_());
    }

    // Water: the level says which blocks hold water.
    public boolean m_20069_() { return f_19853_.m_46801_(m_20183_()); }
    public boolean m_20072_() { return m_20069_(); }
    public boolean m_5842_() { return f_19853_.m_46801_(new BlockPos(m_20185_(), m_20188_(), m_20189_())); }
    public void m_20301_(int air) { this.airSupply = air; }

    // Riding.
    public boolean m_20329_(Entity vehicle) { return this.m_7998_(vehicle, false); }

    public boolean m_7998_(Entity vehicle, boolean force) {
        // Unlike Minecraft's startRiding, there is no walk up the vehicle's own chain of vehicles
        // to refuse a riding loop.
        if (vehicle == this || this.vehicle == vehicle) {
            return false;
        }
        if (!force && (!this.m_7341_(vehicle) || !vehicle.m_7310_(this))) {
            return false;
        }
        if (this.m_20159_()) {
            this.m_8127_();
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        if (this.vehicle != null) {
            this.vehicle.passengers.remove(this);
            this.vehicle = null;
        }
    }

    protected boolean m_7341_(Entity vehicle) { return true; }
    public boolean m_247056_(Entity entity) { return false; }
    protected boolean m_7310_(Entity passenger) { return passengers.isEmpty(); }
    public boolean m_20159_() { return vehicle != null; }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    @Nullable public Entity m_20202_() { return vehicle; }
    @Nullable public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
    @Nullable public Entity m_6688_() { return null; }
    public double m_6048_() { return type.getHeight() * 0.75; }
    public double m_6049_() { return 0.0; }
    public Vec3 m_7688_(LivingEntity passenger) { return position; }

    // Drops: while a death is being handled they are captured for LivingDropsEvent.
    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        // Unlike Minecraft's spawnAtLocation, this stub also spawns on a client level and sets no
        // pickup delay on the item.
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), stack);
        if (captureDrops != null) {
            captureDrops.add(item);
        } else {
            f_19853_.m_7967_(item);
        }
        return item;
    }

    @Nullable
    public List<ItemEntity> captureDrops(@Nullable List<ItemEntity> value) {
        List<ItemEntity> previous = captureDrops;
        captureDrops = value;
        return previous;
    }
}
