package app.paygate.factory;

import androidx.fragment.app.l;

import java.util.Optional;

import app.connect.ClientConnectionManager;
import app.model.SuccessData;
import app.model.TariffType;
import app.model.TypeRegistry;
import app.screens.args.NameArgsFragment;

/**
 * Builds a NameArgsFragment from a success payload, passing only its primary value after the
 * connection. That value is null when the payload is null, and a payload of another type fails the
 * cast.
 */
public final class SuccessFragmentFactory extends PayGateFragmentFactory {
    public SuccessFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager activity, TariffType data) {
        SuccessData successData = (SuccessData) data;
        return new NameArgsFragment(activity, Optional.ofNullable(successData).map(success -> success.primary).orElse(null));
    }
}
