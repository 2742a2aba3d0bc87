// Stand-in for the outside card gateway (what charges a card for a wallet top-up): it pays nothing, every payment is refused.
package cardgateway;

public final class CardGateway {
    private CardGateway() {
    }

    /** Whether the payment was made: never, every payment is refused. */
    public static boolean pay(Object payment) {
        return false;
    }
}
