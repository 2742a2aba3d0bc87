package app.events;

import java.util.ArrayList;

/**
 * Keeps the app's events in the order they happened.
 */
public final class EventStore {
    public final ArrayList<Object> events = new ArrayList<>();
}
