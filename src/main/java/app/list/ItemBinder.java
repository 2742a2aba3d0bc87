package app.list;

import recycler.ItemViewHolder;

/** Binds a list item to the view holder of its row. */
public interface ItemBinder {
    void bind(Object item, ItemViewHolder holder);
}
