// Stand-in for Stripe's AccountRange (minified as q30.b_2): one range of card numbers with its
// brand, as parsed from the card metadata.
package q30;

public final class b_2 {
    public final String low;
    public final String high;
    public final int panLength;
    public final String brand;
    public final String country;

    public b_2(String low, String high, int panLength, String brand, String country) {
        this.low = low;
        this.high = high;
        this.panLength = panLength;
        this.brand = brand;
        this.country = country;
    }
}
