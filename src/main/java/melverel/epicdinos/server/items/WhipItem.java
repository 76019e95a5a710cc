/*
 * Defines an item whose use action, when the level's f_46443_ flag is set, calls the player's
 * m_6674_ with the hand and m_5496_ with the WHIP sound, then wraps the held stack with m_19090_;
 * otherwise it only wraps that same stack with m_19098_.
 */
package melverel.epicdinos.server.items;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import melverel.epicdinos.client.ModSounds;

public class WhipItem<T extends Entity & ItemSteerable> extends Item {

    public WhipItem(Properties properties) {
        super(properties);
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Swing and crack sound are only handled on the client side
        if(level.f_46443_) {
            player.m_6674_(hand);
            player.m_5496_(ModSounds.WHIP.get(), 1.0F, 1.0F);
            return InteractionResultHolder.m_19090_(stack);
        }
        // Both branches hand back the stack fetched from the hand, which this method never
        // modifies.
        return InteractionResultHolder.m_19098_(stack);
    }
}
