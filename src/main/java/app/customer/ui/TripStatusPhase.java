package app.customer.ui;

/**
 * The trip's status as its status background shows it: searching for a driver, assigned, on board,
 * dispatched.
 */
public enum TripStatusPhase {
    SEARCHING,
    ASSIGNED,
    ONBOARD,
    DISPATCHED
}
