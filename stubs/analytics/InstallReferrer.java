// Stand-in for Google Analytics' install referrer store: when the app was first run and the install
// campaign kept in its preferences.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

public final class InstallReferrer extends BaseComponent {
    public final Object analytics;
    public SharedPreferences prefs;

    public InstallReferrer(AnalyticsCore core) {
        super(core);
        this.analytics = core;
    }

    /** Opens the preferences the install data is kept in. */
    @Override
    public void onInitialize() {
        prefs = ((Context) core.typeMap).getSharedPreferences("gaInstallData", Context.MODE_PRIVATE);
    }

    /** The store is ready once initialized. */
    public void assertInitialized() {
        checkInitialized();
    }

    /** When the app first ran (elapsed realtime), 0 when not known. */
    public long getInstallTime() {
        return prefs.getLong("first_run", 0L);
    }
}
