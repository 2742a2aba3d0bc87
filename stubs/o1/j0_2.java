// Stand-in for Compose's PrefetchScheduler (minified as o1.j0_2): a takes a prefetch request to run
// when there is time.
package o1;

public interface j0_2 {
    void a(i0_2 request);
}
