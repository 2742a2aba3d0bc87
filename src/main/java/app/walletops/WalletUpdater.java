package app.walletops;

import app.model.EntityId;
import app.wallet.Wallet;

/** Kind 0 keeps the id the wallet was created with on the wallet. */
public final class WalletUpdater implements c70.f_2<Object> {
    public final Wallet wallet;
    public final int kind;

    public WalletUpdater(Wallet wallet, int kind) {
        this.wallet = wallet;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        wallet.id = (EntityId) value;
    }
}
