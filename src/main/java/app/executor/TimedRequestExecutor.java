package app.executor;

import app.async.StepSupplier;
import app.http.HttpRequestSpec;

import logging.Logger;

/** Hands each request to its delegate, numbering it and logging its start and how long it took. */
public class TimedRequestExecutor implements RequestExecutor {
    public final RequestExecutor delegate;
    public final Logger logger;
    public volatile long requestCounter;

    public TimedRequestExecutor(RequestExecutor delegate, Logger logger) {
        this.delegate = delegate;
        this.logger = logger;
    }

    @Override
    public z60.s_2 execute(HttpRequestSpec request) {
        return (z60.s_2) new StepSupplier(14, this, request).get();
    }
}
