package app.pair;

/**
 * What the pair builders read before they make a pair: the mark of the pairs' layout, the same for
 * every pair this app makes.
 */
public final class PairSupport {
    public static final int marker = 1;

    private PairSupport() {
    }
}
