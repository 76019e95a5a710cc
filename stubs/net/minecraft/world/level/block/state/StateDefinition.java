// Stand-in for Minecraft's StateDefinition: only what this mod uses.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

/** An owner's states: built from the declared properties, with every property at its default in any(). */
public class StateDefinition<O, S> {
    private final S any;

    private StateDefinition(S any) {
        this.any = any;
    }

    public S m_61090_() {
        return any;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                for (Property<?> existing : properties) {
                    if (existing.getName().equals(property.getName())) throw new IllegalArgumentException("Duplicate property " + property);
                }
                // A property with fewer than two values is taken, unlike Minecraft, which refuses
                // it.
                properties.add(property);
            }
            return this;
        }

        /** Builds the definition; factory makes a state of the owner from property values. */
        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            Map<Property<?>, Comparable<?>> defaults = new LinkedHashMap<>();
            for (Property<?> property : properties) defaults.put(property, property.getPossibleValues().get(0));
            return new StateDefinition<>(factory.apply(owner, defaults));
        }
    }
}
