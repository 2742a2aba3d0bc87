/*
 * Immutable button description pairing a label text with its ButtonStyle.
 */
package app.navigation;

public final class ButtonConfig {
    public final String label;
    public final ButtonStyle style;

    public ButtonConfig(String label, ButtonStyle style) {
        this.label = label;
        this.style = style;
    }
}
