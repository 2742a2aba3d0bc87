// Stand-in for Compose's TextSelectionColors (app.selection.SelectionColors): the selection handles'
// color and the selected text's background, as packed Compose colors (ARGB in the high 32 bits).
package app.selection;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
