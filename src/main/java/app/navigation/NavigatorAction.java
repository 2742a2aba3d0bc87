package app.navigation;

import java.util.function.Consumer;

/**
 * The callback of a flow a screen navigator opens (kind 24: the add-card flow): it gets the opened
 * screen's id and hands it to the navigator to show.
 */
public final class NavigatorAction implements Consumer<Object> {
    public final ScreenNavigator navigator;
    public final int kind;

    public NavigatorAction(ScreenNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        navigator.show(id);
    }
}
