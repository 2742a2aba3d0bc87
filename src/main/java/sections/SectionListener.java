package sections;

import row.RowData;
import row.RowView;

/** Binds the rows of a sectioned list to their views, as the list shows them. */
public interface SectionListener {
    void bind(RowData row, RowView view);
}
