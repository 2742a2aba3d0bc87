package targets;

/**
 * Which route point an address search fills: kind 1 the final destination, kind 2 the stop at
 * index (the index just past the last point adds a stop). flags are the search screen's options.
 */
public final class StopTarget {
    public final int kind;
    public final int index;
    public final int flags;

    public StopTarget(int kind) {
        this(kind, -1, 0);
    }

    public StopTarget(int kind, int index, int flags) {
        this.kind = kind;
        this.index = index;
        this.flags = flags;
    }
}
