package disposal;

import observers.CallbackObserver;

/**
 * Disposal helpers.
 */
public final class Disposals {
    private Disposals() {
    }

    /** Disposes the subscription; nothing for none. */
    public static void dispose(CallbackObserver subscription) {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
