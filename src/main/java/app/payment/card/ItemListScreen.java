package app.payment.card;

import java.util.List;

import app.services.ServiceProvider;

/**
 * The add-card presenter under the name the screen that lists the cards being added gives it
 * (ReadyScreen extends it, as AddCreditCardController requires of its subclasses).
 */
public abstract class ItemListScreen extends AddCreditCardController {
    public ItemListScreen(ServiceProvider serviceProvider, List allowedPaymentGatewayIds) {
        super(serviceProvider, allowedPaymentGatewayIds);
    }
}
