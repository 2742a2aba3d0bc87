// Stand-in for Compose's FontStyle (app.fonts.FontStyle): 0 normal, 1 italic.
package app.fonts;

public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }
}
