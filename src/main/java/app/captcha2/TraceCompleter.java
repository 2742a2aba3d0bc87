/*
 * Closes a PerformanceTrace held in an AtomicReference once a result arrives. Kind 0 handles a
 * success value and sets "successful" to "true"; any other kind handles a Throwable and sets
 * "false". Both then stop the trace, and nothing happens if the reference is still empty.
 */
package app.captcha2;

import c70.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class TraceCompleter implements Consumer {

    public final int kind;
    public final AtomicReference traceReference;

    public TraceCompleter(AtomicReference atomicReference, int kind) {
        this.kind = kind;
        this.traceReference = atomicReference;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // The reference is read when the result arrives, not when the completer is built,
                // so a trace stored after construction is still found.
                PerformanceTrace performanceTrace = (PerformanceTrace) this.traceReference.get();
                if (performanceTrace != null) {
                    performanceTrace.setAttribute("successful", "true");
                    performanceTrace.stop();
                    return;
                }
                return;
            default:
                Throwable error = (Throwable) obj;
                PerformanceTrace performanceTrace2 = (PerformanceTrace) this.traceReference.get();
                if (performanceTrace2 != null) {
                    performanceTrace2.setAttribute("successful", "false");
                    performanceTrace2.stop();
                    return;
                }
                return;
        }
    }
}
