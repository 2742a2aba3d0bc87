package app.trips;

import app.list2.BaseViewBinder;
import app.list2.ProgressBinder;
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
    /** The progress shown while trips load: the view trips_progress of the bound screen. */
    public final ProgressBinder progress = new ProgressBinder(this, target -> target instanceof android.app.Activity
            ? ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.trips_progress) : null);

    public TripListModel(BinderHost host) {
        super(host);
    }
}
