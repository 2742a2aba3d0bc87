package booking;

/**
 * Contract of a booking screen; a type only.
 */
public interface BookingContract {
}
