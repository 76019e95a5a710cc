package melverel.epicdinos.server.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

/** A player added to a level at (x, 64, 0.5), for the mob tests. */
final class TestPlayers {
    private TestPlayers() {
    }

    /**
     * Only x varies; every player gets y 64 and z 0.5.
     */
    static Player player(ServerLevel level, double x) {
        Player p = new Player(level);
        level.m_7967_(p);
        p.setPos(x, 64, 0.5);
        return p;
    }
}
