package app.util4;

import app.routing.RouteProvider;

import booking.TaskContext;

/**
 * The settings a screen's controller is given: the states in force now, which its tasks read, and
 * the route they apply to; and the time now (the clock the order's chat stamps its messages with).
 */
public interface SettingsRepository extends TaskContext.Settings, RouteProvider, app.time.Clock {
    @Override
    default long now() {
        return System.currentTimeMillis();
    }
}
