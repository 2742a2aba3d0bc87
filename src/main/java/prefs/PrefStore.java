package prefs;

import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;
import relays.Relay;

/**
 * Stored preferences: the editor that writes them, and a relay for each key that someone watches,
 * which gets each new value of its key.
 */
public final class PrefStore {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public final Map<String, Relay> relays = new HashMap<>();
    /** The subjects of the keys watched as streams, by key; each gets its key's new values. */
    public final Map<String, Object> subjects = new HashMap<>();

    public PrefStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /** The relay of key, made when first asked for. */
    public Relay relay(String key) {
        return relays.computeIfAbsent(key, k -> new Relay());
    }
}
