package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a list; the row's own interfaces say what it shows.
 */
public abstract class ListRowHolder extends RecyclerView.ViewHolder {
    /** Whether this row may be swiped; a demo animation switches it off while it runs. */
    public boolean swipeEnabled = true;

    public ListRowHolder(View itemView) {
        super(itemView);
    }

    /** The position of the row that this holder shows now, in its adapter. */
    public int bindingPosition() {
        return getBindingAdapterPosition();
    }
}
