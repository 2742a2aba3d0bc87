package app.paygate.factory;

import androidx.fragment.app.l;

import java.util.Optional;

import app.connect.ClientConnectionManager;
import app.model.PaymentData;
import app.model.TariffType;
import app.model.TypeRegistry;
import payments.PaymentFragment;

/**
 * Builds a PaymentFragment from a payment payload, passing its primary through quaternary values
 * in that order after the connection. All four are null when the payload is null, and any other
 * payload type fails the cast with ClassCastException.
 */
public final class PaymentFragmentFactory extends PayGateFragmentFactory {
    public PaymentFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager account, TariffType data) {
        PaymentData paymentData = (PaymentData) data;
        return new PaymentFragment(account, Optional.ofNullable(paymentData).map(detail -> detail.primary).orElse(null), Optional.ofNullable(paymentData).map(detail -> detail.secondary).orElse(null), Optional.ofNullable(paymentData).map(detail -> detail.tertiary).orElse(null), Optional.ofNullable(paymentData).map(detail -> detail.quaternary).orElse(null));
    }
}
