/*
 * A service presenter with no onReady task whose second focus flag is always true. On each
 * notifyReady it posts whether to show the toolbar action, which is true only when it is disabled
 * and focused.
 */
package app.pickup4;

import app.order.ui.FocusState;
import app.order.ui.OrderEvent;
import app.order.ui.PickupAction;
import app.order2.OrderModel;
import app.ui5.DispatchTask;

import java.util.function.Consumer;

public final class ToolbarPresenter extends ServicePresenter {
    public final DispatchTask onToolbarAction;

    public ToolbarPresenter(Consumer consumer, OrderModel options, DispatchTask onToolbarAction) {
        super(consumer, options, null);
        this.onToolbarAction = onToolbarAction;
        isFocused();
    }

    @Override
    public final FocusState getState() {
        return new FocusState(super.getState().visible, true);
    }

    @Override
    public final void notifyReady() {
        super.notifyReady();
        events.accept(new OrderEvent(PickupAction.SHOW_TOOLBAR_ACTION, !enabled && isFocused()
        ));
    }

    @Override
    public final void onStart() {
        notifyReady();
        // The action runs when the presenter is disabled or focused, a wider condition than the
        // one behind the posted show flag.
        if (onToolbarAction != null && (!enabled || isFocused())) {
            onToolbarAction.run();
        }
    }
}
