package app.payment.screen;

import booking.contract.BookingScreenType;

/**
 * Adds no members of its own beyond BookingScreenType.
 */
public interface PaymentScreen extends BookingScreenType {
}
