package list;

import row.RowData;
import sections.HeaderListener;
import sections.HeaderViewHolder;

/** Binds a row's event to the row it happened on; as a sectioned list's header binder, each header row is bound so. */
public interface RowEventBinder extends HeaderListener {
    void bind(RowEvent event, RowHolder row);

    @Override
    default void bindHeader(RowData header, HeaderViewHolder view) {
        bind((RowEvent) header, (RowHolder) view);
    }
}
