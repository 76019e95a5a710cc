// Stand-in for Forge's FluidType: only what this mod uses.
package net.minecraftforge.fluids;

/**
 * Only the swim flag; Forge's FluidType is built from Properties and its canSwim takes the entity.
 */
public class FluidType {
    private final boolean canSwim;

    public FluidType(boolean canSwim) {
        this.canSwim = canSwim;
    }

    public boolean canSwim() {
        return canSwim;
    }
}
