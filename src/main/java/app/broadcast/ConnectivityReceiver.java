package app.broadcast;

import app.list2.BaseViewBinder;
import app.list2.BinderFactory;
import app.list2.ItemBinder;
import app.list2.SimpleViewBinder;

import booking.BookingPresenter;

/**
 * The constructor only forwards the factory. Every binder field stays null until something assigns
 * it.
 */
public final class ConnectivityReceiver extends BookingPresenter {
    public ItemBinder titleBinder;
    public BaseViewBinder headerBinder;
    public ItemBinder subtitleBinder;
    public ItemBinder iconBinder;
    public ItemBinder priceBinder;
    public ItemBinder etaBinder;
    public ItemBinder statusBinder;
    public SimpleViewBinder actionBinder;
    public SimpleViewBinder confirmBinder;
    public ItemBinder noteBinder;
    public SimpleViewBinder cancelBinder;
    public final ConnectivityStatus status = new ConnectivityStatus();

    public ConnectivityReceiver(BinderFactory factory) {
        super(factory);
    }
}
