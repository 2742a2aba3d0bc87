package app.dispatch;

import java.util.concurrent.atomic.AtomicReference;

import state.FloatState;

/**
 * Holds a fixed enabled flag, an atomic reference that starts as null, and a float state that
 * starts at 0.
 */
public final class ObservableFlag {
    public final boolean enabled;
    public final AtomicReference reference;
    public final FloatState floatState;

    public ObservableFlag(boolean enabled) {
        this.enabled = enabled;
        this.reference = new AtomicReference<>(null);
        this.floatState = new FloatState(0.0f);
    }
}
