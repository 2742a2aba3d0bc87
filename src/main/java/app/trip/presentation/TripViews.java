package app.trip.presentation;

import app.fields.StatusFieldState;
import app.list2.ViewBinderBase;
import binding.BinderHost;

/**
 * The views of the trip payment screen: its header, title, subtitle, SOS and close fields, the
 * ways to pay, the payment's status and the action. Each finds its view by the view's tag.
 */
public final class TripViews extends ViewBinderBase {
    public final TripField headerField = field("header");
    public final TripField titleField = field("title");
    public final TripField sosField = field("sos");
    public final TripField subtitleField = field("subtitle");
    public final TripField closeField = field("close");
    public final TripField cardField = field("card");
    public final TripField cashField = field("cash");
    public final TripField walletField = field("wallet");
    public final TripField applePayField = field("applePay");
    public final TripField corporateField = field("corporate");
    public final TripField payField = field("pay");
    public final StatusFieldState statusField = new StatusFieldState(this, target -> TripField.find(target, "status"));
    public final TripField actionField = field("action");

    public TripViews(BinderHost host) {
        super(host);
    }

    private TripField field(String tag) {
        return new TripField(this, target -> TripField.find(target, tag));
    }
}
