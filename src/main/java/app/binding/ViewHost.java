package app.binding;

import app.navigation.NavigationHost;

/**
 * Adds no members to NavigationHost.
 */
public interface ViewHost extends NavigationHost {
}
