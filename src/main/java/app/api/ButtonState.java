/*
 * Lists three button states, each with a fixed integer code.
 */
package app.api;

public enum ButtonState {
    DISABLED_BUTTON_HIDDEN(1),
    DISABLED_POP_UP(2),
    ENABLED(3);

    public final int code;

    ButtonState(int code) {
        this.code = code;
    }
}
