package settings;

/** Gives the setting in force now. */
public interface SettingsProvider {
    Setting current();

    /** One setting: its value as text. */
    interface Setting {
        String value();
    }
}
