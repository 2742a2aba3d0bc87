package adapters;

import holders.MutableValueHolder;

/** What a list's section adapter reads its rows through: the list delegate that holds them. */
public final class ListAdapter extends MutableValueHolder {
    public ListAdapter(Object delegate) {
        super(delegate);
    }
}
