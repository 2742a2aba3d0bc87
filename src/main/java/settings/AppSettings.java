package settings;

/** The app's settings as the remote config component reads them (the default ones are one kind). */
public interface AppSettings {
}
