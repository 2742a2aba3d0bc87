/*
 * A row view that reports whether it is checked.
 */
package ui.adapter;

import app.tiles.RowView;

public interface Checkable extends RowView {

    boolean isChecked();
}
