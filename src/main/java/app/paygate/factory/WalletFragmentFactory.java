package app.paygate.factory;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;
import app.model.TariffType;
import app.model.TypeRegistry;
import app.model.WalletData;
import app.ui2.ScreenHost;

/**
 * Builds a ScreenHost for wallet payloads from the connection alone; the payload is only cast to
 * WalletData and its content is not read.
 */
public final class WalletFragmentFactory extends PayGateFragmentFactory {
    public WalletFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager activity, TariffType data) {
        WalletData walletData = (WalletData) data;
        return new ScreenHost(activity);
    }
}
