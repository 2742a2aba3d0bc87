package shortlinks;

import android.content.SharedPreferences;

/**
 * Keeps the short link that the app was last opened with, under "short_link_tag".
 */
public final class ShortLinkStore {
    public final SharedPreferences preferences;

    public ShortLinkStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void save(String shortLink) {
        preferences.edit().putString("short_link_tag", shortLink).apply();
    }
}
