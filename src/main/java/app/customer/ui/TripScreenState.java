/*
 * Holds the binders and lists for every part of the customer trip screen, plus channels for its
 * dialogs, notices and navigation, on top of BookingPresenter. The binder fields are public and
 * are not assigned in this class, so other code fills them and reads them. When bind is given the
 * activity, the presenter binds first. The dialog channel is then pointed at an alert dialog host
 * on that activity, whose answers go back into the same channel.
 */
package app.customer.ui;

import app.list2.BaseViewBinder;
import app.list2.ButtonBinder;
import app.list2.ImageViewBinder;
import app.list2.LabelBinder;
import app.list2.ListData;
import app.list2.ListDelegate;
import app.list2.SimpleViewBinder;
import app.list2.VisibilityBinder;
import binding.ViewBinder;
import app.binding.ViewHost;

import booking.BookingPresenter;

public final class TripScreenState extends BookingPresenter implements app.list2.BaseScreenState {
    /**
     * None of these binder and list fields is set in this class, so each stays null until other
     * code assigns it.
     */
    public ImageViewBinder driverPhoto;
    public ViewBinder statusTitle;
    public ViewBinder statusSubtitle;
    public ListData routePoints;
    public SimpleViewBinder progressView;
    public BaseViewBinder driverPanel;
    public VisibilityBinder driverName;
    public VisibilityBinder driverRating;
    public VisibilityBinder carModel;
    public ImageViewBinder carPhoto;
    public ViewBinder carNumber;
    public SimpleViewBinder cancelButton;
    public ListDelegate actionsList;
    public ViewBinder pickupAddress;
    public VisibilityBinder destinationAddress;
    public SimpleViewBinder routePanel;
    public ViewBinder arrivalTime;
    public ViewBinder tripPrice;
    public SimpleViewBinder callButton;
    public LabelBinder waitingTimeLabel;
    public BaseViewBinder tipsPanel;
    public ButtonBinder chatButton;
    public SimpleViewBinder searchPanel;
    public SimpleViewBinder reviewPanel;
    public ViewBinder paymentMethod;
    public ButtonBinder shareButton;
    public ViewBinder tipsLabel;
    public BaseViewBinder paymentPanel;
    public LabelBinder etaLabel;
    public SimpleViewBinder sosButton;
    public ListDelegate tipsList;
    public SimpleViewBinder sosPanel;
    public SimpleViewBinder addCardButton;
    public ViewBinder bonusLabel;
    public ButtonBinder changeRouteButton;
    public SimpleViewBinder mapPanel;
    public BaseViewBinder bottomSheet;
    public SimpleViewBinder headerButton;
    public BaseViewBinder headerLabel;
    public BaseViewBinder titleLabel;
    public ImageViewBinder messageButton;
    public BaseViewBinder searchingView;
    public VisibilityBinder searchTitle;
    public LabelBinder phaseView;
    public ButtonBinder phaseIcon;
    public VisibilityBinder phaseTitle;
    public VisibilityBinder phaseSubtitle;
    public ListData extraPanel;
    public BaseViewBinder driverDetails;
    public BaseViewBinder carPanel;
    public VisibilityBinder carColor;
    public VisibilityBinder carPlate;
    public ButtonBinder driverAvatar;
    public SimpleViewBinder secondaryCallButton;
    public ImageViewBinder secondaryMessageButton;
    public VisibilityBinder commentText;
    public VisibilityBinder tipsTitle;
    public VisibilityBinder tipsHint;
    public SimpleViewBinder changeTipsButton;
    public ListDelegate tipsOptions;
    public BaseViewBinder addressPanel;
    public VisibilityBinder destinationHint;
    public ListDelegate operationsList;
    /** The dialogs the trip screen shows, and their buttons' results. */
    public final channels.DialogChannel dialogs = new channels.DialogChannel();
    /** The short notices the trip screen shows. */
    public final channels.SnackbarChannel toasts = new channels.SnackbarChannel();
    /** The screens the trip screen opens, and its close. */
    public final channels.RouteChannel router = new channels.RouteChannel();

    /**
     * The view host goes straight to BookingPresenter; no binder or channel here depends on it.
     */
    public TripScreenState(ViewHost viewHost) {
        super(viewHost);
    }

    /** Bound to the activity's views, the screen's dialogs show over it. */
    @Override
    public void bind(Object target) {
        // super.bind runs first so the presenter is bound before the dialogs get a host; target
        // must be an android.app.Activity, or the cast throws ClassCastException.
        super.bind(target);
        // The host receives dialogs::answer as its callback, so whatever it reports goes back into
        // the same channel that showed the dialog.
        dialogs.bind(new app.dialogs.AlertDialogHost((android.app.Activity) target, dialogs::answer));
    }
}
