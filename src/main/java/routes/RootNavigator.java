package routes;

import binders.Navigator;

import screens.ScreenContext;

/**
 * The navigator at the root of the screen tree: the screens it opens are built with its host's
 * services.
 */
public abstract class RootNavigator implements Navigator {
    /** What the screens opened from the root are built with. */
    public final ScreenContext host;

    protected RootNavigator(ScreenContext host) {
        this.host = host;
    }
}
