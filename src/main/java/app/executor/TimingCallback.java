package app.executor;

import java.util.Locale;

/**
 * Logs how long a request took, by its id. kind 0 runs on success (a Consumer of the response),
 * kind 1 on failure (a Consumer of the error).
 */
public final class TimingCallback implements c70.f_2 {
    public final TimedRequestExecutor executor;
    public final long requestId;
    public final long startMillis;
    public final int kind;

    public TimingCallback(TimedRequestExecutor executor, long requestId, long startMillis, int kind) {
        this.executor = executor;
        this.requestId = requestId;
        this.startMillis = startMillis;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        long elapsed = System.currentTimeMillis() - startMillis;
        if (kind == 0) {
            executor.logger.info(String.format(Locale.US, "Request #%d done in %d ms", requestId, elapsed));
        } else {
            executor.logger.warn(String.format(Locale.US, "Request #%d failed after %d ms", requestId, elapsed),
                    (Throwable) value);
        }
    }
}
