package booking;

/**
 * Item of a booking list; a type only.
 */
public interface BookingItem {
}
