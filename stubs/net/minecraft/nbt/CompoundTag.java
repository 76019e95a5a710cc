// Stand-in for Minecraft's CompoundTag: only what this mod uses.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Reads need the exact stored type: a value put as a byte reads as 0 through the int getter
     * here, while Minecraft converts between numeric tags.
     */
    private <T> T get(String key, Class<T> type, T fallback) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    public void m_128344_(String key, byte value) { values.put(key, value); }
    public void m_128350_(String key, float value) { values.put(key, value); }
    public void m_128356_(String key, long value) { values.put(key, value); }
    public void m_128362_(String key, UUID value) { values.put(key, value); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return get(key, UUID.class, null); }
    public byte m_128445_(String key) { return get(key, Byte.class, (byte) 0); }
    public float m_128457_(String key) { return get(key, Float.class, 0F); }
    public long m_128454_(String key) { return get(key, Long.class, 0L); }
    public boolean m_128471_(String key) { return get(key, Boolean.class, false); }
    public int m_128451_(String key) { return get(key, Integer.class, 0); }
}
