package navigation;

/**
 * Opens the menu's screens: open builds the screen from its request, shows it over the given
 * screen and hands its result to the callback; the completable ends when the screen is done.
 */
public interface MenuRouter {
    z60.a_2 open(Object screen, Object request, Object callback);
}
