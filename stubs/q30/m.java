// Stand-in for Stripe's PaymentMethodCreateParams options (minified as q30.m): what a card payment
// method is created with besides the card; handed on as it is.
package q30;

public final class m {
}
