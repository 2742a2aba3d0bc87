package preferences;

/** A screen's settings, as the app's settings holder gives them; a type only. */
public interface ScreenSettings {
}
