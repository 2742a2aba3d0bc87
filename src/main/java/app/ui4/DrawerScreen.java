/*
 * Booking screen built from a ListContext; the constructor leaves both list fields null.
 */
package app.ui4;

import app.list2.ListContext;
import app.list2.ListController;
import app.list2.ListData;

import booking.BookingScreen;

public final class DrawerScreen extends BookingScreen {
    public ListController primaryPresenter;
    public ListData secondaryPresenter;

    public DrawerScreen(ListContext listContext) {
        super(listContext);
    }
}
