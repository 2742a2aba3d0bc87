// Stand-in for Compose's prefetch request (minified as o1.i0_2): prefetching the item at a position
// for its owner; running it hands the work to the callback. d is the item's content type.
package o1;

public final class i0_2 implements y_2, Runnable {
    public final Object owner;
    public final int position;
    public final Object layoutState;
    public final Object callback;
    public Object d;

    public i0_2(Object owner, int position, Object layoutState, Object callback) {
        this.owner = owner;
        this.position = position;
        this.layoutState = layoutState;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) callback).invoke();
        }
    }
}
