package form;

/** Commands the account form presenter sends its screen, each with a value. */
public enum FormAction {
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_NAME,
    SET_SURNAME,
    SET_EMAIL,
    SHOW_PROGRESS,
    SET_TITLE,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_ACCOUNT_EDIT_ERROR
}
