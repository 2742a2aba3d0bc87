package booking;

import app.list2.ViewBinderBase;

import binding.BinderHost;

/**
 * The view model of a booking screen's state: binds its binders to the screen's views.
 */
public abstract class BookingState extends ViewBinderBase {
    public BookingState(BinderHost host) {
        super(host);
    }
}
