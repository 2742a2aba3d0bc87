/*
 * BookingState built on a list host, with settable header and footer adapters, a list delegate and
 * a button binder.
 */
package app.screens.state;

import booking.BookingState;

import app.list2.ButtonBinder;
import app.list2.ListDelegate;
import app.list2.ListHost;
import list.SectionAdapter;

public final class ScreenState extends BookingState {

    public SectionAdapter header;
    public ListDelegate listDelegate;
    public ButtonBinder buttonBinder;
    public SectionAdapter footer;

    public ScreenState(ListHost host) {
        super(host);
    }
}
