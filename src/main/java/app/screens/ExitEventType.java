package app.screens;

/**
 * The events of a form that ends its screen: the close (EXIT), and the account holder form's
 * (app.accountedit.AccountEditPresenter reads them by their order): the phone code picked, each
 * field's text and focus, the submit.
 */
public enum ExitEventType {
    EXIT,
    PICK_PHONE_CODE,
    PHONE_CHANGED,
    PHONE_FOCUS_CHANGED,
    NAME_CHANGED,
    NAME_FOCUS_CHANGED,
    SURNAME_CHANGED,
    SURNAME_FOCUS_CHANGED,
    EMAIL_CHANGED,
    EMAIL_FOCUS_CHANGED,
    SUBMIT
}
