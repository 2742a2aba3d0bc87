package palette;

/** The theme colours a settings screen tints its icons with. */
public interface Palette {
    int iconColor();

    int accentColor();
}
