/*
 * PresenterListener type that adds no members of its own.
 */
package app.ui.connectivity;

import booking.PresenterListener;

public interface ConnectivityListener extends PresenterListener {
}
