package form;

/**
 * The errors that the account form shows under its fields.
 */
public enum FormError {
    REQUIRED_PHONE_NUMBER,
    REQUIRED_NAME,
    REQUIRED_SURNAME,
    REQUIRED_EMAIL,
    INVALID_EMAIL,
    INVALID_PHONE_NUMBER
}
