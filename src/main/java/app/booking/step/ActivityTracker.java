package app.booking.step;

import app.controllers.ChildController;

/** Tells whether a controller's screen is active: attached and not detached since. */
public final class ActivityTracker {
    public boolean isActive(ChildController controller) {
        return controller.active;
    }
}
