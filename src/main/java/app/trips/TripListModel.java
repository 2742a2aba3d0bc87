package app.trips;

import app.list2.BaseViewBinder;
import app.list2.HeaderListDelegate;

import binding.BinderHost;

import booking.ScreenModel;

/**
 * The trip list screen's view model: the sectioned trips list and the view shown when it is
 * empty; the flow assigns the binders after construction.
 */
public final class TripListModel extends ScreenModel {
    public HeaderListDelegate trips;
    public BaseViewBinder emptyView;

    public TripListModel(BinderHost host) {
        super(host);
    }
}
