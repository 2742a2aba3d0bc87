package booking.state;

import java.util.LinkedHashSet;

import app.list2.ViewLifecycle;

/**
 * A booking value's listeners and the value last dispatched: a listener added later is handed that
 * value at once; a clear drops it and tells every listener.
 */
public abstract class BookingValueListeners {
    public final int kind;
    public final boolean flag;
    public final LinkedHashSet<ViewLifecycle> listeners = new LinkedHashSet<>();
    public Object state;

    public BookingValueListeners(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void addListener(ViewLifecycle listener) {
        listeners.add(listener);
        if (state != null) {
            listener.onValueChanged(state);
        }
    }

    public void removeListener(ViewLifecycle listener) {
        listeners.remove(listener);
    }

    public void dispatchValueChanged(Object value) {
        state = value;
        for (ViewLifecycle listener : new LinkedHashSet<>(listeners)) {
            listener.onValueChanged(value);
        }
    }

    public void dispatchValueCleared(Object cause) {
        state = null;
        for (ViewLifecycle listener : new LinkedHashSet<>(listeners)) {
            listener.onValueCleared(cause);
        }
    }
}
