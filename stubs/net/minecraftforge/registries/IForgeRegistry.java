// Stand-in for Forge's IForgeRegistry: only what this mod uses.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    /** Adds an entry; a name already taken is refused. */
    void register(ResourceLocation key, V value);

    ResourceLocation getKey(V value);

    /** All entries in registration order. */
    Collection<V> getValues();
}
