/*
 * Marker interface that extends the view contract and adds no methods of its own.
 */
package app.broadcast;

import booking.ViewContract;

public interface ConnectivityListener extends ViewContract {
}
