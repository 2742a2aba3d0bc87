package booking;

/**
 * Observes a booking screen; a type only.
 */
public interface BookingObserver {
}
