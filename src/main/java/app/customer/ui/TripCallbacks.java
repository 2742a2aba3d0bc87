package app.customer.ui;

import screen.ViewContract;

/**
 * Declares no members of its own beyond ViewContract.
 */
public interface TripCallbacks extends ViewContract {
}
