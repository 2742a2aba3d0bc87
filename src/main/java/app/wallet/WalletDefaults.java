package app.wallet;

/**
 * Defaults of wallet mapping.
 */
public final class WalletDefaults {
    /** Marks a mapping whose result does not change once built. */
    public static final int stable = 0;

    private WalletDefaults() {
    }
}
