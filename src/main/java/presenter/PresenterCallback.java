package presenter;

import app.filter2.MainPresenter;
import app.order.ui.HomeCommand;

import reactive.Observable;

/**
 * The main screen's callbacks that carry a value of their own, by kind: 14 follows the latest
 * profile (its value is the screen's clock), 15 opens what a delivery vertical's request gave (its
 * value is the vertical), 16 opens the name screen for the place that was picked, as a place of its
 * value's kind (home, work, else a favourite), and gives the name it was saved under.
 */
public final class PresenterCallback implements c70.i_2, c70.f_2 {
    public final int kind;
    public final MainPresenter presenter;
    public final Object value;

    public PresenterCallback(int kind, MainPresenter presenter, Object value) {
        this.kind = kind;
        this.presenter = presenter;
        this.value = value;
    }

    @Override // c70.i_2
    public Object apply_2(Object item) {
        switch (kind) {
            case 14:
                // switchMap: only the latest profile is followed
                return Observable.ofNullable(item);
            default: {
                // kind 16: as the saved places' add opens it (SavedPlacesHandler 0)
                app.places.PlaceKind place = (app.places.PlaceKind) value;
                zj.SavedPlaceType category = new zj.SavedPlaceType(place == app.places.PlaceKind.HOME ? app.api.PlaceType.HOME
                        : place == app.places.PlaceKind.WORK ? app.api.PlaceType.WORK : app.api.PlaceType.FAVOURITE);
                app.ui.factory.TransitionHost host = presenter.addressController;
                app.factory.ItemSupplier source = new app.factory.ItemSupplier(host, item, category, 6);
                z60.g_2 named = ((flowcontrol.FlowController) host.flowController).open(presenter, source, new app.ui.factory.ViewFactory(host, 15));
                return u9.i_2.u(new k70.v_2(named, new app.ui.factory.MixedCallbacks(15), 0));
            }
        }
    }

    @Override // c70.f_2
    public void accept(Object result) {
        // kind 15: the vertical's order opens in the browser
        presenter.sendCommand(HomeCommand.OPEN_EXTERNAL_BROWSER, result);
    }
}
