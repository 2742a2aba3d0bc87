package app.wallet;

/**
 * The version of the wallet screens' flow that events are logged for.
 */
public final class WalletScreens {
    public static final int stable = 1;

    private WalletScreens() {
    }
}
