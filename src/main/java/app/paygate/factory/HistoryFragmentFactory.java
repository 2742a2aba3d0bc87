package app.paygate.factory;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;
import app.model.HistoryData;
import app.model.TariffType;
import app.model.TypeRegistry;
import app.payment.fragment.AccountFragment;

/**
 * Builds an AccountFragment for history payloads from the connection alone; the payload is only
 * cast to HistoryData and its content is not read.
 */
public final class HistoryFragmentFactory extends PayGateFragmentFactory {
    public HistoryFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager activity, TariffType data) {
        HistoryData historyData = (HistoryData) data;
        return new AccountFragment(activity);
    }
}
