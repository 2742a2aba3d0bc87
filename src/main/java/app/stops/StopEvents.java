/*
 * Adds nothing to NavigationListener; it only gives that type another name.
 */
package app.stops;

import app.navigation3.NavigationListener;

public interface StopEvents extends NavigationListener {
}
