package app.cardresult;

import java.util.List;

import app.payment.card.AddCreditCardController;
import app.services.ServiceProvider;

/**
 * An add-card screen as its flow hands it back when it closes: the controller itself, whose
 * accepted attempt (pending or not) the saved-card screen reads.
 */
public abstract class AddCreditCardResult extends AddCreditCardController {
    protected AddCreditCardResult(ServiceProvider serviceProvider, List allowedPaymentGatewayIds) {
        super(serviceProvider, allowedPaymentGatewayIds);
    }
}
