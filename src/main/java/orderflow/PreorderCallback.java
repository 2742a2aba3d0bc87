package orderflow;

import app.navigation.ScreenNavigator;

import java.util.function.Consumer;

/**
 * The callback of the preorder (schedule) screen the booking screen opens (kind 6): it gets the
 * opened screen's id and hands it to the navigator's launcher to show.
 */
public final class PreorderCallback implements Consumer<Object> {
    public final OrderNavigator navigator;
    public final int kind;

    public PreorderCallback(OrderNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        ((ScreenNavigator) navigator.launcher).show(id);
    }
}
