package app.theme;

public interface ThemeDefaults
{
    /**
     * Interface constant, so every implementer shares the DEFAULT palette.
     */
    ColorPalette defaultConfig = ColorPalette.DEFAULT;
}
