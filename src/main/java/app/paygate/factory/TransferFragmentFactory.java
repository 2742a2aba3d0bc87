package app.paygate.factory;

import androidx.fragment.app.l;

import java.util.Optional;

import app.connect.ClientConnectionManager;
import app.model.TariffType;
import app.model.TransferData;
import app.model.TypeRegistry;
import transfer.TransferFragment;

/**
 * Builds a TransferFragment from a transfer payload, passing its secondary value first and its
 * primary value second after the connection. Both are null when the payload is null, so keep this
 * order when either side changes.
 */
public final class TransferFragmentFactory extends PayGateFragmentFactory {
    public TransferFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager account, TariffType data) {
        TransferData transferData = (TransferData) data;
        return new TransferFragment(account, Optional.ofNullable(transferData).map(detail -> detail.secondary).orElse(null), Optional.ofNullable(transferData).map(detail -> detail.primary).orElse(null));
    }
}
