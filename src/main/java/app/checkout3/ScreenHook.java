package app.checkout3;

/**
 * The hook a screen's host knows the screen by: kind names the screen (8 a notification's
 * details, 27 the payment cards).
 */
public final class ScreenHook {
    public final int kind;

    public ScreenHook(int kind) {
        this.kind = kind;
    }
}
