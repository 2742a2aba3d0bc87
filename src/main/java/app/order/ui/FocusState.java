/*
 * Holds whether a view is visible and focused; toString prints them as "visible = x; focused = y".
 */
package app.order.ui;

public final class FocusState {
    public final boolean visible;
    public final boolean focused;

    public FocusState(boolean visible, boolean focused) {
        this.visible = visible;
        this.focused = focused;
    }

    @Override
    public String toString() {
        return "visible = " + this.visible + "; focused = " + this.focused;
    }
}
