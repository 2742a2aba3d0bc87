package app.tracking2;

import java.util.function.Function;

/**
 * The tracking of a step that a screen queues on its booking session: the event it is applied to
 * (kind 29: the address picker's destination step) is reported by its name and passed on.
 */
public final class TrackerFunction implements Function<Object, Object> {
    public final int kind;

    public TrackerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        EventTracker.track(String.valueOf(event));
        return event;
    }
}
