package app.model;

/** Pay-gate data of message id 3193 that the server sends back; the fields it carries are read past. */
public final class WalletData extends TariffType {
    @Override
    public int getId() {
        return 3193;
    }
}
