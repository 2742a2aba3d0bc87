package app.callables;

import java.util.concurrent.Callable;

import app.wallet.Wallet;

/** Kind 6 gives the wallet's id, or null (nothing) while the wallet has not been created. */
public final class WalletCallable implements Callable<Object> {
    public final Wallet wallet;
    public final int kind;

    public WalletCallable(Wallet wallet, int kind) {
        this.wallet = wallet;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return wallet.id;
    }
}
