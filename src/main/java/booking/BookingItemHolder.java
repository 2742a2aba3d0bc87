package booking;

import app.dispatch2.ItemPresenter;

/** A booking form item's holder: the presenter its binders read and send through. */
public class BookingItemHolder {
    public final ItemPresenter presenter;

    public BookingItemHolder(ItemPresenter presenter) {
        this.presenter = presenter;
    }
}
