package app.ui.factory;

import app.core2.BaseNavigator;
import java.util.function.Consumer;

/**
 * The callback of a screen the menu navigator opens: it gets the opened screen's id and hands it to
 * the navigator to show. The kinds the menu builds (4, 5, 7, 13, 16, 20) all do this.
 */
public class OpenAction implements Consumer {
    public final BaseNavigator navigator;
    public final int kind;

    public OpenAction(BaseNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final void accept(Object id) {
        this.navigator.show(id);
    }
}
