package app.cache;

/**
 * How results are cached: 0 keeps the last result per key until it is cleared.
 */
public final class Caching {
    public static final int mode = 0;

    private Caching() {
    }
}
