// Stand-in for gRPC's ClientCallImpl StreamOnReady task (minified as v50.p_2): run on the call's
// executor, it tells the caller's listener the call is ready for more.
package v50;

import app.media.MultiTaskHandler;

public final class p_2 implements Runnable {
    public final MultiTaskHandler a;

    public p_2(MultiTaskHandler handler) {
        this.a = handler;
    }

    @Override
    public void run() {
        q_2.CallListener listener = ((q_2) a.state2).listener;
        if (listener != null) {
            listener.onReady();
        }
    }
}
