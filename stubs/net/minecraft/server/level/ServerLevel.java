// Stand-in for Minecraft's ServerLevel: only what this mod uses.
package net.minecraft.server.level;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false);
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    @Nullable
    public Entity m_8791_(UUID uuid) {
        // Scans entities in a fixed box, where Minecraft looks the UUID up regardless of position.
        return getEntitiesOfClass(Entity.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7)).stream()
                .filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }
}
