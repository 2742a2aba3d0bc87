package app.ride.session;

/** The texts that the session's screens share: the OK button, toggles and the permission prompt. */
public interface CommonStrings {
    String okText();

    /** The notice that a setting was switched on. */
    String enabledMessage();

    /** The notice that a setting was switched off. */
    String disabledMessage();

    String permissionTitle();

    String permissionMessage();
}
