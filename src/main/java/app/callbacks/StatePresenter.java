package app.callbacks;

import app.ride.StateStore;
import z60.Scheduler;

/**
 * Presents the session's state from its store; work is scheduled on the given scheduler.
 */
public final class StatePresenter {
    public final StateStore stateStore;
    public final Scheduler scheduler;

    public StatePresenter(StateStore stateStore, Scheduler scheduler) {
        this.stateStore = stateStore;
        this.scheduler = scheduler;
    }
}
