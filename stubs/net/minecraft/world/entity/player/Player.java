// Stand-in for Minecraft's Player: only what this mod uses.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

/** A player in a level: game mode flags and the chat messages it was sent. */
public class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((type, level) -> new Player(level),
            MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");

    static {
        DefaultAttributes.put(TYPE, AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_)
                .m_22268_(Attributes.f_22279_, 0.1).m_22268_(Attributes.f_22281_, 1.0).m_22266_(Attributes.f_22284_).m_22265_());
    }

    private final List<Component> messages = new ArrayList<>();
    private boolean creative;

    public Player(Level level) {
        super(TYPE, level);
    }

    public boolean m_7500_() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }

    /** Whether a mob touching this player may attack it: alive and in the game. */
    public boolean m_5789_() { return this.m_6084_() && !this.m_5833_(); }

    @Override
    public void m_213846_(Component message) { messages.add(message); }
    public List<Component> getMessages() { return List.copyOf(messages); }
}
