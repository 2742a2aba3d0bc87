package app.captcha2;

import setup.CaptchaConfig;

/**
 * Holds one captcha configuration, fixed at construction.
 */
public final class CaptchaConfigHolder {
    public final CaptchaConfig config;
    /** The stored settings that the main screen's labels are counted in; null for a captcha config. */
    public final storage.SettingsStore store;

    public CaptchaConfigHolder(CaptchaConfig captchaConfig) {
        this.config = captchaConfig;
        this.store = null;
    }

    public CaptchaConfigHolder(storage.SettingsStore store) {
        this.config = null;
        this.store = store;
    }

    /** The settings (the screens' services) that the config is read through; null unless built from them. */
    public app.prefs.Preferences preferences;

    public CaptchaConfigHolder(app.prefs.Preferences preferences) {
        this.config = null;
        this.store = null;
        this.preferences = preferences;
    }
}
