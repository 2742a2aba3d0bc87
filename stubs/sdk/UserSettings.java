// Stand-in for the events SDK's user settings store (minified as sdk.UserSettings): keeps each
// setting's value and time in shared preferences.
package sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

import sdk.settings.UserSetting;

/**
 * Keeps three settings, each defaulting to true, in shared preferences; load and store need
 * SdkState.initialize first, as prefs() takes its context.
 */
public final class UserSettings {
    public static final UserSettings INSTANCE = new UserSettings();
    public static final AtomicBoolean loaded = new AtomicBoolean(false);
    public static final UserSetting initSetting = new UserSetting("auto_init_enabled", true);
    public static final UserSetting loggingSetting = new UserSetting("auto_log_app_events_enabled", true);
    public static final UserSetting collectionSetting = new UserSetting("advertiser_id_collection_enabled", true);

    private static final UserSetting[] ALL = {initSetting, loggingSetting, collectionSetting};

    private UserSettings() {
    }

    private static SharedPreferences prefs() {
        return SdkState.getContext().getSharedPreferences("sdk.USER_SETTINGS", Context.MODE_PRIVATE);
    }

    public void load() {
        SharedPreferences p = prefs();
        for (UserSetting s : ALL) {
            if (p.contains(s.key)) {
                s.value = p.getBoolean(s.key, s.value);
                s.lastUpdated = p.getLong(s.key + "_time", 0L);
            }
        }
        loaded.set(true);
    }

    public void store(UserSetting s) {
        prefs().edit().putBoolean(s.key, s.value).putLong(s.key + "_time", s.lastUpdated).apply();
    }
}
