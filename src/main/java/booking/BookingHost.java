package booking;

/**
 * Hosts booking screens and lists; a type only.
 */
public interface BookingHost {
}
