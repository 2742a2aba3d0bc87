/*
 * Booking list presenter built from a BindingContext that exposes four public view binders: a
 * child view binder, a text field binder and two simple view binders, one of them the back button.
 */
package app.ui.connectivity;

import app.list2.BindingContext;
import app.list2.ChildViewBinder;
import app.list2.SimpleViewBinder;
import app.list2.TextFieldBinder;

import booking.BookingListPresenter;

public final class ConnectivityScreen extends BookingListPresenter {
    public ChildViewBinder connectionReceiver;
    public TextFieldBinder statusFilter;
    public SimpleViewBinder filterHandler;
    /** The sheet's back button: its icon and its label. */
    public SimpleViewBinder backButton;

    public ConnectivityScreen(BindingContext context) {
        super(context);
    }
}
