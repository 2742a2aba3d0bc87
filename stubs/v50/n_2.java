// Stand-in for gRPC's ClientCallImpl listener tasks HeadersRead and MessagesAvailable (merged as
// v50.n_2): run on the call's executor, they hand the headers, or each message the producer has, to
// the caller's listener.
package v50;

import app.media.MultiTaskHandler;
import java.io.InputStream;

public final class n_2 implements Runnable {
    public final MultiTaskHandler a;
    public final u50.y0_2 headers;
    public final r5.g_2 producer;

    public n_2(MultiTaskHandler handler, u50.y0_2 headers) {
        this.a = handler;
        this.headers = headers;
        this.producer = null;
    }

    public n_2(MultiTaskHandler handler, r5.g_2 producer) {
        this.a = handler;
        this.headers = null;
        this.producer = producer;
    }

    @Override
    public void run() {
        q_2.CallListener listener = ((q_2) a.state2).listener;
        if (listener == null) {
            return;
        }
        if (producer == null) {
            listener.onHeaders(headers);
            return;
        }
        InputStream message;
        while ((message = producer.next()) != null) {
            listener.onMessage(message);
        }
    }
}
