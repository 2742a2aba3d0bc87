package threads;

import sync.CoreSyncScheduler;

/**
 * The scheduler that the app's core state is kept on; set when the app starts.
 */
public final class AppSchedulers {
    public static CoreSyncScheduler coreSync;

    private AppSchedulers() {
    }
}
