// Stand-in for Stripe's StripeModel (minified as s20.h_2): a model parsed from a Stripe API answer.
package s20;

public interface h_2 {
}
