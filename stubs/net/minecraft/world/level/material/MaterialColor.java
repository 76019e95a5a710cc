// Stand-in for Minecraft's MaterialColor: only what this mod uses.
package net.minecraft.world.level.material;

/** The map colours the mod reads; each is named after its field. */
public final class MaterialColor {
    public static final MaterialColor f_76372_ = new MaterialColor("f_76372_");

    private final String name;

    private MaterialColor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "MaterialColor[" + name + "]";
    }
}
