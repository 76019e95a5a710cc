// Stand-in for Forge's ServerStartingEvent: only what this mod uses.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no server, unlike Forge's event, which has getServer.
 */
public class ServerStartingEvent extends Event {
}
