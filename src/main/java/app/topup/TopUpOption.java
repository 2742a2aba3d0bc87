package app.topup;

/**
 * A way to top up the wallet, as the top-up options list shows it.
 */
public final class TopUpOption {
    public final Object id;
    public final String title;

    public TopUpOption(Object id, String title) {
        this.id = id;
        this.title = title;
    }
}
