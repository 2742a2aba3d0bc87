package app.settings4;

import android.content.Context;

/**
 * Makes the app's settings stores from the application context: the main settings and the extra
 * ones (through SwitchingFactory kinds 0 and 1).
 */
public final class SettingsModule {
    public final Context context;

    public SettingsModule(Context context) {
        this.context = context;
    }
}
