// Stand-in for Minecraft's ItemStack: only what this mod uses.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** The item, or null when the stack is empty. */
    public Item m_41720_() {
        // Minecraft's gives air here, not null.
        return m_41619_() ? null : item;
    }

    /**
     * Thus empty stacks never match air here.
     */
    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    @Override
    public String toString() {
        return m_41619_() ? "ItemStack[empty]" : "ItemStack[" + count + " " + item + "]";
    }
}
