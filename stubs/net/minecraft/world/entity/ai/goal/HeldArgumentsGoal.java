// Stand-in base for the vanilla goals this mod only constructs: they hold their arguments and never start.
package net.minecraft.world.entity.ai.goal;

abstract class HeldArgumentsGoal extends Goal {
    private final Object[] arguments;

    HeldArgumentsGoal(Object... arguments) {
        this.arguments = arguments;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
