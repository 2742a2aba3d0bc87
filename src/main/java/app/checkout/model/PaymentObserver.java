/*
 * Marker interface extending BookingObserver, with no members of its own.
 */
package app.checkout.model;

import booking.BookingObserver;

public interface PaymentObserver extends BookingObserver {
}
