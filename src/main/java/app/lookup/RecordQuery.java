package app.lookup;

/**
 * A DNS question: the record type code (first) and the owner name (second) that each answer
 * record is filed under.
 */
public final class RecordQuery {
    public final int first;
    public final String second;

    public RecordQuery(int first, String second) {
        this.first = first;
        this.second = second;
    }
}
