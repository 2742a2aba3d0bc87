package pairs;

/**
 * The defaults of a Pair.
 */
public final class PairDefaults {
    public static final int DEFAULT = 0;

    private PairDefaults() {
    }
}
