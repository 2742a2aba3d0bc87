/*
 * Builds a PageAdapter with no network lists for blank payloads. The payload is only cast, so a
 * payload of another type throws ClassCastException, while null passes.
 */
package app.paygate.factory;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;
import app.list.PageAdapter;
import app.model.BlankData;
import app.model.TariffType;
import app.model.TypeRegistry;

public final class BlankFragmentFactory extends PayGateFragmentFactory {
    public BlankFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager paymentRoute, TariffType data) {
        BlankData blankData = (BlankData) data;
        return new PageAdapter(paymentRoute, null, null);
    }
}
