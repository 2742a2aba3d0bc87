/*
 * Narrows BookingListener to a session listener type without adding members.
 */
package app.session2;

import booking.BookingListener;

public interface SessionListener extends BookingListener {
}
