/*
 * Builds a new ReadyScreen over the stored MultiTypeHolder on each get() call, with kind choosing
 * the boolean flag and whether a transition is set.
 */
package app.ui.factory;

import app.controllers.ChildController;
import app.filter2.ReadyScreen;
import app.core2.MultiTypeHolder;
import app.navigation.TransitionType;
import app.services.ServiceProvider;
import java.util.function.Supplier;

public final class PageFactory implements Supplier {
    public final int kind;
    public final ScreenProviderHost host;
    public final MultiTypeHolder source;

    public PageFactory(ScreenProviderHost host, MultiTypeHolder source, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 passes true and kind 1 passes false, both with TO_BOTTOM. Any other kind passes
        // false and assigns no transition, which is its only difference from kind 1.
        switch(this.kind) {
            case 0: {
                ChildController controller = new ReadyScreen((ServiceProvider)this.host.provider, this.source, true);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 1: {
                ChildController controller = new ReadyScreen((ServiceProvider)this.host.provider, this.source, false);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
        }

        return new ReadyScreen((ServiceProvider)this.host.provider, this.source, false);
    }
}
