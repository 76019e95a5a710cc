// Stand-in for Minecraft's SoundType: only what this mod uses.
package net.minecraft.world.level.block;

/** The block sound sets the mod reads; each is named after its field (no sounds are played). */
public final class SoundType {
    public static final SoundType f_56724_ = new SoundType("f_56724_");
    public static final SoundType f_56740_ = new SoundType("f_56740_");

    private final String name;

    private SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SoundType[" + name + "]";
    }
}
