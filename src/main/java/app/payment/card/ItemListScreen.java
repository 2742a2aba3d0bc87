package app.payment.card;

import java.util.List;

import app.services.ServiceProvider;
import app.wiring.AppModule;

/**
 * The add-card presenter under the name the screen that lists the cards being added gives it
 * (ReadyScreen extends it, as AddCreditCardController requires of its subclasses), with the
 * module it reaches the app's services through.
 */
public abstract class ItemListScreen extends AddCreditCardController {
    /** Where the screen reaches the app's services: its module. */
    public static final class Host {
        public final Services services;

        Host(ServiceProvider provider) {
            this.services = new Services(provider != null ? provider.injector.appModule : null);
        }
    }

    public static final class Services {
        public final AppModule module;

        Services(AppModule module) {
            this.module = module;
        }
    }

    public final Host host;

    public ItemListScreen(ServiceProvider serviceProvider, List allowedPaymentGatewayIds) {
        super(serviceProvider, allowedPaymentGatewayIds);
        this.host = new Host(serviceProvider);
    }
}
