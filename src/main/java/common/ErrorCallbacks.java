package common;

import app.reporting.ErrorReporter;

/** Hands the errors of a stream to the reporter it was made with (kind tells which stream). */
public final class ErrorCallbacks implements c70.f_2<Object> {
    public final ErrorReporter reporter;
    public final int kind;

    public ErrorCallbacks(ErrorReporter reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        reporter.report((Throwable) value);
    }
}
