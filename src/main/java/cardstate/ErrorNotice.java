package cardstate;

/**
 * An error for the card form to report: with showRetry a retry offer, else its message (none
 * when null).
 */
public final class ErrorNotice {
    public final boolean showRetry;

    public final String message;

    public ErrorNotice(boolean showRetry, String message) {
        this.showRetry = showRetry;
        this.message = message;
    }
}
