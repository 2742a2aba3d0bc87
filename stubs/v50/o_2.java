// Stand-in for gRPC's ClientCallImpl StreamClosed task (minified as v50.o_2): run on the call's
// executor, it tells the caller's listener the call closed, with its status and trailers.
package v50;

import app.media.MultiTaskHandler;

public final class o_2 implements Runnable {
    public final MultiTaskHandler a;
    public final u50.CallStatus status;
    public final u50.y0_2 trailers;

    public o_2(MultiTaskHandler handler, u50.CallStatus status, u50.y0_2 trailers) {
        this.a = handler;
        this.status = status;
        this.trailers = trailers;
    }

    @Override
    public void run() {
        q_2.CallListener listener = ((q_2) a.state2).listener;
        if (listener != null) {
            listener.onClose(status, trailers);
        }
    }
}
