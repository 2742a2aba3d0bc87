/*
 * A list view over a ListContext that carries two mutable fields, listState and adapterState, for
 * the code that drives it.
 */
package listing;

import app.list2.HeaderListDelegate;
import app.list2.TextFieldBinder;
import app.list2.ListContext;
import booking.BaseListView;

public final class ItemListView extends BaseListView {
    public TextFieldBinder listState;
    public HeaderListDelegate adapterState;

    public ItemListView(ListContext context) {
        super(context);
    }
}
