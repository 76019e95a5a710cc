// Stand-in for Minecraft's Items: only what this mod uses.
package net.minecraft.world.item;

/** The vanilla items the mod reads. */
public class Items {
    public static final Item f_42402_ = new Item(new Item.Properties());
    public static final Item f_42415_ = new Item(new Item.Properties());
    /** Emerald. */
    public static final Item f_42616_ = new Item(new Item.Properties());
}
