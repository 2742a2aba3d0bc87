/*
 * Marker interface for checkout views; it adds nothing to ViewContract.
 */
package app.checkout;

import booking.ViewContract;

public interface CheckoutView extends ViewContract {
}
