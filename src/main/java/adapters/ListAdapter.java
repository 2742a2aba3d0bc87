package adapters;

import holders.MutableValueHolder;

import java.util.List;

import sections.ItemRange;

/**
 * What a list's section adapter reads its rows through: the list delegate that holds them. Told of
 * the rows that changed, were removed or inserted, the list's view (while one is bound to the
 * delegate) shows the sections again.
 */
public final class ListAdapter extends MutableValueHolder {
    public ListAdapter(Object delegate) {
        super(delegate);
    }

    private void showAgain() {
        app.tasks2.ActivitySwipeList list = value instanceof app.list2.HeaderListDelegate
                ? ((app.list2.HeaderListDelegate) value).getHolder() : null;
        if (list != null) {
            list.adapter.refresh();
            list.notifyDataSetChanged();
        }
    }

    public void notifyChanged(boolean animate, List<ItemRange> ranges) {
        showAgain();
    }

    public void notifyRemoved(boolean animate, List<ItemRange> ranges) {
        showAgain();
    }

    public void notifyInserted(boolean animate, List<ItemRange> ranges) {
        showAgain();
    }
}
