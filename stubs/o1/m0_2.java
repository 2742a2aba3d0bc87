// Stand-in for Compose's prefetch queue entry (minified as o1.m0_2): a request with its priority
// (1 while scrolling, 0 otherwise); higher priorities run first.
package o1;

public final class m0_2 implements Comparable<m0_2> {
    public final int priority;
    public final i0_2 request;

    public m0_2(int priority, i0_2 request) {
        this.priority = priority;
        this.request = request;
    }

    @Override
    public int compareTo(m0_2 other) {
        return Integer.compare(other.priority, priority);
    }
}
