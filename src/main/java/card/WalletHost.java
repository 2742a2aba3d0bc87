package card;

/**
 * The screen that shows the wallet: its cards and payment methods.
 */
public interface WalletHost {
}
