/*
 * Builds a card item for address pay-gate payloads. The payload's primary and secondary values go
 * to the PaymentCardItem, and both are null when the payload is null. The item then gets a by-card
 * payment method whose details are the item's own info.
 */
package app.paygate.factory;

import androidx.fragment.app.l;

import java.util.Optional;

import app.api.PaymentMethodDetails;
import app.api.PaymentType;
import app.connect.ClientConnectionManager;
import app.model.AddressData;
import app.model.TariffType;
import app.model.TypeRegistry;
import app.payment4.PaymentCardItem;

public final class AddressFragmentFactory extends PayGateFragmentFactory {
    public AddressFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager paymentRoute, TariffType data) {
        AddressData addressData = (AddressData) data;
        PaymentCardItem item = new PaymentCardItem(paymentRoute, Optional.ofNullable(addressData).map(address -> address.primary).orElse(null), Optional.ofNullable(addressData).map(address -> address.secondary).orElse(null));
        // The card's payment method: a card payment with the card's info as its details.
        PaymentMethodDetails method = new PaymentMethodDetails();
        method.type = PaymentType.BY_CARD;
        // info is read after the item is built, so the details come from the constructed item.
        method.details = item.info();
        item.method = method;
        return item;
    }
}
