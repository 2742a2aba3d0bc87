package tracking;

/** The parameter of a tracked event that counts something: the count and the event's kind. */
public final class CountParams {
    public final int count;
    public final int kind;

    public CountParams(int count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "CountParams(kind=" + kind + ", count=" + count + ")";
    }
}
