/*
 * A booking host type; FieldExtractor casts the coupons screen through it.
 */
package app.trip2;

import booking.BookingHost;

public interface TripScreen extends BookingHost {

}
