// Stand-in for Minecraft's CreativeModeTabs: only what this mod uses.
package net.minecraft.world.item;

/** The vanilla tabs the mod fills; each is named after its field. */
public class CreativeModeTabs {
    public static final CreativeModeTab f_256731_ = new CreativeModeTab("f_256731_");
    public static final CreativeModeTab f_256776_ = new CreativeModeTab("f_256776_");
    public static final CreativeModeTab f_256791_ = new CreativeModeTab("f_256791_");
    public static final CreativeModeTab f_256839_ = new CreativeModeTab("f_256839_");
    public static final CreativeModeTab f_256869_ = new CreativeModeTab("f_256869_");
}
