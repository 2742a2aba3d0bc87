package app.storage;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The stored preferences, an editor whose every change is applied at once, and the live subjects
 * of the keys being watched (by key), which callers feed when they change a value.
 */
public final class PreferenceCache {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public final Map<String, Object> subjects;

    public PreferenceCache(SharedPreferences preferences) {
        this(preferences, new WriteThrough(preferences), new HashMap<>());
    }

    /** A cache over a store's preferences that shares its editor and its keys' subjects. */
    public PreferenceCache(SharedPreferences preferences, SharedPreferences.Editor editor, Map<String, Object> subjects) {
        this.preferences = preferences;
        this.editor = editor;
        this.subjects = subjects;
    }

    /** Applies each change to the preferences as it is made. */
    public static final class WriteThrough implements SharedPreferences.Editor {
        private final SharedPreferences preferences;

        public WriteThrough(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public SharedPreferences.Editor putString(String key, String value) {
            preferences.edit().putString(key, value).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            preferences.edit().putStringSet(key, values).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            preferences.edit().putInt(key, value).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            preferences.edit().putLong(key, value).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            preferences.edit().putFloat(key, value).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            preferences.edit().remove(key).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor clear() {
            preferences.edit().clear().apply();
            return this;
        }

        @Override
        public boolean commit() {
            return true;
        }

        @Override
        public void apply() {
        }
    }
}
