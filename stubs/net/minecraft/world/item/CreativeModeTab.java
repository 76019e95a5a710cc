// Stand-in for Minecraft's CreativeModeTab: only what this mod uses.
package net.minecraft.world.item;

public class CreativeModeTab {
    private final String name;

    public CreativeModeTab(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CreativeModeTab[" + name + "]";
    }
}
