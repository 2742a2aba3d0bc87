/*
 * Another ViewContract subtype with no members of its own.
 */
package app.customer.ui;

import booking.ViewContract;

public interface TripListener extends ViewContract {
}
