package dialogs;

/** The layout a dialog is built from. */
public class LayoutConfig {
    public final int layoutId;

    public LayoutConfig(int layoutId) {
        this.layoutId = layoutId;
    }
}
