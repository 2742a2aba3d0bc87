package app.paygate.factory;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;
import app.model.StatusData;
import app.model.TariffType;
import app.model.TypeRegistry;
import status.StatusFragment;

/**
 * Builds a StatusFragment for status payloads from the connection alone; the payload is only cast
 * to StatusData and its content is not read.
 */
public final class StatusFragmentFactory extends PayGateFragmentFactory {
    public StatusFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager activity, TariffType data) {
        StatusData statusData = (StatusData) data;
        return new StatusFragment(activity);
    }
}
