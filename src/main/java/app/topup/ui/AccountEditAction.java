package app.topup.ui;

/** Commands the account edit presenter sends its screen, each with a value. */
public enum AccountEditAction {
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_EMAIL,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_EDIT_ERROR
}
