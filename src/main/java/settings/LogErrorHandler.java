package settings;

import logging.Logger;

/** Writes the errors it is handed to its logger. kind is the variant the app made it with. */
public final class LogErrorHandler implements c70.f_2 {
    public final Logger logger;
    public final int kind;

    public LogErrorHandler(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        logger.error((Throwable) error);
    }
}
