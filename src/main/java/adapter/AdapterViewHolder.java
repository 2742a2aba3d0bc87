package adapter;

import android.view.View;

import app.recycler.ListRowHolder;

/**
 * Row of an adapter's list.
 */
public abstract class AdapterViewHolder extends ListRowHolder {
    public AdapterViewHolder(View itemView) {
        super(itemView);
    }
}
