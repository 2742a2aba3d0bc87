/*
 * Exposes ColorValue's default color as a static long constant.
 */
package app.graphics;

public abstract class ColorDefaults {
    public static final long DEFAULT_COLOR;

    static {
        int marker = ColorValue.MARKER;
        DEFAULT_COLOR = ColorValue.DEFAULT;
    }
}
