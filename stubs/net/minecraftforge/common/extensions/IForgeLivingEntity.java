// Stand-in for Forge's IForgeLivingEntity: only what this mod uses.
package net.minecraftforge.common.extensions;

import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public interface IForgeLivingEntity extends IForgeEntity {
    /** True when the entity moved itself in the fluid; the default leaves it to the host. */
    default boolean moveInFluid(FluidState state, Vec3 movement, double gravity) { return false; }
}
