package app.factory;

import app.core2.BaseNavigator;
import app.ui.factory.OpenAction;

/**
 * The open callback under the name the menu's other screen suppliers use: the opened screen's id
 * goes to the navigator to show, as with OpenAction. The kinds the menu builds are 5 and 7.
 */
public final class OpenCallback extends OpenAction {
    public OpenCallback(BaseNavigator navigator, int kind) {
        super(navigator, kind);
    }
}
