/*
 * Shows a grouped list in a RecyclerView as one flat list. Each section is a header row followed
 * by its children, with an optional footer after them. Row data comes from the HeaderListDelegate
 * held by host on every call, and child counts come from host.getChildCount, so positions are
 * recomputed rather than stored. getPosition and isGroupHeader together turn a flat position into
 * a section and item: a header and its section's first child both get item 0, and isGroupHeader
 * tells them apart. Headers are bound by the delegate's header listener; children are bound by its
 * section listener and given a click action.
 */
package ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.list2.HeaderListDelegate;

import click.ClickAction;

import analytics.DelegatingAdapter;

import delegate.SectionEntry;
import delegate.HeaderHolder;

import app.swipe.ActionRunnable;

import sections.HeaderViewHolder;
import row.RowData;
import row.RowPosition;
import app.tiles.RowView;

public final class GroupedSectionAdapter extends SectionedAdapter {

    public ActionRunnable viewHolderFactory;

    public DelegatingAdapter host;

    @Override
    public final int getItemViewType(int position) {
        // -65535 marks the footer row, -1 a content row whose type comes from its data
        int fallbackType = -1;
        // The footer sits at index getRowCount, just past the content, and is checked before any
        // group lookup.
        int viewType = this.showFooter && position == this.getRowCount() ? -65535 : fallbackType;
        if (viewType != -1) {
            return viewType;
        } else {
            RowPosition pos = this.getPosition(position);
            boolean groupHeader = this.isGroupHeader(position);
            if (groupHeader) {
                int section = pos.section;
                HeaderHolder groups = ((HeaderListDelegate) this.host.delegate).headerHolder;
                // A header row reports the ordinal of its section header's kind; a child row
                // reports the ordinal of its own row's kind.
                return (!((ArrayList) groups.groups).isEmpty()
                        ? ((SectionEntry) ((ArrayList) groups.groups).get(section)).header.getKind()
                        : null).ordinal();
            } else {
                HeaderHolder groups = ((HeaderListDelegate) this.host.delegate).headerHolder;
                return (!((ArrayList) groups.groups).isEmpty() ? groups.findRow(pos).getKind() : null).ordinal();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowPosition pos = this.getPosition(position);

        // The footer gets only a click action of kind 6 and no data binding.
        if (this.showFooter && position == this.getRowCount()) {
            holder.itemView.setOnClickListener(new ClickAction(6, this, holder));
            return;
        }

        if (this.isGroupHeader(position)) {

            int section = pos.section;
            HeaderViewHolder headerView = (HeaderViewHolder) holder;
            HeaderListDelegate items = (HeaderListDelegate) this.host.delegate;
            RowData groupHeader =
                    ((SectionEntry) ((ArrayList) items.headerHolder.groups).get(section)).header;
            // Headers get no click listener; only footer and child rows do.
            items.headerListener.bindHeader(groupHeader, headerView);

        } else {

            RowView rowView = (RowView) holder;
            HeaderListDelegate items = (HeaderListDelegate) this.host.delegate;
            RowData row = items.headerHolder.findRow(pos);
            items.sectionListener.bind(row, rowView);
            holder.itemView.setOnClickListener(new ClickAction(4, this, holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.viewHolderFactory.createViewHolder(parent, viewType);
    }

    // Each section counts as its header row plus its children.
    @Override
    public final Object itemAt(int position) {
        return ((HeaderListDelegate) this.host.delegate).headerHolder.findRow(this.getPosition(position));
    }

    @Override
    public final int getRowCount() {
        int size = ((ArrayList) ((HeaderListDelegate) this.host.delegate).headerHolder.groups).size();
        int count = 0;

        // Example: sections with 2 and 3 children give 3 + 4 = 7 rows.
        for (int section = 0; section < size; ++section) {
            count += this.host.getChildCount(section) + 1;
        }

        return count;
    }

    @Override
    public final RowPosition getPosition(int position) {
        int section = 0;
        int item = 0;

        // With 2 and 3 children, flat 4 first subtracts 3, reaching section 1 with 1 left;
        // subtracting 4 then gives -3, so item = 3 - 3 = 0, the first child. Flat 3 stops at 0 and
        // gives (1, 0), the header.
        while (position > 0) {
            int childCount = this.host.getChildCount(section);
            position -= childCount + 1;
            int next = section + 1;
            if (position < 0) {
                // A negative remainder means the position lies inside this section; the loop then
                // ends because position is below zero.
                item = childCount + position;
                continue;
            }
            section = next;
        }

        return new RowPosition(section, item);
    }

    @Override
    public final int toFlatPosition(int section, int position) {
        // Adds each earlier section's header and children: with 2 and 3 children, (1, 0) maps to
        // 3, section 1's header, and (1, 1) maps to its first child.
        for (int index = 0; index < section; ++index) {
            position += this.host.getChildCount(index) + 1;
        }

        return position;
    }

    public final boolean isGroupHeader(int position) {
        if (position == 0) {
            return true;
        }

        int offset = 0;
        int section = 0;
        do {
            // Headers sit where the running sum of earlier blocks equals the position: with 2 and
            // 3 children, at 0 and 3.
            offset += this.host.getChildCount(section) + 1;
            if (offset == position) {
                return true;
            }
            section++;
        } while (offset < position);

        return false;
    }
}
