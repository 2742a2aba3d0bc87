package app.stops;

import app.list2.ListContext;
import app.list2.ListDelegate;
import app.list2.MapBinder;
import app.list2.SimpleViewBinder;
import app.list2.TextBinder;

import booking.BookingPresenter;

import channels.DialogChannel;

/**
 * The delegate and binder fields are not set by the constructor, so they start null until
 * assigned.
 */
public final class RouteState extends BookingPresenter {
    public ListDelegate stopInfo;
    public MapBinder dropoffPoint;
    /** The map's state (its camera over the route) as the stops screen shows it. */
    public MapBinder mapState;
    public SimpleViewBinder pickupPoint;
    public SimpleViewBinder currentLocation;
    public SimpleViewBinder viewBinder;
    public SimpleViewBinder exitButton;
    public SimpleViewBinder addStopButton;
    public SimpleViewBinder doneButton;
    public ListDelegate stopsList;
    public TextBinder emptyText;
    public final DialogChannel dialogs = new DialogChannel();

    public RouteState(ListContext context) {
        super(context);
    }

    /** Bound to the activity's views, the screen's dialogs show over it. */
    @Override
    public void bind(Object target) {
        super.bind(target);
        dialogs.bind(new app.dialogs.AlertDialogHost((android.app.Activity) target, dialogs::answer));
    }
}
