// Stand-in for Minecraft's WrappedGoal: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

/**
 * Unlike Minecraft's, this wrapper is no Goal itself.
 */
public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public int getPriority() { return priority; }
    public Goal m_26015_() { return goal; }
    public boolean isRunning() { return running; }
    void setRunning(boolean running) { this.running = running; }
}
