package widgets;

/** A label of a screen: its text, the icon-font glyph it shows, and whether it is shown. */
public interface LabelView {
    void setText(CharSequence text);

    void setVisible(boolean visible);

    /** Shows the glyph (a character of the icon font) as the label's text. */
    default void setGlyph(CharSequence glyph) {
        setText(glyph);
    }
}
