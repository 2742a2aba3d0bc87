package events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's event bus: listeners register under an event id, kept in order of registration. */
public final class EventBus {
    public final int kind;
    private final Map<Integer, List<Object>> listeners = new HashMap<>();

    public EventBus(int kind) {
        this.kind = kind;
    }

    public void register(int eventId, Object listener) {
        synchronized (listeners) {
            List<Object> list = listeners.get(eventId);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(eventId, list);
            }
            list.add(listener);
        }
    }
}
