package booking;

/**
 * Listener of a booking screen; a type only.
 */
public interface BookingListener {
}
