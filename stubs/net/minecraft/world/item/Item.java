// Stand-in for Minecraft's Item: only what this mod uses.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final FoodProperties food;

    public Item(Item.Properties properties) {
        this.food = properties.food;
    }

    /** Using the item in the air: by default nothing happens and the held stack is passed back. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Food also passes, unlike Minecraft, where edible items start being eaten.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /** Null for an item that is not food. */
    public FoodProperties getFoodProperties() {
        return food;
    }

    public boolean isEdible() {
        return food != null;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public static class Properties {
        private FoodProperties food;

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
