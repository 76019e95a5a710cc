// Stand-in for Minecraft's SoundEvents: only what this mod uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** Vanilla sounds the mod reads; each is named after its field. */
public class SoundEvents {
    /**
     * Locations are field names, not vanilla's sound ids.
     */
    public static final SoundEvent f_11759_ = of("f_11759_");
    public static final SoundEvent f_11760_ = of("f_11760_");
    public static final SoundEvent f_11761_ = of("f_11761_");
    public static final SoundEvent f_11912_ = of("f_11912_");
    public static final SoundEvent f_11938_ = of("f_11938_");
    public static final SoundEvent f_12328_ = of("f_12328_");
    public static final SoundEvent f_12329_ = of("f_12329_");
    public static final SoundEvent f_12330_ = of("f_12330_");

    private static SoundEvent of(String name) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
    }
}
