/*
 * Shows the entries of the ListDelegate in presenterHolder as a single section, with an optional
 * footer after them. Positions map straight to entry indexes, and rows are read from the delegate
 * on each call.
 */
package ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list2.ListDelegate;

import click.ClickAction;

import holders.MutableValueHolder;

import app.swipe.ActionRunnable;

import row.RowData;
import row.RowPosition;
import app.tiles.RowView;

public final class ListSectionAdapter extends SectionedAdapter {

    public ActionRunnable viewHolderFactory;

    public MutableValueHolder presenterHolder;

    @Override
    public final int getItemViewType(int position) {
        // -65535 marks the footer row, -1 a content row whose type comes from its data
        boolean footer = showFooter && position == this.getRowCount();
        int type = -1;
        if (footer) {
            type = -65535;
        }

        if (type == -1) {
            RowPosition pos = this.getPosition(position);
            ListDelegate items = (ListDelegate) this.presenterHolder.value;
            // A PlaceDiffItem names its own view type; other entries use the ordinal of their
            // RowData kind. Anything else, including a null kind or an empty list, gives type 0.
            Object entry = !items.entries.isEmpty() ? items.entries.get(pos.item) : null;
            if (entry instanceof app.list.PlaceDiffItem) {
                return ((Enum) ((app.list.PlaceDiffItem) entry).viewType()).ordinal();
            }
            return entry instanceof RowData && ((RowData) entry).getKind() != null ? ((RowData) entry).getKind().ordinal() : 0;
        } else {
            return type;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowPosition pos = this.getPosition(position);
        // The footer is neither bound nor given a click listener, unlike entries, which get a
        // click action of kind 2.
        if (showFooter && position == this.getRowCount()) {
            return;
        }
        MutableValueHolder rows = this.presenterHolder;
        Object rowView = holder;
        ListDelegate items = (ListDelegate) rows.value;
        Object row = items.entries.get(pos.item);
        items.itemListener.bind(row, rowView);
        holder.itemView.setOnClickListener(new ClickAction(2, this, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.viewHolderFactory.createViewHolder(parent, viewType);
    }

    @Override
    public final Object itemAt(int position) {
        return ((ListDelegate) this.presenterHolder.value).entries.get(this.getPosition(position).item);
    }

    @Override
    public final int getRowCount() {
        // Only the entries count; SectionedAdapter adds the footer row to getItemCount.
        return ((ListDelegate) this.presenterHolder.value).entries.size();
    }

    @Override
    public final RowPosition getPosition(int position) {
        // Everything is section 0, so item equals the flat position, and toFlatPosition ignores
        // the section.
        return new RowPosition(0, position);
    }

    @Override
    public final int toFlatPosition(int section, int position) {
        return position;
    }
}
