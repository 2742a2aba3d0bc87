package app.graphics;

/**
 * An icon of the app's icon set, by name ("CROSS", "ARROW_LEFT", ...; empty for none).
 */
public final class Icon {
    public final String name;

    public Icon(String name) {
        this.name = name;
    }
}
