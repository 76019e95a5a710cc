// Stand-in for Minecraft's Bucketable: only what this mod uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.item.ItemStack;

public interface Bucketable {
    ItemStack m_28282_();
}
