// Stand-in for Stripe's PaymentMethodCreateParams.Card (minified as q30.v1_2): a card by its
// number, expiry and code, or by a token, with the networks it may use; mask marks the arguments
// left at their default.
package q30;

import java.util.Set;

public final class v1_2 {
    public final String number;
    public final Integer expiryMonth;
    public final Integer expiryYear;
    public final String cvc;
    public final String token;
    public final Set<String> networks;
    public final String preferredNetwork;

    public v1_2(String number, Integer expiryMonth, Integer expiryYear, String cvc, String token, Set<String> networks, String preferredNetwork, int mask) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
        this.token = token;
        this.networks = networks;
        this.preferredNetwork = preferredNetwork;
    }
}
