/*
 * One shared instance keeps an AtomicBoolean; setEnabled writes it and isEnabled reads it, so a
 * change on one thread shows in later reads on any thread.
 */
package app.remote;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide switch for remote collection; starts enabled.
 */
public final class RemoteCollector {
    private static final RemoteCollector INSTANCE = new RemoteCollector();

    private final AtomicBoolean enabled = new AtomicBoolean(true);

    public static RemoteCollector getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing else runs on a change: each call overwrites the last value.
     */
    public void setEnabled(boolean z) {
        enabled.set(z);
    }

    public boolean isEnabled() {
        return enabled.get();
    }
}
