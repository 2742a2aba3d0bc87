// Stand-in for the outside card gateway (the card SDK that charges a card for a wallet top-up): it pays nothing, every payment is refused.
package cardgateway;

import java.util.Optional;

public final class CardGateway {
    private CardGateway() {
    }

    /** The payment of the request: a stream that fails, the payment refused. */
    public static Optional<Object> pay(Object request) {
        return Optional.of(z60.l.of(io.reactivex.rxjava3.core.Observable.error(new IllegalStateException("card payment refused"))));
    }
}
