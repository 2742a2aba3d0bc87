/*
 * Abstract ViewBinderBase subclass that only forwards its binder host to the superclass.
 */
package booking;

import app.list2.ViewBinderBase;

import binding.BinderHost;

public abstract class BookingListPresenter extends ViewBinderBase {
    public BookingListPresenter(BinderHost host) {
        super(host);
    }
}
