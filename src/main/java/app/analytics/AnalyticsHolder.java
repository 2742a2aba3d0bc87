package app.analytics;

import app.services.ServiceProvider;

public final class AnalyticsHolder {
    public final ServiceProvider analytics;
    /** The stored settings or preferences the holder was made over; null for the other kinds. */
    public final storage.SettingsStore settings;
    public final app.prefs.Preferences preferences;
    /** The preferences' store, as a key-value storage; null for the other kinds. */
    public final storage.Storage storage;

    /**
     * Both kinds keep sp; only kind 1 also registers ANALYTICS_INFO_UPDATED_TAG.
     */
    /** Holds the app's stored settings (the main screen's onboarding flag is read from them). */
    public AnalyticsHolder(storage.SettingsStore settings, int kind) {
        this.analytics = null;
        this.settings = settings;
        this.preferences = null;
        this.storage = null;
    }

    /** Holds the app's preferences (the menu reads its onboarding and driver-offer counts from them). */
    public AnalyticsHolder(app.prefs.Preferences preferences, int kind) {
        this.analytics = null;
        this.settings = null;
        this.preferences = preferences;
        this.storage = preferences.store;
    }

    public AnalyticsHolder(ServiceProvider sp, int kind) {
        this.settings = null;
        this.preferences = null;
        this.storage = null;
        switch (kind) {
            case 1:
                this.analytics = sp;
                sp.register("ANALYTICS_INFO_UPDATED_TAG");
                return;
            default:
                this.analytics = sp;
        }
    }
}
