package sections;

import java.util.function.BiConsumer;

import row.RowData;
import app.tiles.RowView;

/** A section listener that hands each row and its view, whatever their types, to a row binder. */
public final class RowBinderListener implements SectionListener {
    private final BiConsumer<Object, Object> binder;

    public RowBinderListener(BiConsumer<Object, Object> binder) {
        this.binder = binder;
    }

    @Override
    public void bind(RowData row, RowView view) {
        bind((Object) row, (Object) view);
    }

    @Override
    public void bind(Object row, Object view) {
        binder.accept(row, view);
    }
}
