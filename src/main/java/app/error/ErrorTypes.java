package app.error;

import app.errors.ErrorClassifier;

/**
 * A failure's type as the screens read it (ErrorClassifier's: 0 other, 2 cancelled, 3 no
 * connection, 4 timed out).
 */
public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static int of(Throwable error) {
        return ErrorClassifier.classify(error);
    }

    public static int classify(Throwable error) {
        return ErrorClassifier.classify(error);
    }
}
