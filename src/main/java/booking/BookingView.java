package booking;

/**
 * View of a booking screen; a type only.
 */
public interface BookingView {
}
