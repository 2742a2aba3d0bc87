/*
 * Receives a Throwable as a stream error callback and writes it to the logger it was built with.
 * Type 13 logs it at DEBUG level with a null message. Every other type, including any value
 * outside 0 to 13, logs it through logError, so the type only decides that level.
 */
package checkout;

import c70.f_2;

import logging.Logger2;

import loglevel.LogLevel;

public final class ErrorConsumer implements f_2 {
    public final int type;
    public final Logger2 logger;

    public ErrorConsumer(Logger2 logger2, int i) {
        this.type = i;
        this.logger = logger2;
    }

    /** With a presenter's logger, read as the Logger2 that it is. */
    public ErrorConsumer(logging.Logger logger, int i) {
        // The cast throws ClassCastException when the logger given is not a Logger2 at run time.
        this((Logger2) logger, i);
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        Logger2 logger2 = this.logger;
        switch (type) {
            case 0:
                // obj must be a Throwable, or the cast throws ClassCastException; a null obj
                // passes the cast and reaches logError as null.
                logger2.logError((Throwable) obj);
                return;
            case 1:
                logger2.logError((Throwable) obj);
                return;
            case 2:
                logger2.logError((Throwable) obj);
                return;
            case 3:
                logger2.logError((Throwable) obj);
                return;
            case 4:
                logger2.logError((Throwable) obj);
                return;
            case 5:
                logger2.logError((Throwable) obj);
                return;
            case 6:
                logger2.logError((Throwable) obj);
                return;
            case 7:
                logger2.logError((Throwable) obj);
                return;
            case 8:
                logger2.logError((Throwable) obj);
                return;
            case 9:
                logger2.logError((Throwable) obj);
                return;
            case 10:
                logger2.logError((Throwable) obj);
                return;
            case 11:
                logger2.logError((Throwable) obj);
                return;
            case 12:
                logger2.logError((Throwable) obj);
                return;
            case 13:
                // Only type 13 lowers the level: new ErrorConsumer(logger, 13) sends the error to
                // log at LogLevel.DEBUG instead of logError.
                Throwable th = (Throwable) obj;
                logger2.log(LogLevel.DEBUG, th, null);
                return;
            default:
                logger2.logError((Throwable) obj);
                return;
        }
    }
}
