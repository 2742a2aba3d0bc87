/*
 * Three error kinds, each bound to a fixed integer code from 1 to 3.
 */
package app.api;

public enum ErrorKind2 {
    CARD_ERROR(1),
    BANK_ERROR(2),
    SETTINGS_ERROR(3);

    public final int code;

    ErrorKind2(int paramInt) {
        this.code = paramInt;
    }
}
