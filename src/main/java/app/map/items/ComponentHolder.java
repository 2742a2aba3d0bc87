package app.map.items;

import app.list2.BaseViewBinder;
import app.list2.HolderParams;
import app.list2.ListDelegate;
import app.list2.MapService;
import app.list2.SimpleViewBinder;

import booking.BaseHolder;

import channels.SnackbarChannel;

/**
 * The three services are not set by the constructor and stay null until something assigns them.
 */
public final class ComponentHolder extends BaseHolder {
    public BaseViewBinder cacheService;
    public MapService mapService;
    public ListDelegate locationService;
    public SimpleViewBinder exitButton;
    public SimpleViewBinder addPlaceButton;
    public final SnackbarChannel snackbar = new SnackbarChannel();

    public ComponentHolder(HolderParams order) {
        super(order);
    }

}
