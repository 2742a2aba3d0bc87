package map;

import app.list2.ListenableValue;
import app.list2.ViewLifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map host a screen works on, as a source: bind sets it, and each subscriber is told when a
 * host comes (onSubscribed) and goes (onChanged); subscribing with tellNow tells the current host
 * at once.
 */
public final class MapHostSource implements ListenableValue {
    public Object host;
    public final List<ViewLifecycle> listeners = new ArrayList<>();

    public void bind(Object host) {
        Object previous = this.host;
        this.host = host;
        for (ViewLifecycle listener : new ArrayList<>(listeners)) {
            if (previous != null) {
                listener.onChanged(previous);
            }
            if (host != null) {
                listener.onSubscribed(host);
            }
        }
    }

    public void subscribe(boolean tellNow, ViewLifecycle listener) {
        listeners.add(listener);
        if (tellNow && host != null) {
            listener.onSubscribed(host);
        }
    }

    public void unsubscribe(ViewLifecycle listener) {
        listeners.remove(listener);
    }

    @Override
    public void addListener(ViewLifecycle listener) {
        subscribe(true, listener);
    }
}
