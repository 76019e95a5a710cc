// Stand-in for Minecraft's Mth: only what this mod uses.
package net.minecraft.util;

public class Mth {
    /**
     * Exact here; Minecraft's Mth reads sine from a lookup table.
     */
    public static float m_14031_(float value) { return (float) Math.sin(value); }
    public static float m_14089_(float value) { return (float) Math.cos(value); }
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
    public static int m_14165_(double value) { return (int) Math.ceil(value); }
    public static int m_14167_(float value) { return (int) Math.ceil(value); }
}
