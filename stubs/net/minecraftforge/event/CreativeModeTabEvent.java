// Stand-in for Forge's CreativeModeTabEvent: only what this mod uses.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class CreativeModeTabEvent extends Event {

    /** Posted on the mod bus once per tab; listeners add the stacks that tab shows. */
    public static class BuildContents extends CreativeModeTabEvent {
        private final CreativeModeTab tab;
        private final List<ItemStack> entries = new ArrayList<>();

        public BuildContents(CreativeModeTab tab) {
            this.tab = tab;
        }

        public CreativeModeTab getTab() {
            return tab;
        }

        /** Adds one stack of the supplied item (a block adds its item). */
        public void accept(Supplier<? extends ItemLike> item) {
            ItemStack stack = new ItemStack(item.get());
            if (stack.m_41619_()) throw new IllegalArgumentException("No item to add to the tab for " + item.get());
            entries.add(stack);
        }

        /** What the listeners added, in order. */
        public List<ItemStack> getEntries() {
            return Collections.unmodifiableList(entries);
        }
    }
}
