// Stand-in for Play services location's listener notifier (minified as pl.Notifier): hands a batch of
// locations to the listeners registered under a tag.
package pl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class Notifier {
    private final Map<String, List<Consumer<List<?>>>> listeners = new HashMap<>();

    public synchronized void register(String tag, Consumer<List<?>> listener) {
        listeners.computeIfAbsent(tag, key -> new ArrayList<>()).add(listener);
    }

    public synchronized void unregister(String tag, Consumer<List<?>> listener) {
        List<Consumer<List<?>>> registered = listeners.get(tag);
        if (registered != null) {
            registered.remove(listener);
        }
    }

    /** Hands the locations to each listener registered under the tag. */
    public void dispatch(String tag, List<?> locations) {
        List<Consumer<List<?>>> registered;
        synchronized (this) {
            registered = new ArrayList<>(listeners.getOrDefault(tag, new ArrayList<>()));
        }
        for (Consumer<List<?>> listener : registered) {
            listener.accept(locations);
        }
    }
}
