// Stand-in for a view model whose state stream keeps its latest value (minified as kk.q_2): u0 is the
// stream, which replays the last state to each new subscriber.
package kk;

public final class q_2 {
    public final y70.b_2 u0 = y70.b_2.I();
}
