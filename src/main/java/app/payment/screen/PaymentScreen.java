package app.payment.screen;

import booking.contract.BookingScreen;

/**
 * Adds no members of its own beyond BookingScreen.
 */
public interface PaymentScreen extends BookingScreen {
}
