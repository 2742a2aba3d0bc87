package orderflow;

import java.util.function.Consumer;

/**
 * The callback of the preorder (schedule) screen the booking screen opens (kind 6): it gets the
 * opened screen's id and hands it to the navigator to show.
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
        navigator.show(id);
    }
}
