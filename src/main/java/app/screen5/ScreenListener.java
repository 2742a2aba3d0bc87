/*
 * View contract for this screen; adds nothing to BookingView.
 */
package app.screen5;

import booking.BookingView;

public interface ScreenListener extends BookingView {}
