package adapters;

import holder.ListHolder;

/** What a list's section adapter reads its rows through: the list delegate that holds them. */
public final class ListAdapter extends ListHolder {
    public ListAdapter(Object delegate) {
        super(delegate);
    }
}
