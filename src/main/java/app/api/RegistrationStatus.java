/*
 * Registration states with numeric codes 1 to 4, kept in the code field.
 */
package app.api;

public enum RegistrationStatus {
    INCOMPLETE_REGISTRATION(1),
    WAITING_FOR_ACTIVATION(2),
    REJECTED(3),
    ACTIVATION_ON_HOLD(4);
    public final int code;

    RegistrationStatus(int code2) {
        this.code = code2;
    }
}
