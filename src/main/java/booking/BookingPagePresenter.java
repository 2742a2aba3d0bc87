/*
 * Abstract base that passes its binder host straight up to ViewBinderBase.
 */
package booking;

import app.list2.ViewBinderBase;

import binding.BinderHost;

public abstract class BookingPagePresenter extends ViewBinderBase {
    public BookingPagePresenter(BinderHost host) {
        super(host);
    }
}
