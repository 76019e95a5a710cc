// Stand-in for Minecraft's TamableAnimal: only what this mod uses.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The owner is kept by UUID and found among the level's players. */
public abstract class TamableAnimal extends Animal {
    private boolean tame;
    @Nullable private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }
    @Nullable public UUID m_21805_() { return ownerUUID; }
    public void m_21816_(@Nullable UUID owner) { this.ownerUUID = owner; }

    public void m_21828_(Player player) {
        this.m_7105_(true);
        this.m_21816_(player.m_20148_());
    }

    @Nullable
    public LivingEntity m_21826_() {
        return ownerUUID == null ? null : this.f_19853_.m_46003_(ownerUUID);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Tame", tame);
        if (ownerUUID != null) {
            tag.m_128362_("Owner", ownerUUID);
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Reads tame from its own flag; Minecraft counts an animal as tame exactly when an owner
        // is stored.
        this.tame = tag.m_128471_("Tame");
        this.ownerUUID = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
    }
}
