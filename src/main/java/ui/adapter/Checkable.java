package ui.adapter;

import row.RowView;

/**
 * A row view that reports whether it is checked.
 */
public interface Checkable extends RowView {

    boolean isChecked();
}
