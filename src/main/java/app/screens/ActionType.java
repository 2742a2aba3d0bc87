package app.screens;

/** What the user asked for on a screen; each comes to the presenter with its value. */
public enum ActionType {
    CALL_PHONE,
    COPY_CODE_TO_CLIPBOARD,
    SET_DOCUMENT_TEXT,
    FOCUS_CHANGED,
    LOGOUT_CONFIRMED,
    SHOW_PRIVACY_POLICY,
    OBTAIN_IMAGE,
    GOTO_APP_SETTINGS,
    SHOW_DOCUMENT_IMAGE,
    DELETE_DOCUMENT,
    CONFIRM_PERSONAL_DATA_CONSENT,
    EDIT_IMAGE,
    SET_IMAGE,
    SET_DOCUMENT_IMAGE
}
