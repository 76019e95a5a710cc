/*
 * Spawns Meganeuras through their registered type. It checks the scale each spawn rolls, and that
 * the ambient sound follows the resting flag set through m_27456_.
 */
package melverel.epicdinos.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ForgeStart;
import melverel.epicdinos.client.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.api.distmarker.Dist;

/** Job 21: the Meganeura, spawned through its registered type. */
class MeganeuraTest {
    @BeforeAll
    static void load() throws Exception {
        ForgeStart.load(Dist.CLIENT);
    }

    private static BatMeganeura spawn(ServerLevel level) {
        return ModEntities.MEGANEURA.get().spawn(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
    }

    @Test
    void spawnRollsASmallScale() {
        ServerLevel level = new ServerLevel();
        // Ten spawns in one level are each read straight after spawning, to sample the random
        // scale.
        for (int i = 0; i < 10; i++) {
            float scale = spawn(level).m_6134_();
            // finalizeSpawn replaces the default of 1 to 2 with 0.2 to 0.5.
            assertTrue(scale >= 0.2F && scale < 0.5F, "scale " + scale);
        }
    }

    @Test
    void ambientSoundIsLivingWhileRestingAndFlyingOtherwise() {
        BatMeganeura meganeura = spawn(new ServerLevel());
        // With the flag true, the ambient sound must be the very same living sound instance. With
        // the flag false, it must be the flying sound.
        meganeura.m_27456_(true);
        assertSame(ModSounds.MEGANEURA_LIVING.get(), meganeura.m_7515_());
        meganeura.m_27456_(false);
        assertSame(ModSounds.MEGANEURA_FLY.get(), meganeura.m_7515_());
    }
}
