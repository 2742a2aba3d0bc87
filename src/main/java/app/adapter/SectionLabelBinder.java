package app.adapter;

import widgets.LabelView;

/**
 * Shows a list item's model on its label view. As a list's row binder, each row's model is shown
 * on the row's view.
 */
public interface SectionLabelBinder extends sections.SectionListener {
    void applyLabel(Object model, LabelView label);

    @Override
    default void bind(row.RowData row, app.tiles.RowView view) {
        bind((Object) row, (Object) view);
    }

    @Override
    default void bind(Object row, Object view) {
        applyLabel(row, (LabelView) view);
    }
}
