/*
 * Holds an order screen's binders as public fields: a list delegate, two request binders, a button
 * binder, four text-field binders that DeferredAction clears, and two simple-view binders. The
 * constructor only passes the host to ScreenModel, so every field starts null.
 */
package app.selector;

import binding.BinderHost;
import app.list2.ButtonBinder;
import app.list2.ListDelegate;
import list.RequestBinder;
import app.list2.SimpleViewBinder;
import app.list2.TextFieldBinder;

import booking.ScreenModel;

public final class OrderState extends ScreenModel {

    public ListDelegate eventSource;
    public RequestBinder routeRequest;
    public RequestBinder tripRequest;
    public ButtonBinder statusTimer;
    public TextFieldBinder retryAction;
    public TextFieldBinder cancelAction;
    public TextFieldBinder dismissAction;
    public TextFieldBinder stopAction;
    public SimpleViewBinder pickupStatus;
    public SimpleViewBinder mapOverlay;

    public OrderState(BinderHost host) {
        super(host);
    }
}
