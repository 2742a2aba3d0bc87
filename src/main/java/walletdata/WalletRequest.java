package walletdata;

/**
 * The callback of the wallet's top-up and payment-method screens (kinds 16, 17 and 18): as every
 * wallet callback, it hands the opened screen's id to the repository to show.
 */
public final class WalletRequest extends WalletResultHandler {
    public WalletRequest(WalletRepository repository, int kind) {
        super(repository, kind);
    }
}
