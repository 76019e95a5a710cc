// Stand-in for Minecraft's Material: only what this mod uses.
package net.minecraft.world.level.material;

/** The block materials the mod reads; each is named after its field. */
public final class Material {
    public static final Material f_76302_ = new Material("f_76302_");
    public static final Material f_76319_ = new Material("f_76319_");

    private final String name;

    private Material(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Material[" + name + "]";
    }
}
