package app.metrics;

import app.executor.TimedRequestExecutor;
import app.http.HttpRequestSpec;

/** Logs a request as it is sent (a Consumer of the subscription). kind 4 is the one callers make. */
public final class RequestLogCallback implements c70.f_2 {
    public final TimedRequestExecutor executor;
    public final HttpRequestSpec request;
    public final long requestId;
    public final int kind;

    public RequestLogCallback(TimedRequestExecutor executor, HttpRequestSpec request, long requestId, int kind) {
        this.executor = executor;
        this.request = request;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void accept(Object subscription) {
        executor.logger.info("Request #" + requestId + ": " + request.method + " " + request.url);
    }
}
