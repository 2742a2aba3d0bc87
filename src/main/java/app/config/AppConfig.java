package app.config;

import app.api.EstimationSettings;

/** A snapshot of the app's settings as the settings provider gives them: the values it holds. */
public final class AppConfig {
    public final SettingValues values;

    public AppConfig(SettingValues values) {
        this.values = values;
    }

    /** The setting values, one field per section the screens read. */
    public static final class SettingValues {
        public final EstimationSettings estimation;

        public SettingValues(EstimationSettings estimation) {
            this.estimation = estimation;
        }
    }
}
