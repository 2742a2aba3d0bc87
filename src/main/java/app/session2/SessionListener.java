package app.session2;

import app.booking.BookingListener;

/**
 * Declares no methods beyond those inherited from BookingListener.
 */
public interface SessionListener extends BookingListener {
}
