package app.walletflow;

/**
 * The wallet's steps that open screens: its top-up, and the dialogs it shows over the presenter
 * that runs it.
 */
public abstract class WalletFlow extends routes.RootNavigator {
    /** What shows the flow's dialogs. */
    public final Object dialogs;

    protected WalletFlow(Object dialogs, Object provider) {
        super(provider, null);
        this.dialogs = dialogs;
    }

    /** Opens the top-up the supplier builds over the presenter; completes when it has closed. */
    public abstract z60.a_2 startTopUp(Object presenter, Object screenSupplier, Object onResult);
}
