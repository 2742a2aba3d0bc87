package state;

import reactive.Source;

import scheduling.TaskRunner;

/**
 * A sliding panel's state as one value: its four sources, its two state handlers and the runner
 * of its tasks.
 */
public final class PanelState {
    public final Source first;
    public final Source second;
    public final Source third;
    public final Source fourth;
    public final StateHandler expanded;
    public final StateHandler collapsed;
    public final TaskRunner runner;

    public PanelState(Source first, Source second, Source third, Source fourth, StateHandler expanded, StateHandler collapsed, TaskRunner runner) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.expanded = expanded;
        this.collapsed = collapsed;
        this.runner = runner;
    }
}
