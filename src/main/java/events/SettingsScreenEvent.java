package events;

/** An event of a settings screen: the action the user took. */
public class SettingsScreenEvent implements Event {
    public final SettingsScreenAction action;

    public SettingsScreenEvent(SettingsScreenAction action) {
        this.action = action;
    }
}
