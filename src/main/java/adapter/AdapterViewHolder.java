package adapter;

import android.view.View;

import app.recycler.BaseViewHolder;

/**
 * Row of an adapter's list.
 */
public abstract class AdapterViewHolder extends BaseViewHolder {
    public AdapterViewHolder(View itemView) {
        super(itemView);
    }
}
