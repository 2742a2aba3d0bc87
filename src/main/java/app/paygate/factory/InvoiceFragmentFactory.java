package app.paygate.factory;

import androidx.fragment.app.l;

import java.util.Optional;

import app.connect.ClientConnectionManager;
import app.model.InvoiceData;
import app.model.TariffType;
import app.model.TypeRegistry;
import payments.PaymentFragment;

/**
 * Builds a PaymentFragment from an invoice payload, passing its primary through quaternary values
 * in that order after the connection. Each value is null when the payload is null, and payment and
 * payment-detail payloads go through the same constructor.
 */
public final class InvoiceFragmentFactory extends PayGateFragmentFactory {
    public InvoiceFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager account, TariffType data) {
        InvoiceData invoiceData = (InvoiceData) data;
        return new PaymentFragment(account, Optional.ofNullable(invoiceData).map(detail -> detail.primary).orElse(null), Optional.ofNullable(invoiceData).map(detail -> detail.secondary).orElse(null), Optional.ofNullable(invoiceData).map(detail -> detail.tertiary).orElse(null), Optional.ofNullable(invoiceData).map(detail -> detail.quaternary).orElse(null));
    }
}
