// Stand-in for gRPC's Deadline (minified as u50.q_2): a point in System.nanoTime; a tells whether it
// has passed.
package u50;

public final class q_2 {
    private final long deadlineNanos;

    public q_2(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }

    /** Whether the deadline has passed. */
    public boolean a() {
        return System.nanoTime() - deadlineNanos >= 0;
    }
}
