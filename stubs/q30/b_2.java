// Stand-in for Stripe's AccountRange (minified as q30.b_2): one range of card numbers with its
// brand, as parsed from the card metadata.
package q30;

public final class b_2 {
}
