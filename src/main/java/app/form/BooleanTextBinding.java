/*
 * A ClickableControl that keeps its click listener and enabled flag in public fields for other
 * code to read, and does nothing when asked to change visibility.
 */
package app.form;

import controls.ClickableControl;

public final class BooleanTextBinding implements ClickableControl {
    public Runnable clickListener;
    public boolean enabled;

    @Override
    public final void setOnClick(Runnable runnable) {
        this.clickListener = runnable;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void setValue(Object obj) {
        // A value that is not a String throws ClassCastException here.
        String str = (String) obj;
    }

    @Override
    public final void setVisible(boolean z) {
    }
}
