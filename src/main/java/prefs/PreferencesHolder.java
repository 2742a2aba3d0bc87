/*
 * Holds one SharedPreferences instance, set once at construction and never replaced afterwards.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * Holds the app's preferences storage.
 */
public final class PreferencesHolder {
    public final SharedPreferences storage;

    public PreferencesHolder(SharedPreferences storage) {
        this.storage = storage;
    }
}
