package app.trip2;

import app.list2.BaseViewBinder;
import app.list2.ListDelegate;
import list.Store;
import list.PresenterContext;
import list.ListStateTextBinder;

import booking.BookingScreen;

/**
 * Holds the list delegate, stores and adapter for the schedule screen. The fields are public and
 * stay null until they are assigned.
 */
public final class ScheduleFragment extends BookingScreen {

    public ListDelegate viewModel;
    public Store header;

    public ScheduleFragment(PresenterContext presenterContext) {
        super(presenterContext);
    }

    public ListStateTextBinder state;

    public BaseViewBinder adapter;
    public Store store;

    /** The screen's toolbar (its icon and title) and its title line, as the coupons screen fills them. */
    public app.toolbar.ToolbarModel toolbar;
    public Store title;
}
