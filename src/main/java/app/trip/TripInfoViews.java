/*
 * Holds the binders and list delegates for the parts of the trip info screen as public mutable
 * fields. Nothing in this class assigns them, so each one is null until some other code sets it.
 * The constructor only passes the factory to ScreenModel.
 */
package app.trip;

import booking.ScreenModel;

import app.list2.BaseViewBinder;
import app.list2.ImageViewBinder;
import app.list2.ListDelegate;
import app.list2.ListViewFactory;
import app.list2.SimpleViewBinder;
import app.list2.ValueViewBinder;

public final class TripInfoViews extends ScreenModel {
    /**
     * Readers must be ready for null here and in the fields below until they are set.
     */
    public ValueViewBinder cancelView;
    public ValueViewBinder commentView;
    public ListDelegate driverAdapter;
    public ValueViewBinder driverNameView;
    public ValueViewBinder driverPhoneView;
    public ImageViewBinder driverPhotoView;
    public ValueViewBinder dropoffAddressView;
    public ValueViewBinder etaLabelView;
    public ValueViewBinder etaView;
    public ValueViewBinder fareView;
    public BaseViewBinder mapOverlay;
    public ValueViewBinder paymentView;
    public ValueViewBinder pickupAddressView;
    public ValueViewBinder priceView;
    public ValueViewBinder rateView;
    public BaseViewBinder routeMap;
    public SimpleViewBinder tripDetailsView;
    public SimpleViewBinder tripHeader;
    public ListDelegate tripStatusAdapter;
    public ValueViewBinder tripStatusView;
    public ValueViewBinder statusLabelView;
    public ValueViewBinder titleView;
    public ValueViewBinder driverSection;
    public BaseViewBinder vehicleMap;

    /**
     * The factory is passed to ScreenModel unchanged.
     */
    public TripInfoViews(ListViewFactory listViewFactory) {
        super(listViewFactory);
    }
}
