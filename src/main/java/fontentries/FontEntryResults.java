package fontentries;

/**
 * The version of the font entry results' format.
 */
public final class FontEntryResults {
    public static final int version = 1;

    private FontEntryResults() {
    }
}
