package app.trip2;

import booking.BookingHost;

/**
 * Screen host for trips: a BookingHost with the action it runs once it is ready.
 */
public interface TripScreen extends BookingHost {

    /** The action waiting to run, cleared before it runs; its implementer holds it. */
    Runnable getPendingAction();

    void setPendingAction(Runnable action);
}
