package app.storage;

import android.content.SharedPreferences;

/** The app's stored preferences: text values by key. */
public final class Prefs {
    public final SharedPreferences preferences;

    public Prefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The text stored under key, or null when none is. */
    public String read(String key) {
        return preferences.getString(key, null);
    }
}
