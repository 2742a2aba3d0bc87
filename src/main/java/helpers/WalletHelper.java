package helpers;

import android.content.SharedPreferences;

import setup.CaptchaConfig;

/**
 * The wallet's kept settings (the id of a payment order under way and the like), written as
 * strings into the app's preferences.
 */
public final class WalletHelper implements CaptchaConfig {
    public final SharedPreferences preferences;

    public WalletHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
