// Stand-in for Google Analytics' install referrer store: when the app was first run and the install
// campaign kept in its preferences.
package analytics;

import android.content.SharedPreferences;

public final class InstallReferrer {
    public final Object analytics;
    public final SharedPreferences prefs;

    public InstallReferrer(Object analytics, SharedPreferences prefs) {
        this.analytics = analytics;
        this.prefs = prefs;
    }

    /** The store is ready once made. */
    public void assertInitialized() {
    }

    /** When the app first ran (elapsed realtime), 0 when not known. */
    public long getInstallTime() {
        return prefs.getLong("first_run", 0L);
    }
}
