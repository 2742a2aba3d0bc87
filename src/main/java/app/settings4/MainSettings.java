package app.settings4;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's main settings, kept in their own preferences file.
 */
public final class MainSettings {
    public final SharedPreferences preferences;

    public MainSettings(Context context) {
        this.preferences = context.getSharedPreferences("main_settings", Context.MODE_PRIVATE);
    }
}
