package sections;

import row.RowData;
import app.tiles.RowView;

/** Binds the rows of a sectioned list to their views, as the list shows them. */
public interface SectionListener {
    void bind(RowData row, RowView view);

    /** Binds a row of any item type to its view holder; a row binder of such rows overrides it. */
    default void bind(Object row, Object view) {
        bind((RowData) row, (RowView) view);
    }
}
