package functions;

import logging.Logger;

/**
 * Logs the error of a failed request on its way down the chain; kind 28 is a presenter's lookup
 * request.
 */
public final class LoggingFunction implements c70.f_2<Throwable> {
    public final Logger logger;
    public final int kind;

    public LoggingFunction(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        logger.error("Request failed", error);
    }
}
