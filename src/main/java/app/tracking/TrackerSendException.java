/*
 * Checked exception whose sole content is the given cause.
 */
package app.tracking;

public final class TrackerSendException
        extends Exception {
    public TrackerSendException(Throwable error) {
        super(error);
    }
}
