// Stand-in for a remote-config library's settings instance (xk.ConfigSettings): the app and the
// namespace it serves, its fetch state, its logger, the store of custom signals and the delegate
// that holds the values.
package xk;

import android.content.Context;

public final class ConfigSettings {
    public final Context app;
    public final String namespace;
    public final u50.FetchState state = new u50.FetchState();
    public Object delegate;
    public Object logger = logs.AppLogger.forClass(ConfigSettings.class);
    public Object signalsStore;

    public ConfigSettings(Context app, String namespace) {
        this.app = app;
        this.namespace = namespace;
    }

    /** Starts the fetch. No config service answers here, so it is done at once and the values kept stay. */
    public synchronized void start() {
        state.running = false;
        state.completed = true;
    }
}
