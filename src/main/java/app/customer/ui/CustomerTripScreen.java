/*
 * Joins NavigationListener and Attachable into one type with no members of its own.
 */
package app.customer.ui;

import app.marker.Attachable;
import app.navigation3.NavigationListener;

public interface CustomerTripScreen extends NavigationListener, Attachable {
}
