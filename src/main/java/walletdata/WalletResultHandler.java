package walletdata;

import java.util.function.Consumer;

/**
 * The callback of a screen the wallet opens: it gets the opened screen's id and hands it to the
 * wallet's repository to show. The kinds the wallet builds (0, 1 and 2) all do this.
 */
public class WalletResultHandler implements Consumer {
    public final WalletRepository repository;
    public final int kind;

    public WalletResultHandler(WalletRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final void accept(Object id) {
        repository.show(id);
    }
}
