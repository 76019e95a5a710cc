// Stand-in for Minecraft's SampledFloat: only what this mod uses.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public interface SampledFloat {
    float m_214084_(RandomSource random);
}
