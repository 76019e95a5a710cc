// Stand-in for Minecraft's UniformFloat: only what this mod uses.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/** A float drawn evenly from [min, max). */
public class UniformFloat implements SampledFloat {
    private final float min;
    private final float max;

    private UniformFloat(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static UniformFloat m_146605_(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("Max must exceed min");
        }
        return new UniformFloat(min, max);
    }

    @Override
    public float m_214084_(RandomSource random) {
        return min + random.m_188501_() * (max - min);
    }
}
