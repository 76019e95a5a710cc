// Stand-in for Minecraft's GoalSelector: only what this mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Each tick, in priority order: stop goals that can't continue, start those that can be used, tick the running ones. */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public List<WrappedGoal> m_148105_() {
        return List.copyOf(goals);
    }

    /** Stops the goal if it is running and takes it out. */
    public void m_25363_(Goal goal) {
        for (WrappedGoal wrapped : List.copyOf(goals)) {
            if (wrapped.m_26015_() == goal) {
                if (wrapped.isRunning()) {
                    wrapped.setRunning(false);
                    goal.m_8041_();
                }
                goals.remove(wrapped);
            }
        }
    }

    /**
     * Flags are ignored, so goals sharing one all run; Minecraft lets one goal hold each flag.
     */
    public void tick() {
        for (WrappedGoal wrapped : List.copyOf(goals)) {
            if (wrapped.isRunning() && !wrapped.m_26015_().m_8045_()) {
                wrapped.setRunning(false);
                wrapped.m_26015_().m_8041_();
            } else if (!wrapped.isRunning() && wrapped.m_26015_().m_8036_()) {
                wrapped.setRunning(true);
                wrapped.m_26015_().m_8056_();
            }
        }
        for (WrappedGoal wrapped : List.copyOf(goals)) {
            if (wrapped.isRunning()) {
                wrapped.m_26015_().m_8037_();
            }
        }
    }
}
