package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemRangeNotifier;
import row.RowPosition;

public abstract class SectionedAdapter extends RecyclerView.Adapter {

    /**
     * When set, subclasses treat position == getRowCount() as the footer row.
     */
    public boolean showFooter;

    /** Tells this adapter's observers of inserted and removed rows. */
    public final ItemRangeNotifier notifier = new ItemRangeNotifier() {
        @Override
        public void notifyRangeInserted(int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void notifyRangeRemoved(int start, int count) {
            notifyItemRangeRemoved(start, count);
        }
    };

    // The footer, when shown, adds one row after the content rows.
    @Override
    public final int getItemCount() {
        int count = getRowCount();
        return showFooter ? count + 1 : count;
    }

    /**
     * Maps a flat adapter position to a section and item.
     */
    public abstract RowPosition getPosition(int position);

    public abstract int getRowCount();

    /** The row's data at a flat adapter position. */
    public abstract Object itemAt(int position);

    /** The content rows, without the footer. */
    public int getContentCount() {
        return getRowCount();
    }

    /**
     * Maps a section and position back to a flat adapter position.
     */
    public abstract int toFlatPosition(int section, int position);

    /**
     * Redraws every row: the rows are read from the delegate on each bind, so nothing is cached.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
