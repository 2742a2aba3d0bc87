// Stand-in for Compose's FontWeight (app.fonts.FontWeight): a weight from 1 to 1000; normal is 400.
package app.fonts;

/**
 * Unlike Compose's FontWeight, this stub does not implement Comparable and keeps Object's
 * toString.
 */
public final class FontWeight {
    public static final FontWeight normal = new FontWeight(400);
    public final int weight;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
