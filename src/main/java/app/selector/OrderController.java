package app.selector;

import booking.ScreenModel;

/**
 * The order screen's controller: holds the view model (an OrderState) that its deferred actions
 * clear.
 */
public class OrderController {
    public final ScreenModel state;

    public OrderController(ScreenModel state) {
        this.state = state;
    }
}
