package events;

/** An event of a settings screen: the action the user took. */
public class SettingsEvent implements Event {
    public final SettingsAction action;

    public SettingsEvent(SettingsAction action) {
        this.action = action;
    }
}
