/*
 * A booking presenter built from a binder factory that holds public slots for child, base and
 * simple view binders plus one connectivity status object; none of the binder fields are assigned
 * here, so whatever code fills them decides what they hold.
 */
package app.broadcast;

import app.list2.BaseViewBinder;
import app.list2.BinderFactory;
import app.list2.ChildViewBinder;
import app.list2.SimpleViewBinder;

import booking.BookingPresenter;

public final class ConnectivityReceiver extends BookingPresenter {
    public ChildViewBinder titleBinder;
    public BaseViewBinder headerBinder;
    public ChildViewBinder subtitleBinder;
    public ChildViewBinder iconBinder;
    public ChildViewBinder priceBinder;
    public ChildViewBinder etaBinder;
    public ChildViewBinder statusBinder;
    public SimpleViewBinder actionBinder;
    public SimpleViewBinder confirmBinder;
    public ChildViewBinder noteBinder;
    public SimpleViewBinder cancelBinder;
    /**
     * Created with the receiver and, being final, never replaced, so every reader shares this one
     * instance.
     */
    public final ConnectivityStatus status = new ConnectivityStatus();

    public ConnectivityReceiver(BinderFactory factory) {
        super(factory);
    }
}
