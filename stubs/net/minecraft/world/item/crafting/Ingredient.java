// Stand-in for Minecraft's Ingredient: only what this mod uses.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** Matches stacks of any of its items. */
public class Ingredient implements Predicate<ItemStack> {
    private final List<ItemLike> items;

    private Ingredient(List<ItemLike> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(List.of(items));
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null || stack.m_41619_()) return false;
        for (ItemLike item : items) {
            if (stack.m_150930_(item.m_5456_())) return true;
        }
        return false;
    }
}
