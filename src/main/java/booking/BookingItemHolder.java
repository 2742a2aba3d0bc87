package booking;

import app.dispatch2.ItemPresenter;
import app.list2.ViewBinderBase;

/**
 * A booking form item's holder: the view model of one row, built for the presenter its binders
 * read and send through.
 */
public class BookingItemHolder extends ViewBinderBase {
    public final ItemPresenter presenter;

    public BookingItemHolder(ItemPresenter presenter) {
        super(presenter);
        this.presenter = presenter;
    }
}
