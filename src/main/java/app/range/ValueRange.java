package app.range;

/** A range between two values of one kind (numbers, date-times or amounts), both ends included. */
public final class ValueRange {
    public final Object from;
    public final Object to;

    public ValueRange(Object from, Object to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public String toString() {
        return "[" + from + ", " + to + "]";
    }
}
