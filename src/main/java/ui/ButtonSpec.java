package ui;

import app.navigation.ButtonStyle;

/** A dialog button: its label and style. */
public final class ButtonSpec {
    public final String label;
    public final ButtonStyle style;

    public ButtonSpec(String label, ButtonStyle style) {
        this.label = label;
        this.style = style;
    }
}
