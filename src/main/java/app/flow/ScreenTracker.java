package app.flow;

import ui.NavigationListener;

/**
 * Adds no members to NavigationListener; it only gives a distinct type.
 */
public interface ScreenTracker extends NavigationListener {
}
