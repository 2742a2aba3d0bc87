/*
 * BookingListener extension that declares no members of its own.
 */
package app.screens.state;

import booking.BookingListener;

public interface ScreenItemListener extends BookingListener {
}
