package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Set;

/**
 * The app's stored settings, in the default shared preferences. Writes through {@link #editor} are
 * saved at once; {@link #subjects} holds the change subject of each key that is being observed.
 */
public class PreferenceStore {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public final HashMap<String, Object> subjects = new HashMap<>();

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.editor = new WriteThrough(prefs);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String read(String key) {
        return prefs.getString(key, null);
    }

    public void write(String key, String value) {
        editor.putString(key, value);
    }

    /** An editor whose every change is applied at once. */
    private static final class WriteThrough implements SharedPreferences.Editor {
        private final SharedPreferences prefs;

        WriteThrough(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public SharedPreferences.Editor putString(String key, String value) {
            prefs.edit().putString(key, value).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            prefs.edit().putStringSet(key, values).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            prefs.edit().putInt(key, value).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            prefs.edit().putLong(key, value).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            prefs.edit().putFloat(key, value).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            prefs.edit().remove(key).apply();
            return this;
        }

        @Override
        public SharedPreferences.Editor clear() {
            prefs.edit().clear().apply();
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
