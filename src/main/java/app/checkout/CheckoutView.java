package app.checkout;

import contracts.ViewContract;

/**
 * Declares no members beyond ViewContract.
 */
public interface CheckoutView extends ViewContract {
}
