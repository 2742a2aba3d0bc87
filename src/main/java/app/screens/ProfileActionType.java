package app.screens;

/**
 * What the user did on the profile screen; a ProfileActionEvent carries one with its payload.
 */
public enum ProfileActionType {
    CUSTOM,
    EMERGENCY_PHONE_INPUT_COMPLETED,
    NAME_INPUT_COMPLETED,
    PHONE_INPUT_COMPLETED,
    EMAIL_INPUT_COMPLETED,
    GOTO_APP_SETTINGS,
    SAVE,
    LOGOUT_CONFIRMED,
    OBTAIN_IMAGE,
    DELETE_CURRENT_AVATAR
}
