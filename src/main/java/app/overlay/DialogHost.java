package app.overlay;

/**
 * The dialog a screen shows over itself: show puts the given dialog up (replacing the shown one),
 * dismiss takes it down.
 */
public final class DialogHost {
    public Object dialog;

    public void show(Object dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        this.dialog = null;
    }
}
