package app.flow;

import app.navigation.NavigationListener;

/**
 * Adds no members to NavigationListener; it only gives a distinct type.
 */
public interface ScreenTracker extends NavigationListener {
}
