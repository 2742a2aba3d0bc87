package booking;

import app.list2.ViewBinderBase;

import binding.BinderHost;

/**
 * The view model of a booking page shown as a fragment: binds its binders to the page's views.
 */
public abstract class BookingFragment extends ViewBinderBase {
    public BookingFragment(BinderHost host) {
        super(host);
    }
}
