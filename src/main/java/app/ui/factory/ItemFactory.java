/*
 * Creates a place-picking screen for the stored waypoint on each get() call. Kind 0 gives a
 * PickupPresenter with PlaceKind.ANY, and every other kind gives a PlacePickerPresenter.
 */
package app.ui.factory;

import app.controllers.ChildController;
import app.filter2.PickupPresenter;
import app.filter2.PlacePickerPresenter;
import app.model.Waypoint;
import app.navigation.TransitionType;
import app.places.PlaceKind;
import app.services.ServiceProvider;
import java.util.function.Supplier;

public final class ItemFactory implements Supplier {
    public final int kind;
    public final ScreenProviderHost host;
    /**
     * Passed unchanged to either presenter; nothing here checks it for null.
     */
    public final Waypoint source;

    public ItemFactory(ScreenProviderHost host, Waypoint source, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                ChildController controller = new PickupPresenter((ServiceProvider)this.host.provider, this.source, PlaceKind.ANY);
                // Both branches slide in with TO_BOTTOM, so the kind changes only the presenter
                // class and the PlaceKind argument.
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            default: {
                ChildController controller = new PlacePickerPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
        }
    }
}
