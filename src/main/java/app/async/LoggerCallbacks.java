package app.async;

import logging.Logger2;

/** Reports a stream's failure to a logger, as the error consumer of the same kind does. */
public final class LoggerCallbacks implements c70.f_2 {
    public final ErrorConsumer errors;

    public LoggerCallbacks(Logger2 logger, int kind) {
        this.errors = new ErrorConsumer(logger, kind);
    }

    @Override
    public void accept(Object error) throws Throwable {
        errors.accept(error);
    }
}
