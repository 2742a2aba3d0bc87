// Stand-in for gRPC's ClientStreamListener (minified as v50.t_2): what a client stream tells its
// call: headers read, messages available, ready for more, closed.
package v50;

import u50.CallStatus;
import u50.y0_2;

public interface t_2 {
    /** headersRead */
    void o(y0_2 headers);

    /** closed, with the status, how far the RPC got and the trailers. */
    void d(CallStatus status, s_2 progress, y0_2 trailers);

    /** onReady */
    void f();

    /** messagesAvailable */
    void l(r5.g_2 producer);
}
