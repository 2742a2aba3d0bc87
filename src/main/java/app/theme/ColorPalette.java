package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;

import sn.com.senexpat.dakar.passager.R;

/**
 * The colour palettes a theme can use.
 */
public enum ColorPalette {
    DEFAULT;

    /**
     * Text colour of content drawn on the palette's background.
     */
    public int resolveColor(Context context) {
        return context.getColor(R.color.technical_content_color);
    }

    /** The same text colour. */
    public int color(Context context) {
        return resolveColor(context);
    }

    /** The same text colour. */
    public int resolve(Context context) {
        return resolveColor(context);
    }

    /** The text colour as a state list, one colour for every state. */
    public ColorStateList colorStateList(Context context) {
        return ColorStateList.valueOf(resolveColor(context));
    }
}
