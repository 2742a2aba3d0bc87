/*
 * Creates a new screen over the stored list on each get() call, with kind choosing ReadyScreen,
 * TopUpMethodsScreen or NotificationsPresenter and its transition. The list comes either from the
 * caller or, through the second constructor, from a payment selection. Each kind builds its
 * controller and breaks to the single return at the end.
 */
package app.ui.factory;

import app.checkout3.NotificationsPresenter;
import app.checkout3.TopUpMethodsScreen;
import app.controllers.ChildController;
import app.filter2.ReadyScreen;
import app.navigation.TransitionType;
import app.services.ServiceProvider;
import java.util.List;
import java.util.function.Supplier;

public final class TransitionFactory implements Supplier {
    public final int kind;
    public final ScreenProviderHost host;
    /**
     * Handed unchanged to whichever screen the kind picks. When built from a PaymentSelection, it
     * is an immutable empty or single-element list, so a screen cannot add to it.
     */
    public final List items;

    public TransitionFactory(ScreenProviderHost host, List items, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.items = items;
    }

    /** Over a payment selection: the items are the account it picked, or none yet. */
    public TransitionFactory(ScreenProviderHost host, payment.route.PaymentSelection selection, int kind) {
        this(host, selection.a == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(selection.a), kind);
    }

    @Override
    public final Object get() {
        ChildController controller;
        switch(this.kind) {
            // ReadyScreen with true and TO_BOTTOM is shared by kinds 0, 1, 3 and 5 and by every
            // unlisted kind; only kind 8 passes false.
            case 0: {
                controller = new ReadyScreen((ServiceProvider)this.host.provider, this.items, true);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 1: {
                controller = new ReadyScreen((ServiceProvider)this.host.provider, this.items, true);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 2: {
                // Kinds 2, 4 and 7 give TopUpMethodsScreen with FADE.
                controller = new TopUpMethodsScreen((ServiceProvider)this.host.provider, this.items);
                controller.transition = TransitionType.FADE;
                break;
            }
            case 3: {
                controller = new ReadyScreen((ServiceProvider)this.host.provider, this.items, true);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 4: {
                controller = new TopUpMethodsScreen((ServiceProvider)this.host.provider, this.items);
                controller.transition = TransitionType.FADE;
                break;
            }
            case 5: {
                controller = new ReadyScreen((ServiceProvider)this.host.provider, this.items, true);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 6: {
                // Kind 6 is the only kind that gives NotificationsPresenter and the only one that
                // slides in LEFT_TO_RIGHT.
                controller = new NotificationsPresenter((ServiceProvider)this.host.provider, this.items);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                break;
            }
            case 7: {
                controller = new TopUpMethodsScreen((ServiceProvider)this.host.provider, this.items);
                controller.transition = TransitionType.FADE;
                break;
            }
            case 8: {
                controller = new ReadyScreen((ServiceProvider)this.host.provider, this.items, false);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            default: {
                controller = new ReadyScreen((ServiceProvider)this.host.provider, this.items, true);
                controller.transition = TransitionType.TO_BOTTOM;
            }
        }

        return controller;
    }
}
