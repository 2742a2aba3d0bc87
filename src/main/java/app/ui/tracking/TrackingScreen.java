/*
 * Booking presenter built from a BindingContext, exposing a button binder and an image view binder
 * as public fields.
 */
package app.ui.tracking;

import app.list2.BindingContext;
import app.list2.ButtonBinder;
import app.list2.ImageViewBinder;

public final class TrackingScreen extends booking.BookingPresenter {
    public ButtonBinder tracker;
    public ImageViewBinder handler;

    public TrackingScreen(BindingContext context) {
        super(context);
    }
}
