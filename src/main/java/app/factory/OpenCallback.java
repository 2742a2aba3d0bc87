package app.factory;

import app.core2.BaseNavigator;
import java.util.function.Consumer;

/**
 * The callback of a screen a navigator opens: it gets the opened screen's id and hands it to the
 * navigator to show. The kinds the menu builds (5, 7) both do this.
 */
public final class OpenCallback implements Consumer {
    public final BaseNavigator navigator;
    public final int kind;

    public OpenCallback(BaseNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final void accept(Object id) {
        this.navigator.show(id);
    }
}
