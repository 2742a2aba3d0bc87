package presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The places the user picked on the map, most recent first (a place picked again moves to the
 * front), with the storage, scheduler and settings of the session they were picked in.
 */
public final class PlaceHistory {
    public final Object storage;
    public final Object scheduler;
    public final Object settings;
    private final List<Object> picked = new ArrayList<>();

    public PlaceHistory(Object storage, Object scheduler, Object settings) {
        this.storage = storage;
        this.scheduler = scheduler;
        this.settings = settings;
    }

    public synchronized void add(Object selection) {
        picked.remove(selection);
        picked.add(0, selection);
    }

    public synchronized List<Object> recent() {
        return new ArrayList<>(picked);
    }
}
