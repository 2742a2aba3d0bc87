/*
 * Takes each Throwable from a stream and sends it to one logger call that kind picks. Kinds 8, 9,
 * 10, 14, 20, 24 and 28 use traceError. Kinds 12, 22, 23 and 25 log at INFO level. Every other
 * kind, listed or not, uses recordError. When a reporter was kept at construction, it takes the
 * error instead and kind is ignored.
 */
package app.async;

import logging.Logger;
import loglevel.LogLevel;

public final class ErrorConsumer implements c70.f_2 {
    public final int kind;
    public final Logger logger;

    /**
     * The reporter stays null here, so logger must be non-null or accept throws a
     * NullPointerException.
     */
    public ErrorConsumer(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    /** Logs each error, as its kind says, with the reporter's logger; a reporter with none takes each error. */
    public ErrorConsumer(app.reporting.ErrorReporter reporter, int kind) {
        this.logger = reporter.logger();
        this.kind = kind;
        this.reporter = this.logger == null ? reporter : null;
    }

    /**
     * Set only by the reporter constructor, and only when that reporter returned no logger.
     */
    private app.reporting.ErrorReporter reporter;

    @Override
    public final void accept(Object obj) {
        // A value that is not a Throwable fails here with ClassCastException.
        Throwable error = (Throwable) obj;
        // The reporter check comes before the kind switch, so with a reporter every kind behaves
        // the same.
        if (this.reporter != null) {
            this.reporter.report(error);
            return;
        }
        switch (this.kind) {
            case 0:
                this.logger.recordError(error);
                return;
            case 1:
                this.logger.recordError(error);
                return;
            case 2:
                this.logger.recordError(error);
                return;
            case 3:
                this.logger.recordError(error);
                return;
            case 4:
                this.logger.recordError(error);
                return;
            case 5:
                this.logger.recordError(error);
                return;
            case 6:
                this.logger.recordError(error);
                return;
            case 7:
                this.logger.recordError(error);
                return;
            case 8:
                this.logger.traceError(error);
                return;
            case 9:
                this.logger.traceError(error);
                return;
            case 10:
                this.logger.traceError(error);
                return;
            case 11:
                this.logger.recordError(error);
                return;
            case 12:
                // The third argument is null for every INFO-level case.
                this.logger.log(LogLevel.INFO, error, null);
                return;
            case 13:
                this.logger.recordError(error);
                return;
            case 14:
                this.logger.traceError(error);
                return;
            case 15:
                this.logger.recordError(error);
                return;
            case 16:
                this.logger.recordError(error);
                return;
            case 17:
                this.logger.recordError(error);
                return;
            case 18:
                this.logger.recordError(error);
                return;
            case 19:
                this.logger.recordError(error);
                return;
            case 20:
                this.logger.traceError(error);
                return;
            case 21:
                this.logger.recordError(error);
                return;
            case 22:
                this.logger.log(LogLevel.INFO, error, null);
                return;
            case 23:
                this.logger.log(LogLevel.INFO, error, null);
                return;
            case 24:
                this.logger.traceError(error);
                return;
            case 25:
                this.logger.log(LogLevel.INFO, error, null);
                return;
            case 26:
                this.logger.recordError(error);
                return;
            case 27:
                this.logger.recordError(error);
                return;
            case 28:
                this.logger.traceError(error);
                return;
            // Covers kinds above 28 and negative kinds.
            default:
                this.logger.recordError(error);
                return;
        }
    }
}
