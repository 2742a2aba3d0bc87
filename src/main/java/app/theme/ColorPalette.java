package app.theme;

import android.content.Context;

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
}
