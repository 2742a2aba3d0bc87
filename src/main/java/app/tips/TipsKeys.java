package app.tips;

/**
 * The tips keys' shared settings: the marker that readers of a key check first.
 */
public final class TipsKeys {
    public static final int marker = 0;

    private TipsKeys() {
    }
}
