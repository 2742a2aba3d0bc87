package viewholders;

import android.os.Bundle;

/** The app's settings as a screen reads them: their values by name. */
public final class SettingsWrapper {
    public final Bundle values;

    public SettingsWrapper(Bundle values) {
        this.values = values;
    }
}
