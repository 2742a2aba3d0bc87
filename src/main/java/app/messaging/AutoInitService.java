package app.messaging;

import app.bridge.PreferencesStore;

/**
 * Push messaging's automatic start-up: its settings keep whether it starts on its own in the
 * preferences store.
 */
public final class AutoInitService {
    public final Settings settings;

    public AutoInitService(PreferencesStore store) {
        this.settings = new Settings(store);
    }

    /** Where the auto-init flag is kept. */
    public static final class Settings {
        public final Object store;

        Settings(Object store) {
            this.store = store;
        }
    }
}
