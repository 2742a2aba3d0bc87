/*
 * Picks, by the kind fixed at construction, which presenter to create for one entity id, passing
 * it the host's provider cast to ServiceProvider along with the id. Each get() makes a new
 * controller, so the same supplier can open the screen again.
 */
package app.ui.factory;

import app.account.AccountEditPresenter;
import app.accountedit.EditPresenter;
import app.controllers.ChildController;
import app.entity.EntityPresenter;
import app.filter2.FilterPresenter;
import app.model.EntityId;
import app.navigation.TransitionType;
import app.services.ServiceProvider;
import java.util.function.Supplier;

/**
 * Builds a controller for the given entity id on each get(). Every kind except 1 sets TO_BOTTOM.
 * Kind 1 returns FilterPresenter without assigning a transition.
 */
public final class EntityControllerFactory implements Supplier {
    public final int kind;
    public final ScreenProviderHost host;
    public final EntityId source;

    /**
     * No check is made on kind here, so a kind outside 0 to 2, such as 7, reaches the default
     * branch.
     */
    public EntityControllerFactory(ScreenProviderHost host, EntityId source, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Because kind never changes, a given factory always takes one branch; for example, kind 2
        // yields a fresh AccountEditPresenter sliding to the bottom on every call.
        switch(this.kind) {
            case 0: {
                ChildController controller = new EntityPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 1: {
                // host.provider is read and cast at each get(), not at construction.
                return new FilterPresenter((ServiceProvider)this.host.provider, this.source);
            }
            case 2: {
                ChildController controller = new AccountEditPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            // Kind 3 and any other unlisted kind give EditPresenter.
            default: {
                ChildController controller = new EditPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
        }
    }
}
