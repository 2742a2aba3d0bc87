package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The app's stored settings, in the default shared preferences. Writes through {@link #editor} are
 * saved at once; {@link #subjects} holds the change subject of each key that is being observed.
 */
public class PreferenceStore extends lookup.LookupService implements storage.Storage {
    /** Where the stores note their reads. */
    public static final logging.Logger logger = logging.Logger.forClass(PreferenceStore.class);
    /** The values already read from disk, by key, so later reads skip the disk. */
    public static final java.util.concurrent.ConcurrentHashMap<String, String> memoryCache = new java.util.concurrent.ConcurrentHashMap<>();
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public final HashMap<String, Object> subjects = new HashMap<>();
    /** The same editor and subjects, as the review counts and the stops demo write through them. */
    public final storage.PreferenceStorage storage;
    public final app.storage.PreferenceCache cache;

    public PreferenceStore(Context context) {
        // Values are looked up as they are stored, by key (the same preferences, which the
        // platform keeps one of per name).
        super(key -> context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getAll().get(key));
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.editor = new app.storage.PreferenceCache.WriteThrough(prefs);
        this.storage = new storage.PreferenceStorage(editor, subjects);
        this.cache = new app.storage.PreferenceCache(prefs, editor, subjects);
    }

    public int getInt(String key, int defaultValue) {
        return Integer.parseInt(prefs.getString(key, String.valueOf(defaultValue)));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /** The flag kept for orders made with the settings, under their preference key. */
    public boolean getBoolean(app.order2.OrderSettings settings, boolean defaultValue) {
        return prefs.getBoolean(app.order2.OrderSettings.PREFERENCE_KEY, defaultValue);
    }

    public String read(String key) {
        return prefs.getString(key, null);
    }

    /** The text stored under key, or defaultValue when there is none. */
    public String read(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void write(String key, String value) {
        editor.putString(key, value);
    }

    @Override
    public String getString(String key) {
        return read(key);
    }

    @Override
    public void putString(String key, String value) {
        write(key, value);
    }

    @Override
    public void remove(String key) {
        editor.remove(key);
    }

    @Override
    public void clear() {
        editor.clear();
    }
}
