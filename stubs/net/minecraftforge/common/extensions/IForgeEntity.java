// Stand-in for Forge's IForgeEntity: only what this mod uses.
package net.minecraftforge.common.extensions;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.fluids.FluidType;

public interface IForgeEntity {
    default boolean canSwimInFluidType(FluidType type) { return type.canSwim(); }
    /**
     * Always false here; Forge checks the fluid at the entity's eyes.
     */
    default boolean canStartSwimming() { return false; }
    default float getStepHeight() { return 0.6F; }
    default boolean canBeRiddenUnderFluidType(FluidType type, Entity rider) { return false; }
}
