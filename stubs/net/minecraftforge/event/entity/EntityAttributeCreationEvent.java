// Stand-in for Forge's EntityAttributeCreationEvent: only what this mod uses.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

/** What a handler puts here becomes the type's attribute set. */
public class EntityAttributeCreationEvent extends Event {
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        // Writes straight through with no duplicate check; Forge refuses a type that already has
        // attributes.
        DefaultAttributes.put(type, supplier);
    }
}
