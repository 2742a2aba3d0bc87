package app.paygate.factory;

import androidx.fragment.app.l;

import java.util.Optional;

import app.connect.ClientConnectionManager;
import app.list.PageAdapter;
import app.model.ApplePayAccountResponseData;
import app.model.TariffType;
import app.model.TypeRegistry;

/**
 * Builds a PageAdapter for card payloads from their chargeable and authorizable network lists, in
 * that order. Both are null when the payload is null, and a payload of another type fails the cast
 * with ClassCastException.
 */
public final class CardFragmentFactory extends PayGateFragmentFactory {
    public CardFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager connection, TariffType data) {
        ApplePayAccountResponseData responseData = (ApplePayAccountResponseData) data;
        return new PageAdapter(connection, Optional.ofNullable(responseData).map(detail -> detail.chargableNetworks).orElse(null), Optional.ofNullable(responseData).map(detail -> detail.authorizableNetworks).orElse(null));
    }
}
