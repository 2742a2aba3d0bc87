package app.broadcast;

import app.navigation.ViewContract;

/**
 * Declares nothing beyond what ViewContract already has.
 */
public interface ConnectivityListener extends ViewContract {
}
