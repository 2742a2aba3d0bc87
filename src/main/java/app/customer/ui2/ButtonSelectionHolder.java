/*
 * Turns visibility requests into the button's selected state; enabled requests do nothing.
 */
package app.customer.ui2;

import android.widget.Button;

import uiapi.VisibilityControl;

public final class ButtonSelectionHolder implements VisibilityControl {
    public final Button button;

    public ButtonSelectionHolder(Button button) {
        this.button = button;
    }

    @Override // uiapi.VisibilityControl
    public final void setEnabled(boolean z) {
    }

    /**
     * True selects and false deselects; the button stays shown either way.
     */
    @Override // uiapi.VisibilityControl
    public final void setVisible(boolean z) {
        this.button.setSelected(z);
    }
}
