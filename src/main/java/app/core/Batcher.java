package app.core;

import parsing.Parser;

/**
 * Marks when the analytics hits were last flushed, by the elapsed time of its clock.
 */
public final class Batcher {
    public final Parser clock;
    public final int kind;
    /** Elapsed realtime of the last flush; 0 before the first. */
    public long flushedAt;

    public Batcher(Parser clock, int kind) {
        this.clock = clock;
        this.kind = kind;
    }

    public void flush() {
        flushedAt = clock.getElapsedRealtime();
    }
}
