package adapter;

import row.RowData;
import app.tiles.RowView;
import sections.SectionListener;

/** Fills the views a row's holder keeps from the row's item; as a list's row binder, each row is bound so. */
public interface Binder extends SectionListener {
    void bind(Object item, Holder holder);

    @Override
    default void bind(RowData row, RowView view) {
        bind((Object) row, (Holder) view);
    }

    @Override
    default void bind(Object row, Object view) {
        bind(row, (Holder) view);
    }
}
