package app.records;

/** Holds the marker that combining code reads before it builds a CombinedResult. */
public final class CombinedResultSupport {
    public static final int MARKER = 0;

    private CombinedResultSupport() {
    }
}
