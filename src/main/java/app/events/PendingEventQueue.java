package app.events;

import java.util.ArrayDeque;

/** The events waiting to be handled, in the order they came; the component keeps one. */
public final class PendingEventQueue {
    private final ArrayDeque<Object> events = new ArrayDeque<>();

    public synchronized void add(Object event) {
        events.add(event);
    }

    /** The oldest waiting event, or null when none waits. */
    public synchronized Object poll() {
        return events.poll();
    }
}
