package app.core2;

import subjects.ChangeListener;
import z60.Scheduler;

/**
 * One screen's search: the queries typed, the results found for them, and the scheduler the
 * search runs on.
 */
public final class SearchChannel {
    public ChangeListener queries;
    public ChangeListener results;
    public Scheduler scheduler;
}
