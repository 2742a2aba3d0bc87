package app.topup.ui;

/** The hints shown under the account form's fields when what was typed is missing or wrong. */
public enum AccountFieldError {
    REQUIRED_PHONE_NUMBER,
    REQUIRED_EMAIL,
    INVALID_EMAIL,
    INVALID_PHONE_NUMBER
}
