package app.theme;

public interface ThemeDefaults
{
    /**
     * Interface constant, so every implementer shares the DEFAULT palette.
     */
    ColorPalette defaultConfig = ColorPalette.DEFAULT;

    /** The palette of text drawn on cards. */
    ColorPalette CARD_TEXT = ColorPalette.DEFAULT;

    /** The default palette's text colour. */
    static int textColor(android.content.Context context) {
        return defaultConfig.resolveColor(context);
    }
}
