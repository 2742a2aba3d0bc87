package orderflow;

import java.util.function.Consumer;

/**
 * The callback of a screen the order's navigator opens (kinds 18, 21 and 25, as the booking
 * presenter builds them): it hands the opened screen's id to the navigator.
 */
public final class NavigatorCallback implements Consumer<Object> {
    public final OrderNavigator navigator;
    public final int kind;

    public NavigatorCallback(OrderNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        navigator.show(id);
    }
}
