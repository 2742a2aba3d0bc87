package storage;

import prefs.PrefStore;

/**
 * The app's settings: values kept as text in the stored preferences, each key with the relay that
 * passes its new values on.
 */
public final class SettingsStore {
    public final PrefStore prefs;
    /** Whether the stored settings turn the feature on (the key "enabled"), as read when made. */
    public final boolean enabled;

    public SettingsStore(PrefStore prefs) {
        this.prefs = prefs;
        this.enabled = Boolean.parseBoolean(prefs.preferences.getString("enabled", null));
    }

    /** The value of key read as a whole number, or defaultValue when it is missing or not one. */
    public int getInt(String key, int defaultValue) {
        String value = prefs.preferences.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The value of key, or defaultValue when it is missing. */
    public String getString(String key, String defaultValue) {
        return prefs.preferences.getString(key, defaultValue);
    }
}
