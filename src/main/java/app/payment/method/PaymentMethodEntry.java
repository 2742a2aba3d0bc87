/*
 * Declares a payment method entry as a booking item, with nothing added.
 */
package app.payment.method;

import booking.BookingItem;

public interface PaymentMethodEntry extends BookingItem {
}
