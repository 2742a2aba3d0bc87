/*
 * Two phone number error kinds: a general one and an invalid number.
 */
package app.topup.ui;

public enum PhoneNumberError {
    COMMON,
    INVALID_PHONE_NUMBER,
}
