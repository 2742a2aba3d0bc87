package app.ui.factory;

import app.core2.BaseNavigator;

/**
 * The main menu's navigator: opens the screens behind the menu items over the menu's screen (each
 * shown as its activity, as every flow's screen is).
 */
public class MenuNavigator extends BaseNavigator {
    public MenuNavigator(Object provider, Object flowController) {
        super(provider, flowController);
    }
}
