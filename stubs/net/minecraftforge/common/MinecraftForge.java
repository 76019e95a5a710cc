// Stand-in for Forge's MinecraftForge: only what this mod uses.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game bus: events that fire during play. */
    public static final IEventBus EVENT_BUS = new EventBus();
}
