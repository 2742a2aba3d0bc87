// Stand-in for Stripe's Bin (minified as k20.a_2): the leading digits of a card number.
package k20;

public final class a_2 {
    public final String value;

    public a_2(String value) {
        this.value = value;
    }
}
