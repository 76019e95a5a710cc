// Stand-in for Minecraft's DamageSource: only what this mod uses.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    public static final DamageSource f_19319_ = new DamageSource("generic", null, null, false);
    private final String msgId;
    @Nullable private final Entity entity;
    @Nullable private final Entity directEntity;
    private final boolean projectile;

    public DamageSource(String msgId, @Nullable Entity entity, @Nullable Entity directEntity, boolean projectile) {
        this.msgId = msgId;
        this.entity = entity;
        this.directEntity = directEntity;
        this.projectile = projectile;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob, false);
    }

    public static DamageSource m_19344_(Player player) {
        return new DamageSource("player", player, player, false);
    }

    /** isProjectile: the direct entity is a projectile whose owner is the credited entity. */
    public boolean m_19360_() { return projectile; }
    public String m_19385_() { return msgId; }
    @Nullable public Entity m_7639_() { return entity; }
    @Nullable public Entity m_7640_() { return directEntity; }
}
