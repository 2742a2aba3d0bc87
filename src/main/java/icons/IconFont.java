package icons;

/** The app's icon font: the glyph that draws an icon, by the icon's name. */
public interface IconFont {
    String glyph(String name);
}
