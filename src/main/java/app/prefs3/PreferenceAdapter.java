package app.prefs3;

import app.prefs.PreferenceStore;
import app.services.ServiceProvider;

/**
 * The app's stored settings as a screen marks things in them (a notification read, a hint shown):
 * a mark is the string "true" under its key.
 */
public final class PreferenceAdapter {
    public final ServiceProvider services;

    public PreferenceAdapter(ServiceProvider services) {
        this.services = services;
    }

    public void mark(String key) {
        PreferenceStore store = services.store;
        store.write(key, String.valueOf(true));
    }

    public boolean isMarked(String key) {
        return Boolean.parseBoolean(services.store.getString(key));
    }
}
