package app.settings4;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's extra settings, kept in their own preferences file.
 */
public final class ExtraSettings {
    public final SharedPreferences preferences;

    public ExtraSettings(Context context) {
        this.preferences = context.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
    }
}
