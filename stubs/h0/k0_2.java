// Stand-in for CameraX's DeferrableSurface (minified as h0.k0_2): a surface that capture sessions
// use: d takes one more use (a closed surface can't be taken again), b gives one back, a closes it.
package h0;

public class k0_2 {
    private final Object lock = new Object();
    private int useCount;
    private boolean closed;

    public final void d() throws j0_2 {
        synchronized (lock) {
            if (useCount == 0 && closed) {
                throw new j0_2("Cannot begin use on a closed surface.", this);
            }
            useCount++;
        }
    }

    public final void b() {
        synchronized (lock) {
            if (useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            useCount--;
        }
    }

    public void a() {
        synchronized (lock) {
            closed = true;
        }
    }
}
