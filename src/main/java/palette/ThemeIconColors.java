package palette;

/** The theme colours a settings screen tints its icons with. */
public interface ThemeIconColors {
    int iconColor();

    int accentColor();
}
