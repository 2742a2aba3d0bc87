package app.flocash;

/**
 * A Flocash account found for a top-up: the payment method it belongs to and the account's
 * details.
 */
public final class FlocashItem {
    public final Object method;
    public final Object accountInfo;

    public FlocashItem(Object method, Object accountInfo) {
        this.method = method;
        this.accountInfo = accountInfo;
    }
}
