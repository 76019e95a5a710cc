// Stand-in for Forge's ForgeMod: only what this mod uses.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraftforge.fluids.FluidType;

public class ForgeMod {
    private static final FluidType WATER = new FluidType(true);
    public static final Supplier<FluidType> WATER_TYPE = () -> WATER;
}
