// Stand-in for Stripe's PaymentMethodCreateParams (minified as q30.h2_2): the card, the billing
// details and the options a card payment method is created from.
package q30;

public final class h2_2 {
    public final v1_2 card;
    public final y0_2 billingDetails;
    public final m options;

    public h2_2(v1_2 card, y0_2 billingDetails, m options) {
        this.card = card;
        this.billingDetails = billingDetails;
        this.options = options;
    }
}
