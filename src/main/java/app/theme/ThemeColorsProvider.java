package app.theme;

import android.content.Context;

/**
 * Hands out the one ThemeColors instance (ThemeColors.lock): from reads it from the application's
 * resources on first use.
 */
public final class ThemeColorsProvider {
    public final int kind;

    public ThemeColorsProvider(int kind) {
        this.kind = kind;
    }

    public ThemeColors from(Context context) {
        return ThemeColors.from(context);
    }

    /** The same, called on the provider itself (ThemeColors.lock(context)). */
    public ThemeColors invoke(Context context) {
        return from(context);
    }

    public ThemeColors forContext(Context context) {
        return from(context);
    }

    public ThemeColors resolve(Context context) {
        return from(context);
    }
}
