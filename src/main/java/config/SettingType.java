package config;

/**
 * The device settings whose change the app reacts to.
 */
public enum SettingType {
    TIMEZONE,
}
