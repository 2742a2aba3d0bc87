package app.customer.ui;

import screen.ViewContract;

/**
 * Declares nothing beyond ViewContract.
 */
public interface TripListener extends ViewContract {
}
