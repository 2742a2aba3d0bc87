package app.ui.factory;

import app.controllers.ChildController;
import app.core2.BaseNavigator;

/**
 * The main menu's navigator: opens the screens behind the menu items over the menu's screen. A
 * screen it builds is shown as its activity, by the session's screen navigator, when one is set
 * and the screen's activity is known (its map of activities).
 */
public class MenuNavigator extends BaseNavigator {
    /** Starts the screens' activities; none until the app sets it. */
    public app.navigation.ActivityScreenNavigator screenNavigator;

    public MenuNavigator(Object provider, Object flowController) {
        super(provider, flowController);
    }

    /** Builds the screen from supplier over screen, and shows the built screen as its activity. */
    @Override
    public z60.a_2 open(ChildController screen, java.util.function.Supplier supplier, java.util.function.Consumer callback) {
        return super.open(screen, () -> {
            Object built = supplier.get();
            if (screenNavigator != null) {
                screenNavigator.startScreen(built);
            }
            return built;
        }, callback);
    }
}
