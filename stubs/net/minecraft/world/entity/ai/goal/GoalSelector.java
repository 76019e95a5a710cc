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

    public List<WrappedGoal> getAvailableGoals() {
        return List.copyOf(goals);
    }

    public void tick() {
        for (WrappedGoal wrapped : List.copyOf(goals)) {
            if (wrapped.isRunning() && !wrapped.getGoal().m_8045_()) {
                wrapped.setRunning(false);
                wrapped.getGoal().m_8041_();
            } else if (!wrapped.isRunning() && wrapped.getGoal().m_8036_()) {
                wrapped.setRunning(true);
                wrapped.getGoal().m_8056_();
            }
        }
        for (WrappedGoal wrapped : List.copyOf(goals)) {
            if (wrapped.isRunning()) {
                wrapped.getGoal().m_8037_();
            }
        }
    }
}
