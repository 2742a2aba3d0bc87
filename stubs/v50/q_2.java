// Stand-in for gRPC's ClientCallImpl (minified as v50.q_2): d is the method called, e the executor the
// listener is told on, k the call options, l the stream, listener the caller's listener.
package v50;

import java.util.concurrent.Executor;

public final class q_2 {
    /** The method descriptor: c is its type (a u50.z0_2). */
    public static final class Method {
        public final Object c;

        public Method(Object type) {
            this.c = type;
        }
    }

    /** The call options: a is the deadline, or null. */
    public static final class Options {
        public final u50.q_2 a;

        public Options(u50.q_2 deadline) {
            this.a = deadline;
        }
    }

    /** The client stream: r appends the stream's timeout insight to the builder. */
    public interface Stream {
        void r(c8.m insight);
    }

    /** The caller's ClientCall.Listener: headers, each message, the close and readiness. */
    public interface CallListener {
        void onHeaders(u50.y0_2 headers);

        void onMessage(java.io.InputStream message);

        void onClose(u50.CallStatus status, u50.y0_2 trailers);

        void onReady();
    }

    public final Method d;
    public final Executor e;
    public final Options k;
    public Stream l;
    public CallListener listener;

    public q_2(Method method, Executor executor, Options options) {
        this.d = method;
        this.e = executor;
        this.k = options;
    }
}
