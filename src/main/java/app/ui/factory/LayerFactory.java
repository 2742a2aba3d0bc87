package app.ui.factory;

import app.checkout2.PaymentMethodPresenter;
import app.controllers.ChildController;
import app.filter2.MultiDropoffPresenter;
import app.navigation.TransitionType;
import app.order2.OrderModel;
import app.services.ServiceProvider;
import app.settings.SettingsPresenter;
import java.util.function.Supplier;

/**
 * The source is what the kind's presenter is opened on: an order draft, a checkout, or the stops.
 * Kind 0 gives SettingsPresenter with TO_BOTTOM. Kind 1 and any unlisted kind give
 * PaymentMethodPresenter with FADE. Kind 2 returns MultiDropoffPresenter without assigning a
 * transition.
 */
public final class LayerFactory implements Supplier {
    public final int kind;
    public final ScreenProviderHost host;
    public final Object source;

    public LayerFactory(ScreenProviderHost host, Object source, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                ChildController controller = new SettingsPresenter((ServiceProvider)this.host.provider, (orders.OrderDraft)this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 1: {
                ChildController controller = new PaymentMethodPresenter((ServiceProvider)this.host.provider, (app.order2.CheckoutRouter)this.source);
                controller.transition = TransitionType.FADE;
                return controller;
            }
            case 2: {
                return new MultiDropoffPresenter((ServiceProvider)this.host.provider, (stops.StopsModel)this.source);
            }
        }

        // This fallback is identical to kind 1.
        ChildController controller = new PaymentMethodPresenter((ServiceProvider)this.host.provider, (app.order2.CheckoutRouter)this.source);
        controller.transition = TransitionType.FADE;
        return controller;
    }
}
