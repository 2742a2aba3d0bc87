package app.ack;

import logging.Logger;

/** Kind 1: records that the messages up to id were taken, once they are acknowledged. */
public final class AckAction implements c70.Action {
    public final Logger logger;
    public final int kind;
    public final long id;

    public AckAction(Logger logger, int kind, long id) {
        this.logger = logger;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public void run() {
        logger.info("Messages acknowledged up to id=" + id);
    }
}
