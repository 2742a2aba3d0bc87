/*
 * A ViewContract subtype with no members of its own.
 */
package app.customer.ui;

import booking.ViewContract;

public interface TripCallbacks extends ViewContract {
}
