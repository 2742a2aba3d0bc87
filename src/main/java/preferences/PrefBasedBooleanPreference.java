package preferences;

import android.content.SharedPreferences;

/** A boolean kept in the app's preferences under one key; each change it is set to goes out on changes. */
public class PrefBasedBooleanPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;
    /** The values it is set to, as they are set. */
    public final y70.h_2<Boolean> changes = new y70.h_2<>();

    public PrefBasedBooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    public void set(boolean value) {
        preferences.edit().putBoolean(key, value).apply();
        changes.onNext(value);
    }
}
