/*
 * Marks navigation listeners as screen trackers; it adds no members.
 */
package app.flow;

import app.navigation3.NavigationListener;

public interface ScreenTracker extends NavigationListener {
}
