package settingsimpl;

import settings.AppSettings;

/** The app's settings as they ship: the default kind of AppSettings. */
public class DefaultAppSettings implements AppSettings {
}
