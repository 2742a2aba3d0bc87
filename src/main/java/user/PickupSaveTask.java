package user;

import java.util.function.Supplier;

import app.filter2.SavedPlacesScreen;
import app.model.Waypoint;
import app.services.ServiceProvider;
import core.PickupPoint;

/**
 * Makes the screen that saves the pickup point as a place (kind 1): the saved-place screen in add
 * mode, over a waypoint whose address reads as the pickup point's.
 */
public final class PickupSaveTask implements Supplier {
    public final UserActions actions;
    public final PickupPoint point;
    public final int kind;

    public PickupSaveTask(UserActions actions, PickupPoint point, int kind) {
        this.actions = actions;
        this.point = point;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Waypoint place = new Waypoint();
        if (point != null && point.address != null) {
            place.address = point.address;
        }
        return new SavedPlacesScreen((ServiceProvider) actions.provider, place, true);
    }
}
