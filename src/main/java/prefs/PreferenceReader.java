package prefs;

/** Reads the stored preferences by key (the app graph provides one over the app's store). */
public final class PreferenceReader {
    public final PrefStore store;

    public PreferenceReader(PrefStore store) {
        this.store = store;
    }

    public String read(String key) {
        return store.preferences.getString(key, null);
    }

    public boolean contains(String key) {
        return store.preferences.contains(key);
    }
}
