package navigation;

import app.ui.factory.ScreenProviderHost;

/**
 * Opens the menu's screens: open builds the screen from its request, shows it over the given
 * screen and hands its result to the callback; the completable ends when the screen is done.
 * The screen factories build the menu's screens from the router's service provider.
 */
public abstract class MenuRouter extends ScreenProviderHost {
    public MenuRouter(Object provider) {
        super(provider);
    }

    public abstract z60.a_2 open(Object screen, Object request, Object callback);

    /** Shows the screen it opened, by its id. */
    public abstract void show(Object id);
}
