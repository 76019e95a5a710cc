package melverel.epicdinos.server.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.level.Level;

/**
 * Base of the mod's fish. The subclasses give the sounds, the bucket item and the drops; the
 * attributes come from the inherited AbstractFish factory.
 */
public abstract class Fish extends AbstractFish {
    /**
     * This class declares no createAttributes, so the server test's reflective lookup falls back
     * to the AbstractFish factory for fish.
     */
    public Fish(EntityType<? extends AbstractFish> entityType, Level level) {
        super(entityType, level);
    }
}
