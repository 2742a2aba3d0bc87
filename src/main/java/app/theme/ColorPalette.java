package app.theme;

/**
 * The colour palettes a theme can use.
 */
public enum ColorPalette {
    DEFAULT
}
