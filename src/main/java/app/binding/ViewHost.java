package app.binding;

import navigation.NavigationHost;

/**
 * Adds no members to NavigationHost.
 */
public interface ViewHost extends NavigationHost {
}
