// Stand-in for Compose's FontFamily (app.fonts.FontFamily): a family of fonts by name; a null name
// is the default family.
package app.fonts;

public final class FontFamily {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
