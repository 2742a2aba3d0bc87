package response;

/** The decoded response data of a wallet payment order: the label its list item shows. */
public final class WalletResponseData {
    public String label;
}
