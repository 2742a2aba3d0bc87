/*
 * Two provider kinds; the constructor sets code and value to the same number, 1 or 2.
 */
package app.api;

/** Sent as {@link #code}. */
public enum ApplePayProviderType {
    NATIVE(1),
    STRIPE(2);

    public final int code;
    public final int value;

    ApplePayProviderType(int code) {
        this.code = code;
        this.value = code;
    }
}
