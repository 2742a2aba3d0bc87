package booking;

import app.list2.ListContext;

/**
 * Base of the list views: the context of the list they show.
 */
public abstract class BaseListView {
    public final ListContext context;

    protected BaseListView(ListContext context) {
        this.context = context;
    }
}
