package callbacks;

import app.captcha2.PerformanceTrace;

import java.util.function.BiConsumer;

/**
 * Action bound to a target; the kind selects what it does. Kind 13 copies each shared attribute
 * entry onto a PerformanceTrace.
 */
public final class BoundAction implements BiConsumer {
    public final Object target;
    public final int kind;

    public BoundAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object key, Object value) {
        if (kind == 13) {
            ((PerformanceTrace) target).setAttribute((String) key, (String) value);
            return;
        }
        throw new IllegalStateException("Unknown action kind " + kind);
    }
}
