// Stand-in for Compose's AndroidPrefetchScheduler (minified as o1.a_2): a the view it posts itself
// to, b the queue of requests, c set while a run is posted; each run takes the queued requests in
// priority order.
package o1;

import android.view.View;
import java.util.PriorityQueue;

public final class a_2 implements j0_2, Runnable {
    public final View a;
    public final PriorityQueue<m0_2> b = new PriorityQueue<>();
    public boolean c;

    public a_2(View view) {
        this.a = view;
    }

    @Override
    public void a(i0_2 request) {
        b.add(new m0_2(0, request));
        if (!c) {
            c = true;
            a.post(this);
        }
    }

    @Override
    public void run() {
        m0_2 next;
        while ((next = b.poll()) != null) {
            next.request.run();
        }
        c = false;
    }
}
