package storage;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import prefs.PrefStore;

/**
 * The app's kept settings: texts in its preferences (with a relay per key that tells of changes
 * to it) and, by key, the objects chosen while the app runs.
 */
public final class KeyValueStore {
    /** The preferences, their editor, and the relays that tell of changes by key. */
    public final PrefStore preferences;
    private final Map<String, Object> values = new HashMap<>();

    public KeyValueStore(SharedPreferences shared) {
        this.preferences = new PrefStore(shared);
    }

    public String getString(String key, String defaultValue) {
        return preferences.preferences.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        preferences.editor.putString(key, value).apply();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        return (T) values.get(key);
    }

    /** Keeps the object under the key (the object comes first). */
    public synchronized void put(Object value, String key) {
        values.put(key, value);
    }
}
