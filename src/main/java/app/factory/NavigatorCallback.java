package app.factory;

import app.navigation.ScreenNavigator;

import java.util.function.Consumer;

/**
 * The callback of a screen a screen navigator opens: it gets the opened screen's id and hands it
 * to the navigator to show. The kind the notifications build (11) does this.
 */
public final class NavigatorCallback implements Consumer {
    public final Object navigator;
    public final int kind;

    public NavigatorCallback(Object navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        ((ScreenNavigator) navigator).show(id);
    }
}
