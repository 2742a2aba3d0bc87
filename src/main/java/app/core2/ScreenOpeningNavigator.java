package app.core2;

import app.ui.factory.ScreenProviderHost;

/**
 * A navigator that the notification screens open screens through: the screens build from its
 * provider, and open shows one over the calling screen.
 */
public abstract class ScreenOpeningNavigator extends ScreenProviderHost implements binders.Navigator {
    protected ScreenOpeningNavigator(Object provider) {
        super(provider);
    }

    /** Builds the screen from supplier over screen; the completable ends when that screen is done. */
    public abstract z60.a_2 open(Object screen, Object supplier, Object callback);
}
