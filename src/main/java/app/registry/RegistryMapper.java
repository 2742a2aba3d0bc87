package app.registry;

import app.api.ApiPaymentOrder;
import app.model.TypeRegistry;
import app.payment4.PaymentInfo;
import app.screens.factory.ScreenFactory;

/**
 * Maps through a type registry; kind names the registry entry the mapper is for: a payment order
 * becomes the payment info of that kind, read from the order's response data.
 */
public final class RegistryMapper {
    public final TypeRegistry registry;
    public final int kind;

    public RegistryMapper(TypeRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    /** The payment info of this mapper's kind for the order, its payload read as that kind reads it. */
    public PaymentInfo map(ApiPaymentOrder order) {
        return new ScreenFactory(registry, kind).T1(order);
    }
}
