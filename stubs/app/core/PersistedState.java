// Stand-in for the measurement library's persisted state (app.core.PersistedState): whether the app
// went to the background, kept in shared preferences.
package app.core;

import android.content.SharedPreferences;

public final class PersistedState {
    /** A boolean kept in shared preferences. */
    public static final class BooleanPreference {
        public final SharedPreferences preferences;
        public final String key;

        public BooleanPreference(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public void set(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public final BooleanPreference backgrounded;

    public PersistedState(SharedPreferences preferences) {
        this.backgrounded = new BooleanPreference(preferences, "app_backgrounded");
    }
}
