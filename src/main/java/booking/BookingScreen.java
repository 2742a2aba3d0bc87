/*
 * Abstract ViewBinderBase subclass whose one constructor forwards the given binder host unchanged.
 */
package booking;

import app.list2.ViewBinderBase;

import binding.BinderHost;

public abstract class BookingScreen extends ViewBinderBase {
    public BookingScreen(BinderHost host) {
        super(host);
    }
}
