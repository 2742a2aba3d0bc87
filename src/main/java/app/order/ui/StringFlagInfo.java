/*
 * Immutable text with a selected flag. The constructor takes the text first.
 */
package app.order.ui;

public final class StringFlagInfo{
    public final boolean selected;
    public final String text;

    public StringFlagInfo(String text, boolean selected) {
        this.selected=selected;
        this.text=text;
    }
}
