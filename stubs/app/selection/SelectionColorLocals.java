// Stand-in for Compose's LocalTextSelectionColors (app.selection.SelectionColorLocals): the
// composition local whose default is Compose's default selection colors (handle #FF4286F4, background
// the same at 40% alpha).
package app.selection;

public final class SelectionColorLocals {
    public static final SelectionColorLocals local = new SelectionColorLocals(new SelectionColors(0xFF4286F4L << 32, 0x664286F4L << 32));

    public final SelectionColors defaultValue;

    private SelectionColorLocals(SelectionColors defaultValue) {
        this.defaultValue = defaultValue;
    }
}
