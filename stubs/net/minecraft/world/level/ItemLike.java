// Stand-in for Minecraft's ItemLike: only what this mod uses.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    /** The item this stands for (a block answers with its block item, if it has one). */
    Item m_5456_();
}
