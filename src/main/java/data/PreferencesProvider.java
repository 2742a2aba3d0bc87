package data;

/**
 * Gives the app's preferences holder.
 */
public final class PreferencesProvider {
    public final Object preferences;

    public PreferencesProvider(Object preferences) {
        this.preferences = preferences;
    }
}
