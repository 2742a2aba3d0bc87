package app.prefs;

/** The app's stored settings as screens and repositories read them: text and counts by key. */
public class Preferences {
    public PreferenceStore store;

    public Preferences(PreferenceStore store) {
        this.store = store;
    }

    public String getString(String key, String defaultValue) {
        return store.prefs.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }
}
