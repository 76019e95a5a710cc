// Stand-in for Minecraft's Bat: only what this mod uses.
package net.minecraft.world.entity.ambient;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Bat extends Mob {
    private boolean resting;

    public Bat(EntityType<? extends Bat> type, Level level) {
        super(type, level);
    }

    public boolean m_27452_() { return resting; }
    /**
     * Kept in a plain field here; Minecraft's keeps resting in synced entity data.
     */
    public void m_27456_(boolean resting) { this.resting = resting; }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("BatFlags", resting);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.resting = tag.m_128471_("BatFlags");
    }
}
