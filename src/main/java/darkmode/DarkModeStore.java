package darkmode;

import android.content.SharedPreferences;

/**
 * Keeps the chosen theme in preferences; with nothing stored the theme follows the device.
 */
public class DarkModeStore {
    static final String KEY = "dark_mode";

    private final SharedPreferences preferences;

    public DarkModeStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public DarkModeSetting getMode() {
        String stored = preferences.getString(KEY, null);
        return stored == null ? DarkModeSetting.DEVICE_SPECIFIC : DarkModeSetting.valueOf(stored);
    }

    public void setMode(DarkModeSetting mode) {
        preferences.edit().putString(KEY, mode.name()).apply();
    }
}
